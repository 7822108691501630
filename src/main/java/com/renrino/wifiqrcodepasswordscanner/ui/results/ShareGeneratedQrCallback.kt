/*
 * Shares the activity's bmp as read when invoked; a null bmp throws.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.results

internal class ShareGeneratedQrCallback(private val activity: ScanResultActivity) : () -> Unit {
    override fun invoke() {
        activity.shareImage(activity.bmp!!)
    }
}
