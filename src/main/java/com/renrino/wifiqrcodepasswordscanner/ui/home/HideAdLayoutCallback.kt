/*
 * Adapts MainActivity.hideAdLayout to a no-argument function slot for callers needing a plain
 * callback.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.home

class HideAdLayoutCallback(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.hideAdLayout()
    }
}
