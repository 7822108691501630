/*
 * Stateless singleton callback whose invocation does nothing at all.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.results

internal object LoadInterFbCallback : () -> Unit {
    override fun invoke() {
    }
}
