/*
 * Requests a native ad through AdmobPreLoadedNativeAd.requestNativeAd and, when it arrives, fills
 * the caller's NativeAdView and puts it into the caller's frame. Results are kept in companion
 * fields that any screen can read: the last ad received, and flags recording a load or a failure.
 */
package com.renrino.wifiqrcodepasswordscanner.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Loads an AdMob native ad for the screen that asks, and shows it in that screen's frame. The
 * flags tell the splash screen whether the ad has loaded or failed.
 */
class AdmobOnDemandNativeAd {

    companion object {
        /**
         * Set only by the load callback below, and booleanNativefailed only by the failure
         * callback; neither is cleared in this class.
         */
        var booleanNativeLoaded = false
        var booleanNativefailed = false
        var fromCreate = false
        var nativeAdCompletelyLoaded: NativeAd? = null

        fun loadNativeAdFun(
            activity: Activity,
            adId: String,
            frameLayout: FrameLayout,
            shimmer: ShimmerFrameLayout,
            template: Int,
            adView: NativeAdView,
            failListener: () -> Unit
        ) {
            AdmobPreLoadedNativeAd.requestNativeAd(activity, adId, shimmer, { nativeAd ->
                nativeAdCompletelyLoaded = nativeAd
                booleanNativeLoaded = true
                // The frame is made visible during populating; removeAllViews then drops any
                // earlier ad, so the frame ends with this ad view as its one child.
                populateNativeAdView(nativeAd, adView, frameLayout, template)
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
            }, {
                booleanNativefailed = true
                failListener()
            })
        }

        fun populateNativeAdView(
            nativeAd: NativeAd,
            adView: NativeAdView,
            frameLayout: FrameLayout,
            template: Int
        ) {
            // A new AdmobPreLoadedNativeAd is made only to call populatePreloadedNativeAd, a
            // member that reads no instance state.
            AdmobPreLoadedNativeAd().populatePreloadedNativeAd(nativeAd, adView, template)
            frameLayout.visibility = View.VISIBLE
        }
    }
}
