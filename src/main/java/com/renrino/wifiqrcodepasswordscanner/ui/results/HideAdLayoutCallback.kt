/*
 * Callback that hides the ad layout of the given ScanResultActivity.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.results

internal class HideAdLayoutCallback(private val activity: ScanResultActivity) : () -> Unit {
    override fun invoke() {
        activity.hideAdLayout()
    }
}
