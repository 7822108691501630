package com.renrino.wifiqrcodepasswordscanner.ui.results

import kotlin.jvm.internal.Lambda

/**
 * Holds no state of its own and only hides the ad area through the activity.
 */
internal class HideAdLayoutCallback(private val activity: ScanResultActivity) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        activity.hideAdLayout()
    }
}
