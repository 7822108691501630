/*
 * Loads one Audience Network native ad on request and, once it loads, fills a fixed layout in the
 * caller's NativeAdLayout with its title, body, call to action, icon, media and AdChoices view.
 * loadNativeAd creates the ad, keeps it in nativeAd and attaches a listener. The listener's
 * onAdLoaded hands control to inflateAd, and onError calls failListener. Each callback compares
 * its ad with nativeAd, so only the latest request reaches the screen or the fail callback. The
 * companion flags are shared by all instances.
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

class FacebookOnDemandNativeAd {


    private lateinit var nativeAdLayout: NativeAdLayout
    private lateinit var adView: ConstraintLayout
    /**
     * Holds the ad of the latest request, and the callbacks compare against it to drop results of
     * earlier ones.
     */
    var nativeAd: NativeAd? = null
    fun loadNativeAd(context: Context, placementId: String, nativeAdContainer: NativeAdLayout, failListener: () -> Unit) {
        // With no placement id nothing is requested, so the container is hidden and failListener
        // runs at once, before this call returns.
        if (placementId.isEmpty()) {
            nativeAdContainer.visibility = View.GONE
            failListener.invoke()
            return
        }
        nativeAd = NativeAd(context, placementId)
        Log.e("facebookNativeAd", "facebookOnDemandNativeClass")
        val nativeAdListener: NativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {
                Log.e("FBAudienceNetwork", "Native ad finished downloading all assets.")
            }

            override fun onError(ad: Ad, adError: AdError) {
                Log.e("FBAudienceNetwork", "Native ad failed to load: " + adError.errorMessage)
                // This is set before the staleness check, so a failure of a superseded request
                // also sets the shared flag.
                isFbFailed = true
                if (nativeAd == null || nativeAd != ad) {
                    // Only the failure of the latest request is reported
                    return
                }
                failListener.invoke()
            }

            override fun onAdLoaded(ad: Ad) {
                Log.d("FBAudienceNetwork", "Native ad is loaded and ready to be displayed!")
                isFbLoaded = true
                if (nativeAd == null || nativeAd != ad) {
                    // Only the ad of the latest request is shown
                    return
                }
                inflateAd(context, nativeAd!!,nativeAdContainer)
            }

            override fun onAdClicked(ad: Ad) {
                Log.d("FBAudienceNetwork", "Native ad clicked!")
            }

            override fun onLoggingImpression(ad: Ad) {
                Log.d("FBAudienceNetwork", "Native ad impression logged!")
            }
        }
        // Callbacks arrive later, so loadNativeAd returns before the ad is loaded or shown.
        nativeAd!!.loadAd(nativeAd!!.buildLoadAdConfig()
            .withAdListener(nativeAdListener)
            .build())
    }

    private fun inflateAd(context: Context, nativeAd: NativeAd,nativeAdContainer: NativeAdLayout) {

        // Detaches the ad from any view it was registered with earlier, before it is registered
        // with the newly inflated view below.
        nativeAd.unregisterView();
        // Add the Ad view into the ad container.
        this.nativeAdLayout = nativeAdContainer
        val inflater = LayoutInflater.from(context)
        // Inflate the Ad view.
        adView = inflater.inflate(R.layout.facebook_large_native_layout, nativeAdLayout, false) as ConstraintLayout
        // The view was inflated with attachToRoot false, so it gets the container's layout params
        // but is added only here, in place of the view of an earlier load.
        nativeAdLayout.removeAllViews()
        nativeAdLayout.addView(adView)

// Add the AdChoices icon
        val adChoicesContainer = adView.findViewById<ConstraintLayout>(R.id.ad_choices_container)
        // The AdChoices slot is cleared before the new AdOptionsView is added, so repeated
        // inflation leaves a single icon.
        val adOptionsView = AdOptionsView(context, nativeAd, nativeAdLayout)
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)

// Create native UI using the ad metadata.
        val nativeAdIcon = adView.findViewById<MediaView>(R.id.native_ad_icon)
        val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdMedia = adView.findViewById<MediaView>(R.id.native_ad_media)
        val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)
        val nativeAdCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)

// Set the Text.
        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText
        // Without a call to action the button is INVISIBLE rather than GONE, so it keeps its space
        // in the layout.
        nativeAdCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativeAd.adCallToAction

        // Register the Title and CTA button to listen for clicks.
        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)
        nativeAd.registerViewForInteraction(
            adView,
            nativeAdMedia,
            nativeAdIcon,
            clickableViews
        )
    }

    companion object {
        /**
         * Shared by every instance and set to true by any instance's listener, and this class
         * never sets them back to false.
         */
        var isFbLoaded=false
        var isFbFailed=false
    }
}
