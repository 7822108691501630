/*
 * Loads and shows a Facebook Audience Network interstitial, held in the shared companion instance.
 * loadInterstitial replaces any earlier ad, starts the request and reports the outcome through the
 * caller's listeners. showInterstitialAdFb shows that instance only if it reports itself loaded
 * and not invalidated; otherwise it usually calls loadListener so the caller can continue. The
 * show path's listener updates InterstitialAdAdmob.isInterstitialShowing, and the loading dialog
 * is dismissed on errors.
 */
package com.renrino.wifiqrcodepasswordscanner.ads

import android.app.Activity
import android.util.Log
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.renrino.wifiqrcodepasswordscanner.utils.loadingDialogExtension

/**
 * fbInterstitialAd is shared through the companion. Each loadInterstitial destroys and replaces
 * it, and showInterstitialAdFb acts on whichever instance was loaded last.
 */
class InterstitialAdFacebook {
    companion object {
        var fbInterstitialAd: InterstitialAd? = null
         /**
          * Set when a Facebook load reports an error; this class never clears it.
          */
         var isFbInterfailed = false
    }

     fun loadInterstitial(
        activity: Activity,
        adId: String,
        loadListener: () -> Unit,
        failListener: () -> Unit
    ) {
        Log.e("interfb", "Interstitial ad load function")
        // An empty id dismisses the loading dialog and goes to failListener without building an
        // ad.
        if (adId.isNullOrEmpty()) {
            Log.e("interfb", "Interstitial ad id is null ")
            loadingDialogExtension.dismiss()
            failListener()
            return
        } else {

            // The previous instance is destroyed before it is replaced, so a new load always
            // starts from an unloaded instance.
            fbInterstitialAd?.destroy()
            fbInterstitialAd = InterstitialAd(activity, adId)
            Log.e("FbLoadInterCount", "FacebookInterLoadFunction")

            val interstitialAdListener = object : InterstitialAdListener {
                override fun onInterstitialDisplayed(ad: Ad) {
                    Log.e("interfb", "Interstitial ad displayed.")
                }

                // loadListener is called both from onAdLoaded and from here, so an ad that is
                // loaded and then shown can reach it twice.
                override fun onInterstitialDismissed(ad: Ad) {
                    Log.e("interfb", "Interstitial ad dismissed.")
                    loadListener()
                }

                // failListener runs before the failure flag is set and the dialog is dismissed.
                override fun onError(ad: Ad, adError: AdError) {
                    Log.e("interfb", "Interstitial ad failed to load: ${adError.errorMessage}")
                    failListener()
                    isFbInterfailed = true
                    loadingDialogExtension.dismiss()
                }

                override fun onAdLoaded(ad: Ad) {
                    Log.d("interfb", "Interstitial ad is loaded and ready to be displayed!")
                    loadListener()
                }

                override fun onAdClicked(ad: Ad) {
                    Log.d("interfb", "Interstitial ad clicked!")
                }

                override fun onLoggingImpression(ad: Ad) {
                    Log.d("interfb", "Interstitial ad impression logged!")
                }
            }

            // The listener is passed in through this load's config, so these callbacks report on
            // this load.
            fbInterstitialAd!!.loadAd(
                fbInterstitialAd?.buildLoadAdConfig()?.withAdListener(interstitialAdListener)
                    ?.build()
            )
        }
    }

     fun showInterstitialAdFb(
        activity: Activity,
        adId: String,
        loadListener: () -> Unit
    ) {
        // An empty id only dismisses the loading dialog; loadListener is not called on this path.
        if (adId.isNullOrEmpty()) {
            loadingDialogExtension.dismiss()
            return
        }else{
            // Comparing with true treats a null instance as not loaded, which sends it to the else
            // branch.
            if (fbInterstitialAd?.isAdLoaded == true) {
                // An invalidated ad is not shown; the caller continues through loadListener
                // instead.
                if (fbInterstitialAd!!.isAdInvalidated) {
                    loadListener()
                    Log.e("interfbshow", "Interstitial ad is invalidated")
                    Log.e("TestMain", "isAdInvalidated ")

                    return
                }

                // This listener's callbacks keep InterstitialAdAdmob.isInterstitialShowing in step
                // with the Facebook ad: true on display or impression, false on dismissal or
                // error.
                fbInterstitialAd?.buildLoadAdConfig()?.withAdListener(object : InterstitialAdListener {
                    override fun onInterstitialDisplayed(ad: Ad) {
                        Log.e("interfbshow", "Interstitial ad displayed.")
                        InterstitialAdAdmob.isInterstitialShowing = true
                    }

                    override fun onInterstitialDismissed(ad: Ad) {
                        Log.e("interfbshow", "Interstitial ad dismissed.")
                        InterstitialAdAdmob.isInterstitialShowing = false
                        loadListener()
                    }

                    override fun onError(ad: Ad, adError: AdError) {
                        Log.e("interfbshow", "Interstitial ad failed to load: ${adError.errorMessage}")
                        InterstitialAdAdmob.isInterstitialShowing = false
                        // Unlike dismissal, an error here does not call loadListener; it only
                        // resets the flag and the dialog.
                        loadingDialogExtension.dismiss()
                    }

                    override fun onAdLoaded(ad: Ad) {
                        Log.e("interfbshow", "Interstitial ad is loaded and ready to be displayed!")
                    }

                    override fun onAdClicked(ad: Ad) {
                        Log.e("interfbshow", "Interstitial ad clicked!")
                    }

                    override fun onLoggingImpression(ad: Ad) {
                        InterstitialAdAdmob.isInterstitialShowing = true
                        Log.e("interfbshow", "Interstitial ad impression logged!")
                    }
                })

                fbInterstitialAd!!.show()
            } else {
                // With no loaded ad, the caller continues at once through loadListener.
                Log.e("interfbshow", "Interstitial ad is null or not loaded")
                Log.e("TestMain", "interstitialAd ")
                loadListener()
            }
        }

    }
}
