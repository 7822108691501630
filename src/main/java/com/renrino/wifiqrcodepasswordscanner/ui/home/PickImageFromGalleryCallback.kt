/*
 * Adapts MainActivity.pickImageFromGallery to a no-argument function slot for callers needing a
 * plain callback.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.home

class PickImageFromGalleryCallback(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.pickImageFromGallery()
    }
}
