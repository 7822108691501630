/*
 * Shares the activity's bmp at call time; a null bmp makes !! throw.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.results

internal class ShareMainFormatAction(private val activity: ScanResultActivity) : () -> Unit {
    override fun invoke() {
        activity.shareImage(activity.bmp!!)
    }
}
