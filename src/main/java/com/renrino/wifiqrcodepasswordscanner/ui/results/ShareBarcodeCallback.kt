/*
 * Shares a bitmap fixed at construction, not the activity's current bmp.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.results

import android.graphics.Bitmap

internal class ShareBarcodeCallback(private val activity: ScanResultActivity, private val bitmap: Bitmap) :
    () -> Unit {
    override fun invoke() {
        activity.shareImage(bitmap)
    }
}
