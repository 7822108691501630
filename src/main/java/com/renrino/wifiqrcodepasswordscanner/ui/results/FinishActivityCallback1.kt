/*
 * Callback that finishes the given ScanResultActivity when it is invoked.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.results

internal class FinishActivityCallback1(private val activity: ScanResultActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
