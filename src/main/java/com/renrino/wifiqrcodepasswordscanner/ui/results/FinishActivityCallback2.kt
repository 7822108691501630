package com.renrino.wifiqrcodepasswordscanner.ui.results

import kotlin.jvm.internal.Lambda

/**
 * Same behaviour as FinishActivityCallback1: finishes the activity when invoked.
 */
internal class FinishActivityCallback2(private val activity: ScanResultActivity) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        activity.finish()
    }
}
