package com.renrino.wifiqrcodepasswordscanner.ui.results

import android.graphics.Bitmap

import kotlin.jvm.internal.Lambda

/**
 * Shares the bitmap captured at construction, not whatever bmp holds later.
 */
internal class ShareBarcodeCallback(private val activity: ScanResultActivity, private val bitmap: Bitmap) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        activity.shareImage(bitmap)
    }
}
