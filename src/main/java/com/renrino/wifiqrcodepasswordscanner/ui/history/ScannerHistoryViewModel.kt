/*
 * Builds a DbHelper over the app's QR result database, used through DbInterface, and removes
 * single scan-result rows from it.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.history

import android.content.Context
import com.renrino.wifiqrcodepasswordscanner.data.local.database.QrResultDataBase
import com.renrino.wifiqrcodepasswordscanner.data.local.database.entities.QrResultEntity
import com.renrino.wifiqrcodepasswordscanner.data.local.database.helpers.DbHelper
import com.renrino.wifiqrcodepasswordscanner.data.local.database.helpers.DbInterface

class ScannerHistoryViewModel(context: Context) {
    var dbInterface: DbInterface =
        DbHelper(QrResultDataBase.getAppDatabase(context))

    /**
     * Passes the given entity straight to deleteRow.
     */
    fun clearthisRecords(qrResult: QrResultEntity){
        dbInterface.deleteRow(qrResult)
    }



}
