/*
 * Opens the settings screen through MainActivity.startThisActivity, passing a newly constructed
 * SettingActivity on every call.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.home

import com.renrino.wifiqrcodepasswordscanner.ui.settings.SettingActivity

class OpenSettingsCallback(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.startThisActivity(SettingActivity())
    }
}
