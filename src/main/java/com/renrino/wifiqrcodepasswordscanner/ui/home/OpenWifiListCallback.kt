/*
 * Opens the Wi-Fi list screen through MainActivity.startThisActivity, passing a newly constructed
 * WifiListActivity on every call.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.home

import com.renrino.wifiqrcodepasswordscanner.ui.wifi.WifiListActivity

class OpenWifiListCallback(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.startThisActivity(WifiListActivity())
    }
}
