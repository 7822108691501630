/*
 * Single-method callback that hands an Int position to settingsCallBackPos.
 */
package com.renrino.wifiqrcodepasswordscanner.interfaces

interface SettingsCallBack {
    fun settingsCallBackPos(position: Int)
}
