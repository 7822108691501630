package com.renrino.wifiqrcodepasswordscanner.data.local.database.helpers

import com.renrino.wifiqrcodepasswordscanner.data.local.database.entities.QrResultEntity

/**
 * Implemented by DbHelper over qrDao. The fragments pass the type values "scan" and "create".
 */
interface DbInterface {
    /// Insert data to database
    fun insertQRResult(name: String, format: String, type: String): Int

    /// Return data along with ID from database
    fun getQRResult(id: Int) : QrResultEntity

    /// Return list of all data from database
    fun getAllQRScannedResult(type: String) : List<QrResultEntity>

    /// Delete data along with ID from database
    fun deleteQrResult(id: Int)

    /// Delete particular row
    fun deleteRow(data: QrResultEntity)
}
