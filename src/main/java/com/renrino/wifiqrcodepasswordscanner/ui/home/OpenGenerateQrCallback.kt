/*
 * Opens the QR generation screen through MainActivity.startThisActivity, passing a newly
 * constructed GenerateQRActivity on every call.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.home

import com.renrino.wifiqrcodepasswordscanner.ui.generateQr.GenerateQRActivity

class OpenGenerateQrCallback(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.startThisActivity(GenerateQRActivity())
    }
}
