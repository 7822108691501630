package com.renrino.wifiqrcodepasswordscanner.ui.fragments

/**
 * Hosts of CreateFragment must implement this, because onAttach casts the context to it.
 */
interface CreateFragmentCallbacks {
    fun backClick()
}
