/*
 * Customizes the ZXing scanner view by changing the viewfinder the base class builds, leaving the
 * rest of scanning to ZXingScannerView.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.home

import android.content.Context
import me.dm7.barcodescanner.core.IViewFinder
import me.dm7.barcodescanner.zxing.ZXingScannerView

class CustomZXingScannerView(activity: MainActivity) : ZXingScannerView(activity) {
    override fun createViewFinderView(context: Context): IViewFinder {
        // The base viewfinder is reused and only reconfigured, so its default drawing stays in
        // place.
        val customViewFinderView: IViewFinder = super.createViewFinderView(context)
        customViewFinderView.setViewFinderOffset(-50)
        // A square frame is requested on top of the offset change.
        customViewFinderView.setSquareViewFinder(true)
        return customViewFinderView
    }
}
