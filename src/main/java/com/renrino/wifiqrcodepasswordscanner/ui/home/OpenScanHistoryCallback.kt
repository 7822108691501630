/*
 * Opens the scan history screen through MainActivity.startThisActivity, passing a newly
 * constructed ScanHistoryActivity on every call.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.home

import com.renrino.wifiqrcodepasswordscanner.ui.history.ScanHistoryActivity

class OpenScanHistoryCallback(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.startThisActivity(ScanHistoryActivity())
    }
}
