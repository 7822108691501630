package com.renrino.wifiqrcodepasswordscanner.data.local.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/// "scan_result_table" is Used to represent name of table on database
@Entity(tableName = "scan_result_table")
data class QrResultEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    val name: String?,
    val format: String,
    val calendar: String,
    val type: String,
    var isAd: Boolean = false
)
