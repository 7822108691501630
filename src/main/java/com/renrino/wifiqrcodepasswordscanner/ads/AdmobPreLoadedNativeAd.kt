package com.renrino.wifiqrcodepasswordscanner.ads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.renrino.wifiqrcodepasswordscanner.R
import com.renrino.wifiqrcodepasswordscanner.ui.home.SplashActivity

/**
 * Loads one AdMob native ad ahead of the screens that show it. The loaded ad sits in the companion,
 * so every screen fills its own layout from the same ad.
 */
class AdmobPreLoadedNativeAd {

    companion object {
        var loadAdComp: NativeAd? = null

        /**
         * Requests one native ad; the shimmer placeholder goes once the answer is in.
         */
        internal fun requestNativeAd(
            activity: Activity,
            adId: String,
            shimmer: ShimmerFrameLayout,
            loaded: (NativeAd) -> Unit,
            failed: () -> Unit
        ) {
            AdLoader.Builder(activity, adId)
                .forNativeAd { nativeAd ->
                    shimmer.visibility = View.GONE
                    loaded(nativeAd)
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        Log.e("admobNative", "native ad failed: ${error.message}")
                        shimmer.visibility = View.GONE
                        failed()
                    }
                })
                .build()
                .loadAd(AdRequest.Builder().build())
        }
    }

    fun loadPreloadAd(
        activity: Activity,
        template: Int,
        shimmer: ShimmerFrameLayout,
        loadListener: () -> Unit,
        failListener: () -> Unit
    ) {
        requestNativeAd(activity, SplashActivity.config.admob_Native_ID.value, shimmer, { nativeAd ->
            loadAdComp = nativeAd
            loadListener()
        }, {
            loadAdComp = null
            failListener()
        })
    }

    /**
     * Fills the ad's texts and icon into the layout; template 1 also fills the media view where the
     * layout has one.
     */
    fun populatePreloadedNativeAd(nativeAd: NativeAd, adView: NativeAdView, template: Int) {
        val headline = adView.findViewById<TextView>(R.id.ad_headline)
        val body = adView.findViewById<TextView>(R.id.ad_body)
        val callToAction = adView.findViewById<Button>(R.id.ad_call_to_action)
        val icon = adView.findViewById<ImageView>(R.id.ad_app_icon)
        headline.text = nativeAd.headline
        body.text = nativeAd.body
        callToAction.text = nativeAd.callToAction
        icon.setImageDrawable(nativeAd.icon?.drawable)
        adView.setHeadlineView(headline)
        adView.setBodyView(body)
        adView.setCallToActionView(callToAction)
        adView.setIconView(icon)
        if (template == 1) {
            adView.findViewById<MediaView?>(R.id.ad_media)?.let {
                it.setMediaContent(nativeAd.mediaContent)
                adView.setMediaView(it)
            }
        }
        adView.setNativeAd(nativeAd)
    }
}
