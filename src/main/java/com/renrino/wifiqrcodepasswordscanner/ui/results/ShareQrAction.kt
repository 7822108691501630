package com.renrino.wifiqrcodepasswordscanner.ui.results

import kotlin.jvm.internal.Lambda

internal class ShareQrAction(private val activity: ScanResultActivity) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        // Reads bmp when invoked, so it shares the latest bitmap or throws if null.
        val bitmap = activity.bmp!!
        activity.shareImage(bitmap)
    }
}
