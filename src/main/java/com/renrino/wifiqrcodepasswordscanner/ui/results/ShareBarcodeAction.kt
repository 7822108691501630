package com.renrino.wifiqrcodepasswordscanner.ui.results

import kotlin.jvm.internal.Lambda

internal class ShareBarcodeAction(private val activity: ScanResultActivity) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        // Throws NullPointerException if bmp is still null at invocation time.
        val bitmap = activity.bmp!!
        activity.shareImage(bitmap)
    }
}
