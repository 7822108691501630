/*
 * Shares the activity's bmp at invocation; throws when bmp is null.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.results

internal class ShareQrAction(private val activity: ScanResultActivity) : () -> Unit {
    override fun invoke() {
        activity.shareImage(activity.bmp!!)
    }
}
