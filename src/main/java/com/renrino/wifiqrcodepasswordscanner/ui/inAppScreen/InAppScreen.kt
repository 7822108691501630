/*
 * Shows one of two paywall layouts picked by a remote config value, or skips straight to the main
 * screen, and while a paywall is up it loads and shows one interstitial ad behind a loading
 * dialog. interAdFun picks AdMob or Facebook from config, and an AdMob load failure falls through
 * to loadInterFb. Load listeners set a readiness string and call the matching show function, which
 * onResume also calls. isActivityRunning, toggled in onResume and onPause, gates every show, and
 * InterstitialAdAdmob.isInterstitialShowing is a shared flag raised while an ad is in flight and
 * lowered when the flow ends without one.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.inAppScreen

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingFlowParams
import com.renrino.wifiqrcodepasswordscanner.R
import com.renrino.wifiqrcodepasswordscanner.ads.InterstitialAdAdmob
import com.renrino.wifiqrcodepasswordscanner.ads.InterstitialAdFacebook
import com.renrino.wifiqrcodepasswordscanner.databinding.InAppAllFeaturesBinding
import com.renrino.wifiqrcodepasswordscanner.databinding.InAppGoPremiumBinding
import com.renrino.wifiqrcodepasswordscanner.ui.home.MainActivity
import com.renrino.wifiqrcodepasswordscanner.ui.home.SplashActivity
import com.renrino.wifiqrcodepasswordscanner.utils.SharedPref
import com.renrino.wifiqrcodepasswordscanner.utils.isNetworkAvailable
import com.renrino.wifiqrcodepasswordscanner.utils.loadingDialogExtension
import com.renrino.wifiqrcodepasswordscanner.utils.loadingDialoginit
import com.renrino.wifiqrcodepasswordscanner.utils.singleClick
import com.renrino.wifiqrcodepasswordscanner.utils.verifyInstallerId

class InAppScreen : AppCompatActivity() {

    private lateinit var inAppAllFeaturesBinding: InAppAllFeaturesBinding
    private lateinit var inAppGoPremiumBinding: InAppGoPremiumBinding
    /**
     * Starts empty, which matches neither "ready" nor "alreadyShown", so showInterAdmob does
     * nothing until the load listener sets "ready"; isFbReady works the same way for showAdFb.
     */
    var isAdmobReady = "" // notReady, ready, alreadyShown
    var isFbReady = "" // notReady, ready, alreadyShown
    /**
     * Set false in onPause and true in onResume; both show functions skip all work while it is
     * false.
     */
    var isActivityRunning = true


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both layouts are inflated and wired before the config check, so their listeners exist
        // whichever one becomes the content view.
        inAppAllFeaturesBinding = InAppAllFeaturesBinding.inflate(layoutInflater)
        inAppGoPremiumBinding = InAppGoPremiumBinding.inflate(layoutInflater)
        inAppAllFeaturesBinding.continueBtn.isEnabled = true
        inAppAllFeaturesBinding.purchaseBtn.isEnabled = true
        inAppGoPremiumBinding.continueBtn.isEnabled = true
        inAppGoPremiumBinding.purchaseBtn.isEnabled = true

        initAllFeatureToolbar()
        allFeaturesClicks()

        initGoPremiumToolbar()
        goPremiumClicks()


        // For example, "1" shows the all-features layout, "2" the go-premium layout, and any other
        // value, including an unset one, goes to MainActivity without loading an ad.
        when (SplashActivity.config.in_app_screen.value) {
            "1" -> {
                setContentView(inAppAllFeaturesBinding.root)
                Log.e("interAdmob", "calling inter ad function")
                interAdFun()
            }
            "2" -> {
                setContentView(inAppGoPremiumBinding.root)
                Log.e("interAdmob", "calling inter ad function")
                interAdFun()
            }
            else -> {
                // Passes "true" for "showAdmobInter", while every button and back press passes
                // "false"; this activity does not finish itself here.
                moveToMain("true")
            }

        }
    }


    // in app flow onResume()
    override fun onResume() {
        super.onResume()
        isActivityRunning = true
        Log.e("interAdmob", " onResume Ad = ${InterstitialAdAdmob.interstitialAd}")
        // An ad can finish loading while the activity is paused, and then its listener's show call
        // is skipped by the isActivityRunning check, so this retry shows it when the user returns;
        // if it was already shown, the show function only lowers the shared flag and dismisses the
        // dialog.
        if (InterstitialAdAdmob.interstitialAd != null) {
            Log.e("interAdmob", "!= null")
            showInterAdmob()
        }
        if (InterstitialAdFacebook.fbInterstitialAd != null) {
            showAdFb()
        }
    }


    // in app flow inter ad
    @SuppressLint("NewApi")
    private fun interAdFun() {
        // The dialog goes up before any loading, and each exit path below, or a later ad callback,
        // dismisses it.
        loadingDialoginit(layoutInflater, this@InAppScreen)
        loadingDialogExtension.show()

        // Every branch ends in break, so the body runs at most once per call, and not at all if
        // the activity is already paused.
        while (isActivityRunning) {
            // Ads load only with a network connection, a passing installer check and no recorded
            // purchase.
            if (isNetworkAvailable(this) && verifyInstallerId(this) && !SharedPref(this).isPurchased) {
                when (SplashActivity.config.In_App_Inter_Ad.value) {
                    "admob" -> {
                        // Raised before the load starts so the shared flag reads true while the ad
                        // is pending.
                        InterstitialAdAdmob.isInterstitialShowing = true
                        // Uses the splash interstitial ID from config; a load failure hands over
                        // to loadInterFb, so Facebook acts as the fallback.
                        InterstitialAdAdmob.loadAd(
                            context = this,
                            admobInterId = SplashActivity.config.admob_Splash_Inter_ID.value,
                            loadListener = {
                                isAdmobReady = "ready"
                                showInterAdmob()
                                Log.e("interAdmob", "ad was loaded load listener")
                            },
                            failListener = {
                                loadInterFb()
                            })
                        break


                    }
                    "facebook" -> {
                        loadInterFb()
                        break


                    }
                    else -> {
                        // Reached when the config names no known ad network, so the flag is
                        // lowered and the dialog closed at once.
                        InterstitialAdAdmob.isInterstitialShowing = false
                        loadingDialogExtension.dismiss()
                        Log.e("interAdmob", "inter ad not on/fb in inApp screen")
                        break
                    }

                }
            } else {
                // Conditions failed, so no ad is loaded and only the dialog is closed.
                loadingDialogExtension.dismiss()
                break
            }
        }

    }

    // shows the loaded admob ad once; "notReady" and unknown states do nothing
    private fun showInterAdmob() {

        // Raised on every call; the "alreadyShown" branch lowers it again.
        InterstitialAdAdmob.isInterstitialShowing = true
        if (isActivityRunning) {
            when (isAdmobReady) {
                "ready" -> {
                    Log.e("interAdmob", "in Load Listener show function")
                    // Once shown, the state becomes "alreadyShown", so later onResume calls fall
                    // into the next branch and do not show the ad again.
                    InterstitialAdAdmob.showInterstitial(
                        context = this,
                        loadListener = {
                            isAdmobReady = "alreadyShown"
                            loadingDialogExtension.dismiss()
                        })
                }
                "alreadyShown" -> {
                    InterstitialAdAdmob.isInterstitialShowing = false
                    loadingDialogExtension.dismiss()
                }
            }
        }
    }




    private fun loadInterFb() {
        // Checked again because this runs later from the AdMob failure callback, when network or
        // purchase state may have changed.
        if (isNetworkAvailable(this) && verifyInstallerId(this) && !SharedPref(this).isPurchased) {

            InterstitialAdAdmob.isInterstitialShowing = true
            // A new InterstitialAdFacebook is made for each load; on failure the dialog is closed
            // and the shared flag lowered.
            InterstitialAdFacebook().loadInterstitial(
                activity = this,
                adId = SplashActivity.config.facebook_Splash_Inter_ID.value,
                loadListener = {
                    isFbReady = "ready"
                    showAdFb()
                },
                failListener = {
                    loadingDialogExtension.dismiss()
                    InterstitialAdAdmob.isInterstitialShowing = false
                })
        } else {
            loadingDialogExtension.dismiss()
            InterstitialAdAdmob.isInterstitialShowing = false
        }
    }


    // shows the loaded facebook ad once; "notReady" and unknown states do nothing
    private fun showAdFb() {


        if (isActivityRunning) {
            when (isFbReady) {
                "ready" -> {
                    // Marks the ad as shown and closes the dialog from the callback, so a later
                    // onResume takes the "alreadyShown" branch.
                    InterstitialAdFacebook().showInterstitialAdFb(
                        activity = this,
                        adId = SplashActivity.config.facebook_Splash_Inter_ID.value,
                        loadListener = {
                            isFbReady = "alreadyShown"
                            Log.e("loading extension dismiss", "ad shown")
                            loadingDialogExtension.dismiss()

                        })
                }
                "alreadyShown" -> {
                    InterstitialAdAdmob.isInterstitialShowing = false
                    loadingDialogExtension.dismiss()
                }

            }
        }
    }




    override fun onPause() {
        super.onPause()
        // Stops ad callbacks that arrive while paused from showing anything until onResume sets it
        // again.
        isActivityRunning = false
    }




    /**
     * Starts MainActivity with the check string as an extra and leaves this activity on the back
     * stack.
     */
    fun moveToMain(check: String) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("showAdmobInter", check)
        Log.e("camera", "inApp camera showInterAdmob = $check")
        startActivity(intent)

    }


    override fun onBackPressed() {
        // super is not called, so back press navigates to MainActivity instead of closing the
        // activity.
        singleClick {
            moveToMain("false")
        }
    }


    //************************* all feature ***************************



    private fun initAllFeatureToolbar() {
        // Styles the shared toolbar for this layout: cross icon on the left, white background,
        // black title and a hidden right icon.
        inAppAllFeaturesBinding.toolbarInAppAllFeatures.leftIcon.setImageResource(R.drawable.in_app_cross)
        inAppAllFeaturesBinding.toolbarInAppAllFeatures.toolbarConstraint.setBackgroundColor(
            resources.getColor(
                R.color.white
            )
        )
        inAppAllFeaturesBinding.toolbarInAppAllFeatures.titleToolbar.setTextColor(
            resources.getColor(
                R.color.black
            )
        )
        inAppAllFeaturesBinding.toolbarInAppAllFeatures.titleToolbar.text =
            resources.getString(R.string.all_feature_title)
        inAppAllFeaturesBinding.toolbarInAppAllFeatures.rightIcon.visibility = View.GONE

    }


    /**
     * Back, continue, purchase, privacy and terms handlers, each wrapped in singleClick.
     */
    private fun allFeaturesClicks() {

        // toolbar back button
        inAppAllFeaturesBinding.toolbarInAppAllFeatures.leftIcon.setOnClickListener {
            singleClick {
                moveToMain("false")
            }
        }

        // Continue Btn
        inAppAllFeaturesBinding.continueBtn.setOnClickListener {
            singleClick {
                moveToMain("false")
                Log.e("clicked", "yes! Clicked")
            }
        }

        // purchase Btn
        inAppAllFeaturesBinding.purchaseBtn.setOnClickListener {
            singleClick {
                // Built only when SplashActivity holds SKU details; if mSkuDetails is null the
                // params stay null and the click does nothing.
                val billingFlowParams = SplashActivity.mSkuDetails?.let {
                    BillingFlowParams.newBuilder()
                        .setSkuDetails(it)
                        .build()
                }
                if (billingFlowParams != null) {
                    // Launched on SplashActivity's shared billing client; a null client skips the
                    // call.
                    SplashActivity.billingClient?.launchBillingFlow(this, billingFlowParams)?.responseCode
                }
            }
        }

        // privacy policy Btn
        inAppAllFeaturesBinding.privacyBtn.setOnClickListener {
            singleClick {
                openLink("https://app-policies.example/privacy")
            }
        }

        // terms of use Btn
        inAppAllFeaturesBinding.termsBtn.setOnClickListener {
            singleClick {
                openLink("https://app-policies.example/terms")
            }
        }

    }



    //************************* go premium ***************************


    private fun initGoPremiumToolbar() {
        // Same toolbar styling as the all-features layout, with the go-premium title.
        inAppGoPremiumBinding.toolbarInAppGoPremium.leftIcon.setImageResource(R.drawable.in_app_cross)
        inAppGoPremiumBinding.toolbarInAppGoPremium.toolbarConstraint.setBackgroundColor(
            resources.getColor(
                R.color.white
            )
        )
        inAppGoPremiumBinding.toolbarInAppGoPremium.titleToolbar.setTextColor(
            resources.getColor(
                R.color.black
            )
        )
        inAppGoPremiumBinding.toolbarInAppGoPremium.titleToolbar.text =
            resources.getString(R.string.go_premium_title)
        inAppGoPremiumBinding.toolbarInAppGoPremium.rightIcon.visibility = View.GONE




    }

    /**
     * Mirrors allFeaturesClicks for the go-premium layout, with the same targets for every button.
     */
    private fun goPremiumClicks() {

        // toolbar back button
        inAppGoPremiumBinding.toolbarInAppGoPremium.leftIcon.setOnClickListener {
            singleClick {
                moveToMain("false")
            }
        }

        // Continue Btn
        inAppGoPremiumBinding.continueBtn.setOnClickListener {
            singleClick {
                moveToMain("false")
            }
        }

        // purchase Btn
        inAppGoPremiumBinding.purchaseBtn.setOnClickListener {
            singleClick {
                // Same purchase path as the all-features layout: no SKU details means no billing
                // flow.
                val billingFlowParams = SplashActivity.mSkuDetails?.let {
                    BillingFlowParams.newBuilder()
                        .setSkuDetails(it)
                        .build()
                }
                if (billingFlowParams != null) {
                    SplashActivity.billingClient?.launchBillingFlow(this, billingFlowParams)?.responseCode
                }
            }
        }

        // privacy policy Btn
        inAppGoPremiumBinding.privacyBtn.setOnClickListener {
            singleClick {
                openLink("https://app-policies.example/privacy")
            }
        }

        // terms of use Btn
        inAppGoPremiumBinding.termsBtn.setOnClickListener {
            singleClick {
                openLink("https://app-policies.example/terms")
            }
        }

    }





    //************************* common ***************************





    fun openLink(url: String) {
        // Hands the URL to whatever app handles ACTION_VIEW for it.
        val uri = Uri.parse(url)
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }



}
