/*
 * Room database at schema version 1 with one table, QrResultEntity, reached through a single
 * process-wide instance that getAppDatabase builds on first use; qrDao gives the queries.
 */
package com.renrino.wifiqrcodepasswordscanner.data.local.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.renrino.wifiqrcodepasswordscanner.data.local.database.dao.QrResultDao
import com.renrino.wifiqrcodepasswordscanner.data.local.database.entities.QrResultEntity

@Database(entities = [QrResultEntity::class], version = 1, exportSchema = false)
abstract class QrResultDataBase : RoomDatabase() {
    abstract val qrDao: QrResultDao

    companion object {
        private const val DATABASE_NAME = "qr_result_database"

        @Volatile
        private var instance: QrResultDataBase? = null

        /**
         * One database per process. Every caller queries on the main thread, so that is allowed.
         */
        fun getAppDatabase(context: Context): QrResultDataBase {
            // The unlocked read is cheap once the database is built. The second read inside
            // synchronized stops two threads that both saw null from building two databases, and
            // @Volatile makes the stored instance visible across threads.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    QrResultDataBase::class.java,
                    DATABASE_NAME
                ).allowMainThreadQueries().build().also { instance = it }
            }
        }
    }
}
