/*
 * Room DAO for scan_result_table: inserts a row, reads one by id or all of one type with the
 * highest id first, and deletes by id or by entity.
 */
package com.renrino.wifiqrcodepasswordscanner.data.local.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renrino.wifiqrcodepasswordscanner.data.local.database.entities.QrResultEntity

@Dao
interface QrResultDao { // Data Access Object
    /**
     * ABORT makes an insert whose primary key already exists fail instead of replacing the row;
     * the returned Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertQrResult(qrResult: QrResultEntity): Long

    @Query("SELECT * FROM scan_result_table WHERE id = :id")
    fun getQrResult(id: Int): QrResultEntity

    @Query("SELECT * FROM scan_result_table WHERE type = :type ORDER BY id DESC")
    fun getAllScannedResult(type: String): List<QrResultEntity>

    @Query("DELETE FROM scan_result_table WHERE id = :id")
    fun deleteQrResult(id: Int)

    @Delete
    fun delete(data: QrResultEntity)
}
