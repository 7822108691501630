/*
 * Requests an Audience Network native ad ahead of time and keeps it, with the layout meant to show
 * it, in companion fields shared by every instance. loadNativeAd replaces preloadNativeAd with a
 * new request and attaches a listener. Its load and error callbacks only log, and its click
 * callback calls inflateAd on the stored ad. inflateAd fills facebook_large_native_layout inside
 * preloadNativeAdLayout, which must be assigned first.
 */
package com.renrino.wifiqrcodepasswordscanner.ads

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.renrino.wifiqrcodepasswordscanner.R

class FacebookPreloadedNativeAd {
    companion object {
        /**
         * Each loadNativeAd call overwrites this, and the callbacks of the earlier request then
         * fail the equality checks.
         */
        var preloadNativeAd: NativeAd? = null

        /**
         * This class never assigns it, and inflateAd needs it non-null, otherwise the !! at
         * addView throws.
         */
        var preloadNativeAdLayout: NativeAdLayout? = null
    }

    private lateinit var preloadAdView: ConstraintLayout

    fun loadNativeAd(context: Context, placementId: String) {
        // An empty placement id makes the call do nothing and leaves any earlier preloaded ad in
        // place.
        if (placementId.isEmpty()) {
            return
        }
        preloadNativeAd = NativeAd(context, placementId)
        Log.e("facebookNativeAd", "facebookNativeLargeAdPreloadClass")

        val nativeAdListener: NativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {
                Log.e("FBAudienceNetwork", "Native ad finished downloading all assets.")
            }

            override fun onError(ad: Ad, adError: AdError) {
                Log.e("FBAudienceNetwork", "Native ad failed to load: " + adError.errorMessage)
                    if (preloadNativeAd == null || preloadNativeAd != ad) {
                        return
                    }
            }

            override fun onAdLoaded(ad: Ad) {
                Log.d("FBAudienceNetwork", "Native ad is loaded and ready to be displayed!")
                if (preloadNativeAd == null || preloadNativeAd != ad) {
                    return
                }
            }

            override fun onAdClicked(ad: Ad) {
                Log.d("FBAudienceNetwork", "Native ad clicked!")
                // This passes the current preloadNativeAd rather than the clicked ad, so a newer
                // request's ad is inflated if one has replaced it.
                inflateAd(context, preloadNativeAd!!)
            }

            override fun onLoggingImpression(ad: Ad) {
                Log.d("FBAudienceNetwork", "Native ad impression logged!")
            }
        }
        preloadNativeAd!!.loadAd(
            preloadNativeAd!!.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build()
        )
    }

    /**
     * Callers can use this to show the preloaded ad themselves. Each call adds another view
     * without clearing the container first.
     */
    fun inflateAd(context: Context, nativeAd: NativeAd) {

        nativeAd.unregisterView();
        // Add the Ad view into the ad container.
        val inflater = LayoutInflater.from(context)
        // Inflate the Ad view.
        preloadAdView = inflater.inflate(R.layout.facebook_large_native_layout, preloadNativeAdLayout, false) as ConstraintLayout
        preloadNativeAdLayout!!.addView(preloadAdView)

// Add the AdChoices icon
        val adChoicesContainer = preloadAdView.findViewById<ConstraintLayout>(R.id.ad_choices_container)
        // The AdChoices slot is cleared first, so only the new AdOptionsView remains in it.
        val adOptionsView = AdOptionsView(context, nativeAd, preloadNativeAdLayout)
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)

// Create native UI using the ad metadata.
        val nativeAdIcon = preloadAdView.findViewById<MediaView>(R.id.native_ad_icon)
        val nativeAdTitle = preloadAdView.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdMedia = preloadAdView.findViewById<MediaView>(R.id.native_ad_media)
        val nativeAdBody = preloadAdView.findViewById<TextView>(R.id.native_ad_body)
        val nativeAdCallToAction = preloadAdView.findViewById<Button>(R.id.native_ad_call_to_action)

// Set the Text.
        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText
        // Without a call to action the button is made INVISIBLE, so it keeps its space in the
        // layout.
        nativeAdCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativeAd.adCallToAction

        // Register the Title and CTA button to listen for clicks.
        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)
        // Only the title and call-to-action button are registered as clickable views, and the
        // media and icon views are passed separately.
        nativeAd.registerViewForInteraction(
            preloadAdView,
            nativeAdMedia,
            nativeAdIcon,
            clickableViews
        )
    }
}
