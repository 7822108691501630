/*
 * Stores scan results through the DAO of the app-wide database.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.results

import androidx.lifecycle.ViewModel

import com.renrino.wifiqrcodepasswordscanner.MyApp
import com.renrino.wifiqrcodepasswordscanner.data.local.database.QrResultDataBase
import com.renrino.wifiqrcodepasswordscanner.data.local.database.entities.QrResultEntity

class ScanResultViewModel : ViewModel() {
    /**
     * Inserts on the calling thread and returns true once the insert returns; a thrown exception
     * propagates instead of giving false.
     */
    fun saveRecord(record: QrResultEntity): Boolean {
        QrResultDataBase.getAppDatabase(MyApp.getInstance()).qrDao.insertQrResult(record)
        return true
    }
}
