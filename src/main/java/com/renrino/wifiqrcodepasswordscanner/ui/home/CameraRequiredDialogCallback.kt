/*
 * Wraps MainActivity.cameraRequiredDialog as a no-argument function, logging an error-level entry
 * before delegating.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.home

import android.util.Log

class CameraRequiredDialogCallback(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        Log.e("dialog","10")
        activity.cameraRequiredDialog()
    }
}
