/*
 * Host activity contract; ScanFragment casts its context to this in onAttach.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.fragments

interface ScanFragmentCallbacks {
    fun backClick()
}
