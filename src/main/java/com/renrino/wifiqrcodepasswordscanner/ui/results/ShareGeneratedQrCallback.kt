package com.renrino.wifiqrcodepasswordscanner.ui.results

import android.graphics.Bitmap

import kotlin.jvm.internal.Lambda

internal class ShareGeneratedQrCallback(private val activity: ScanResultActivity) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        // Throws when bmp is null, so the bitmap must exist before this runs.
        val bitmap = activity.bmp as Bitmap
        activity.shareImage(bitmap)
    }
}
