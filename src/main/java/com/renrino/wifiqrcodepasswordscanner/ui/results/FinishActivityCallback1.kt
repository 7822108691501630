package com.renrino.wifiqrcodepasswordscanner.ui.results

import kotlin.jvm.internal.Lambda

/**
 * Takes no arguments and closes the result screen when invoked.
 */
internal class FinishActivityCallback1(private val activity: ScanResultActivity) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        activity.finish()
    }
}
