/*
 * Puts the Room DAO behind DbInterface: callers pass plain strings, insertQRResult builds the
 * entity and stamps it with the current time, and every other call is forwarded unchanged to qrDao
 * of the given database.
 */
package com.renrino.wifiqrcodepasswordscanner.data.local.database.helpers

import com.renrino.wifiqrcodepasswordscanner.data.local.database.QrResultDataBase
import com.renrino.wifiqrcodepasswordscanner.data.local.database.entities.QrResultEntity
import java.util.Calendar

class DbHelper(
    var qrResultDataBase: QrResultDataBase
) : DbInterface {
    override fun insertQRResult(wifiName: String, formatType: String, typeScan: String): Int {
        // Stored as Date.toString() text in the default time zone, not as a number.
        val currentBookmarkTime = Calendar.getInstance().time.toString()
        // A null id lets Room generate the key; isAd always starts false.
        val qrData = QrResultEntity(null, wifiName, formatType, currentBookmarkTime, typeScan, false)
        // The Long row id is narrowed to Int, so an id above Int.MAX_VALUE would wrap.
        return (qrResultDataBase.qrDao.insertQrResult(qrData)).toInt()
    }

    override fun getQRResult(id: Int): QrResultEntity {
        return qrResultDataBase.qrDao.getQrResult(id)
    }

    override fun getAllQRScannedResult(type: String): List<QrResultEntity> {
        return qrResultDataBase.qrDao.getAllScannedResult(type)
    }

    override fun deleteQrResult(id: Int) {
        qrResultDataBase.qrDao.deleteQrResult(id)
    }

    override fun deleteRow(data: QrResultEntity) {
        qrResultDataBase.qrDao.delete(data)
    }
}
