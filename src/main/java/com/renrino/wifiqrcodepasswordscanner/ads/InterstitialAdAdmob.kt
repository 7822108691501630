/*
 * Loads and shows one AdMob interstitial, kept in companion state that every caller shares. loadAd
 * makes a request only when the network is up, no ad is held and the user hasn't purchased. In any
 * other case it reports success at once through loadListener. showInterstitial then displays the
 * held ad, and closing it or failing to show it clears that state so the next loadAd can fetch
 * again. The showing flag is also written by InterstitialAdFacebook.
 */
package com.renrino.wifiqrcodepasswordscanner.ads

import android.app.Activity
import android.content.ContentValues
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.renrino.wifiqrcodepasswordscanner.utils.SharedPref
import com.renrino.wifiqrcodepasswordscanner.utils.isNetworkAvailable
import com.renrino.wifiqrcodepasswordscanner.utils.loadingDialogExtension
import com.renrino.wifiqrcodepasswordscanner.utils.setBackground

class InterstitialAdAdmob {

    companion object {
        /**
         * The one loaded ad; onAdLoaded sets it, and it is cleared after the ad is dismissed or
         * fails to show.
         */
        var interstitialAd: InterstitialAd? = null
        var adIsLoading: Boolean = false
        /**
         * Gates loadAd: while this is true, loadAd makes no request and calls loadListener
         * straight away.
         */
        var isAdLoaded: Boolean = false
        /**
         * True from the ad's impression or display until it closes or fails to show; the Facebook
         * interstitial class writes it too.
         */
        var isInterstitialShowing = false
        /**
         * Set when an AdMob load fails; within this class it is only ever set to true.
         */
        var isAdmobInterfailed = false

        fun loadAd(
            context: Activity,
            admobInterId: String,
            loadListener: () -> Unit,
            failListener: () -> Unit
        ) {
            Log.e("interAdmob", "In Inter admob load ad")
            Log.e("AdmobLoadInterCount", "AdmobInterLoadFun")

            // An empty id goes straight to failListener, and no request is made.
            if (admobInterId.isNullOrEmpty()) {
                Log.e("interAdmob", "Id.isNullOrEmpty = ${admobInterId.isNullOrEmpty()}")

                failListener()
                return
            } else {
                // For example, a purchased user, no network or an ad already held all fall to the
                // else branch and get loadListener, not failListener.
                if (context.isNetworkAvailable() && !isAdLoaded && !SharedPref(context).isPurchased) {
                    val adRequest = AdRequest.Builder().build()
                    InterstitialAd.load(context, admobInterId, adRequest, object : InterstitialAdLoadCallback() {
                            override fun onAdFailedToLoad(error: LoadAdError) {
                                error.message?.let { Log.d(ContentValues.TAG, it) }
                                interstitialAd = null
                                adIsLoading = false
                                isAdmobInterfailed = true
                                // failListener runs before isAdLoaded is reset and the loading
                                // dialog is dismissed.
                                failListener()
                                val errorText =
                                    "domain: ${error.domain}, code: ${error.code}, " + "message: ${error.message}"
                                Log.e("interAdmob", " onAdFailedToLoad() with error $errorText")
                                isAdLoaded = false
                                loadingDialogExtension.dismiss()
                            }

                            override fun onAdLoaded(ad: InterstitialAd) {
                                Log.d(ContentValues.TAG, "Ad was loaded.")
                                Log.e("interAdmob", " Ad was loaded.")
                                Log.e("interAdmob", " Ad = $ad")


                                // The loading dialog stays open on success; showInterstitial
                                // dismisses it once the ad shows, or at once when no ad is held.
                                isAdLoaded = true
                                interstitialAd = ad
                                adIsLoading = false
                                loadListener()
                            }
                        })
                } else {

                    loadListener()
                }

            }
        }

        fun showInterstitial(
            context: Activity,
            loadListener: () -> Unit
        ) {
            Log.e("interAdmob", " in inter show function.")

            // With no ad held, the dialog and background are reset and the caller goes on at once.
            // Otherwise loadListener runs once the ad closes or fails to show.
            if (interstitialAd != null) {
                Log.e("interAdmob", " onshow Ad != null")

                // The callback is attached before show() so that every close or failure event for
                // this ad reaches it.
                interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        Log.e(ContentValues.TAG, "Ad was dismissed.")
                        Log.e("interAdmob", " inter show Ad was dismissed.")
                        // Clearing the ad and isAdLoaded lets the next loadAd pass its isAdLoaded
                        // check and request a fresh ad.
                        interstitialAd = null
                        isAdLoaded = false
                        isInterstitialShowing = false
                        loadingDialogExtension.dismiss()
                        setBackground(false)
                        loadListener()
                    }

                    override fun onAdFailedToShowFullScreenContent(error: AdError) {
                        Log.d(ContentValues.TAG, "Ad failed to show.")
                        Log.e("interAdmob", "Ad failed to show.")
                        // A failed show is cleared like a dismissal so a reload can happen.
                        interstitialAd = null
                        isAdLoaded = false
                        loadingDialogExtension.dismiss()
                        setBackground(false)
                        isInterstitialShowing = false
                        loadListener()
                    }

                    // The impression callback and the showed-content callback both mark the ad as
                    // showing, so whichever fires first sets the flag.
                    override fun onAdImpression() {
                        super.onAdImpression()
                        isInterstitialShowing = true
                        Log.e("interAdmob", "onAdImpression: $isInterstitialShowing")
                    }

                    override fun onAdShowedFullScreenContent() {
                        Log.d(ContentValues.TAG, "Ad showed fullscreen content.")
                        Log.e("interAdmob", "Ad showed fullscreen content.")
                        // The dialog and background are reset as soon as the ad covers the screen,
                        // before the user closes it.
                        loadingDialogExtension.dismiss()
                        setBackground(false)
                        isInterstitialShowing = true
                    }
                }
                interstitialAd?.show(context)
            } else {
                Log.e("interAdmob", "Ad wasn't loaded")
                loadingDialogExtension.dismiss()
                setBackground(false)
                loadListener()
            }
        }
    }


}
