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
    }

    fun loadPreloadAd(
        activity: Activity,
        template: Int,
        shimmer: ShimmerFrameLayout,
        loadListener: () -> Unit,
        failListener: () -> Unit
    ) {
        val adId = SplashActivity.config.admob_Native_ID.value
        AdLoader.Builder(activity, adId)
            .forNativeAd { nativeAd ->
                loadAdComp = nativeAd
                shimmer.visibility = View.GONE
                loadListener()
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    Log.e("admobNative", "preload failed: ${error.message}")
                    loadAdComp = null
                    shimmer.visibility = View.GONE
                    failListener()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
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
