/*
 * Provides a shared no-argument function object that does nothing when invoked, for callers that
 * require a callback.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.home

object PreloadNativeLargeFbNoOp5 : () -> Unit {
    override fun invoke() {
        // no op
    }
}
