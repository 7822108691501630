package com.renrino.wifiqrcodepasswordscanner.ui.results

import kotlin.jvm.internal.Lambda

/**
 * Does nothing when invoked; one shared instance serves every caller.
 */
internal object LoadInterFbCallback : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
    }
}
