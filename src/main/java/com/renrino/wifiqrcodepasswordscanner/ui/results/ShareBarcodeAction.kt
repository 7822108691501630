/*
 * Shares the activity's bmp as read at invocation; a null bmp throws.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.results

internal class ShareBarcodeAction(private val activity: ScanResultActivity) : () -> Unit {
    override fun invoke() {
        activity.shareImage(activity.bmp!!)
    }
}
