/*
 * Loads a single Facebook Audience Network native banner ad and renders it into a NativeAdLayout.
 * Callers reach one shared instance through bannerInstance, so every caller shares the ad and
 * listener fields. loadNativeBannerAd must run first: it creates and requests the ad.
 * showNativeBannerAd renders only once the ad reports loaded and not invalidated, inflating the
 * given layout, filling it through inflateAd and swapping it into the container. A click destroys
 * the ad, requests a new one and shows it again with the small banner layout.
 */
package com.renrino.wifiqrcodepasswordscanner.ads

import android.app.Activity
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
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import com.renrino.wifiqrcodepasswordscanner.R

class FacebookNativeBannerAdClass {

    companion object {
        @Volatile
        private var instance: FacebookNativeBannerAdClass? = null

        val bannerInstance: FacebookNativeBannerAdClass
            get() {
                // This is double-checked locking. The unlocked read of the volatile field skips
                // the lock once the instance is set, and the second check inside synchronized
                // stops two threads from each creating an instance.
                return instance ?: synchronized(this) {
                    instance ?: FacebookNativeBannerAdClass().also { instance = it }
                }
            }
    }

    var nativeBannerAd: NativeBannerAd? =null
    var nativeAdListener: NativeAdListener? = null

    fun loadNativeBannerAd(
        activity: Activity, adID: String, nativeAdLayout: NativeAdLayout,
        loadListener: () -> Unit,
        failListener: () -> Unit
    ) {
        // An empty ID reports failure without touching nativeBannerAd, so an ad that is already
        // held stays in place.
        if (adID.isEmpty()) {
            Log.e("NativeBannerAd", "Native banner ad ID is null or empty")
            failListener.invoke()
            return
        }
        // Only one ad is kept. A later call while it exists, even if it is still loading, reports
        // success at once without a new request, so showNativeBannerAd must check isAdLoaded
        // itself. A failed ad is dropped, so the next call requests again.
        if (nativeBannerAd == null) {
            Log.e("NativeBannerAd", "Native banner ad is null so if")
            nativeBannerAd = NativeBannerAd(activity, adID)
            Log.e("facebookNativeAd", "facebookNativeBannerClass")

            // The listener captures this call's activity, layout and callbacks. Later calls that
            // take the else branch do not replace it, so onError and onAdLoaded invoke the
            // callbacks of the call that created the ad.
            nativeAdListener = object : NativeAdListener {
                override fun onMediaDownloaded(ad: Ad) {
                    Log.e("NativeBannerAd", "Native ad finished downloading all assets.")
                }

                override fun onError(ad: Ad, adError: AdError) {
                    Log.e("NativeBannerAd", "Native ad failed to load: ${adError.errorMessage}")
                    nativeBannerAd = null
                    failListener.invoke()
                }

                override fun onAdLoaded(ad: Ad) {
                    Log.e("NativeBannerAd", "Native ad is loaded and ready to be displayed!")
                    Log.e("NativeBannerAd", nativeBannerAd.toString())
                    loadListener.invoke()
                }

                override fun onAdClicked(ad: Ad) {
                    Log.e("NativeBannerAd", "Native ad clicked!")
                    // Replace the clicked ad with a freshly loaded one and show it
                    nativeBannerAd?.destroy()
                    nativeBannerAd = null
                    // The reload reuses the layout captured by the first load. Its show always
                    // uses facebook_small_native_banner_layout, whatever layout was shown before,
                    // and the empty lambdas mean any failure of the reload or the show is ignored.
                    loadNativeBannerAd(
                        activity,
                        adID,
                        nativeAdLayout,
                        { showNativeBannerAd(activity, nativeAdLayout,R.layout.facebook_small_native_banner_layout){} },
                        {}
                    )
                }

                override fun onLoggingImpression(ad: Ad) {
                    Log.e("NativeBannerAd", "Native ad impression logged!")
                }
            }

            // The non-null assertions hold because the field was assigned just above on this same
            // path.
            var loadAdConfig = this.nativeBannerAd!!.buildLoadAdConfig().withAdListener(nativeAdListener).build()

            this.nativeBannerAd!!.loadAd(loadAdConfig)
        }else {
            Log.e("NativeBannerAd", "native banner ad is not null so else load listener invoked")
            loadListener.invoke()
        }
    }

    /**
     * Every id looked up below must exist in the inflated layout. findViewById would otherwise
     * return null, and assigning that to a non-null typed val throws.
     */
    private fun inflateAd(activity: Activity, nativeBannerAd: NativeBannerAd, nativeAdLayout: NativeAdLayout, adView: ConstraintLayout) {
        // Add the AdChoices icon
        val adChoicesContainer: ConstraintLayout = adView.findViewById(R.id.ad_choices_container)
        val adOptionsView = AdOptionsView(activity, nativeBannerAd, nativeAdLayout)
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)

        // Create native UI using the ad metadata.
        val title: TextView = adView.findViewById(R.id.native_ad_title)
        val body: TextView = adView.findViewById(R.id.native_ad_body)
        val sponsoredLabel: TextView = adView.findViewById(R.id.ad_text)
        val icon = adView.findViewById<MediaView>(R.id.native_ad_icon)
        val cta: Button = adView.findViewById(R.id.native_ad_call_to_action)

        // Set the text and visibility
        cta.text = nativeBannerAd.adCallToAction
        // The text is set even when the button is hidden. INVISIBLE keeps the button's space, so
        // the rest of the layout does not shift.
        cta.visibility =
            if (nativeBannerAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        title.text = nativeBannerAd.advertiserName
        body.text = nativeBannerAd.adSocialContext
        sponsoredLabel.text = nativeBannerAd.sponsoredTranslation

        // Register the Ad UI components
        val clickableViews: MutableList<View> = mutableListOf()
        clickableViews.add(title)
        clickableViews.add(cta)

        // Only the title and the call-to-action button are registered as clickable. The icon is
        // passed as the MediaView that shows the ad's icon.
        nativeBannerAd.registerViewForInteraction(adView, icon, clickableViews)
    }

    fun showNativeBannerAd(activity: Activity, nativeAdLayout: NativeAdLayout, fbNativeLayout: Int, failListener: () -> Unit) {
        // On a null, unloaded or invalidated ad, the fail callback is the only effect, and any
        // view already in nativeAdLayout stays.
        if (nativeBannerAd == null || !nativeBannerAd!!.isAdLoaded) {
            failListener.invoke()
            return
        }

        if (nativeBannerAd!!.isAdInvalidated) {
            failListener.invoke()
            return
        }

        // Unregistering first releases the ad from a view bound by an earlier show before it is
        // registered on the new one.
        nativeBannerAd!!.unregisterView()
        val adView = LayoutInflater.from(activity)
            .inflate(fbNativeLayout, nativeAdLayout, false) as ConstraintLayout
        inflateAd(activity,nativeBannerAd!!,nativeAdLayout,adView)
        // The view of an earlier show is removed, so the layout holds one ad view.
        nativeAdLayout.removeAllViews()
        nativeAdLayout.addView(adView)
    }
}
