/*
 * Zero-argument callback that closes the given ScanResultActivity when invoked.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.results

internal class FinishActivityCallback2(private val activity: ScanResultActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
