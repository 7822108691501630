/*
 * Mutable holder for one settings row: icon, text and goBtn values.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.settings

data class SettingDataModel (
    var icon: Int,
    var text:String,
    var goBtn :Int
        )
