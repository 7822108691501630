/*
 * Fills the given native ad view from the preloaded ad, then shows that view in the scanner
 * screen's ad frame.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.home

import com.google.android.gms.ads.nativead.NativeAdView
import com.renrino.wifiqrcodepasswordscanner.ads.AdmobPreLoadedNativeAd

class PopulateNativeAdCallback(private val adView: NativeAdView,
                               private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // AdmobPreLoadedNativeAd.loadAdComp must be set before invoke runs, because the non-null
        // assertion throws NullPointerException when it is null.
        AdmobPreLoadedNativeAd().populatePreloadedNativeAd(
            AdmobPreLoadedNativeAd.loadAdComp!!,
            adView,
            1
        )
        // Clearing the frame first keeps the filled view as its only child, so repeated calls
        // replace the ad rather than stacking them.
        activity.mainBinding.adFrameLayoutScannerScreen.removeAllViews()
        activity.mainBinding.adFrameLayoutScannerScreen.addView(adView)
    }
}
