package com.renrino.wifiqrcodepasswordscanner.ui.results

import kotlin.jvm.internal.Lambda

internal class ShareMainFormatAction(private val activity: ScanResultActivity) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        // bmp must be set before invocation or this throws NullPointerException.
        val bitmap = activity.bmp!!
        activity.shareImage(bitmap)
    }
}
