/*
 * Runs the splash screen: onCreate restores the saved consent checkbox, subscribes to an FCM
 * topic, starts a remote-config fetch and connects to Play Billing, while a shimmer stands in for
 * the ad. A native ad is loaded once config arrives, or when the 7-second timer started in
 * onResume runs out first; offline, the ad area is hidden instead. Each of these paths ends in
 * handlerButtonVisible, which reveals the consent checkbox and continue button 2 seconds later.
 * The continue button works only while the persisted checkbox is checked and opens InAppScreen.
 * Config, the billing client and product details sit in the companion object, and ad-loaded flags
 * come from the ad helpers' companions.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.CompoundButtonCompat
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.renrino.wifiqrcodepasswordscanner.R
import com.renrino.wifiqrcodepasswordscanner.ads.AdmobOnDemandNativeAd
import com.renrino.wifiqrcodepasswordscanner.ads.AdmobOnDemandNativeAd.Companion.booleanNativeLoaded
import com.renrino.wifiqrcodepasswordscanner.ads.AdmobOnDemandNativeAd.Companion.booleanNativefailed
import com.renrino.wifiqrcodepasswordscanner.ads.AdmobOnDemandNativeAd.Companion.fromCreate
import com.renrino.wifiqrcodepasswordscanner.ads.AdmobOnDemandNativeAd.Companion.nativeAdCompletelyLoaded
import com.renrino.wifiqrcodepasswordscanner.ads.FacebookOnDemandNativeAd
import com.renrino.wifiqrcodepasswordscanner.ads.FacebookOnDemandNativeAd.Companion.isFbFailed
import com.renrino.wifiqrcodepasswordscanner.ads.FacebookOnDemandNativeAd.Companion.isFbLoaded
import com.renrino.wifiqrcodepasswordscanner.databinding.ActivitySplashBinding
import com.renrino.wifiqrcodepasswordscanner.models.RemoteModel
import com.renrino.wifiqrcodepasswordscanner.ui.inAppScreen.InAppScreen
import com.renrino.wifiqrcodepasswordscanner.utils.RemoteConfigData
import com.renrino.wifiqrcodepasswordscanner.utils.SharedPref
import com.renrino.wifiqrcodepasswordscanner.utils.isNetworkAvailable
import com.renrino.wifiqrcodepasswordscanner.utils.singleClick
import com.renrino.wifiqrcodepasswordscanner.utils.verifyInstallerId
import kotlin.system.exitProcess

/**
 * Suppresses the lint warning raised for activities that implement their own splash screen.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity(), PurchasesUpdatedListener {

    /**
     * Companion state belongs to the class, not to one instance, so it survives this activity
     * being recreated.
     */
    companion object {
        val remoteConfig = RemoteConfigData("wifi_qr_scanner")
        /**
         * Holds default values until getRemoteConfig replaces it, so an ad loaded by the
         * progressFun fallback before config arrives is chosen from these defaults.
         */
        var config = RemoteModel()
        /**
         * Set by querySkuDetails; stays null until a billing query succeeds with a non-empty
         * result.
         */
        var mSkuDetails: SkuDetails? = null
        var billingClient: BillingClient? = null
        /**
         * Set true only after a remote-config result is parsed; nothing in this class sets it back
         * to false.
         */
        var isConfigGet = false
        var isSplashResumeRunning = false
    }

    /**
     * True between onResume and onPause; the remote-config callback checks it so an ad is not
     * loaded while the screen is in the background.
     */
    var isActivityRunning = true
    var countDownTimer: CountDownTimer? = null
    private lateinit var splashBinding: ActivitySplashBinding
    private val STORAGE_PERMISSION_REQUEST_CODE = 123
    private var isSplashRunning = true

    /**
     * setCheckBox runs before checkBoxChangeListener is attached, so restoring the saved state
     * cannot fire the listener and write the preference back.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        splashBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(splashBinding.root)
        setCheckBox()

        isSplashRunning = true


        splashBinding.shimmerLayoutSplashScreen.startShimmerAnimation()
        // Tells onResume that this launch goes through the config path, so it does not re-inflate
        // an already loaded AdMob ad.
        fromCreate = true

        //subscribes to the FCM topic
        fcmFunction()
        //gets the remote config variables
        getRemoteConfig()

        //initialization of billing client
        initBillingClientFun()


        val action = intent.action
        val type = intent.type

        // A share of an image (ACTION_SEND with a type like "image/png") clears the task and
        // relaunches through the launcher intent; other types such as "text/plain" fall through to
        // the normal start.
        if (Intent.ACTION_SEND == action) {
            if (type != null) {
                if (type.startsWith("image/")) {
                    finishAffinity()
                    startActivity(packageManager.getLaunchIntentForPackage(packageName))
                }
            }
        }

        checkBoxChangeListener()

    }



    /**
     * Builds a 7-second timer ticking each second, up to 7 ticks; it runs only once start() is
     * called on countDownTimer. While neither ad is loaded, a tick waits unless an ad failed or
     * config names neither "admob" nor "facebook", and then it shows the controls at once. If
     * either ad has loaded, the controls appear through the 2-second delay. cancel() inside onTick
     * stops onFinish from running.
     */
    private fun timerFun() {
        countDownTimer = object : CountDownTimer(7000, 1000) {

            override fun onTick(millisUntilFinished: Long) {

                if (!booleanNativeLoaded && !isFbLoaded) {
                    // while an ad is still loading, keep waiting
                    if (booleanNativefailed || isFbFailed || (config.splash_Screen_Native_Ad.value != "admob" && config.splash_Screen_Native_Ad.value != "facebook")) {
                        // Controls are already shown, so the timer only needs stopping.
                        if (splashBinding.acceptCheck.visibility == View.VISIBLE && splashBinding.continueSplashBtn.visibility == View.VISIBLE) {

                            cancel()


                        } else {

                            splashBinding.lottieAnimationView.visibility = View.GONE
                            splashBinding.acceptCheck.visibility = View.VISIBLE
                            splashBinding.continueSplashBtn.visibility = View.VISIBLE
                            cancel()
                        }
                    }

                } else {
                    Log.e("Insplash", "in timer function check loaded : $booleanNativeLoaded}")
                    handlerButtonVisible()
                    cancel()
                }
            }

            override fun onFinish() {

                handlerButtonVisible()
            }

        }
    }




    /**
     * Restores the persisted consent: checked gives a blue tint and an enabled continue button
     * that opens InAppScreen; unchecked gives grey and a disabled button.
     * jumpDrawablesToCurrentState skips the check animation so the restored state appears at once,
     * and LinkMovementMethod makes links in the checkbox text clickable.
     */
    private fun setCheckBox() {
        val pref =SharedPref(this)
        val isChecked = pref.isChecked

        if (isChecked) {

            splashBinding.acceptCheck.isChecked = true
            ViewCompat.jumpDrawablesToCurrentState(splashBinding.acceptCheck)
            splashBinding.acceptCheck.movementMethod = LinkMovementMethod.getInstance()
            CompoundButtonCompat.setButtonTintList(
                splashBinding.acceptCheck,
                ColorStateList.valueOf(resources.getColor(R.color.blue))
            )
            splashBinding.continueSplashBtn.isEnabled = true
            splashBinding.continueSplashBtn.backgroundTintList = ContextCompat.getColorStateList(applicationContext,R.color.blue)
            splashBinding.continueSplashBtn.setOnClickListener {
                singleClick {
                    startActivity(Intent(this, InAppScreen::class.java))
                }
            }

        } else {
            splashBinding.acceptCheck.isChecked = false
            ViewCompat.jumpDrawablesToCurrentState(splashBinding.acceptCheck)
            splashBinding.acceptCheck.movementMethod = LinkMovementMethod.getInstance()
            CompoundButtonCompat.setButtonTintList(
                splashBinding.acceptCheck,
                ColorStateList.valueOf(resources.getColor(R.color.grey))
            )
            // The unchecked branch sets no click listener; a disabled button does not receive
            // clicks.
            splashBinding.continueSplashBtn.isEnabled = false
            splashBinding.continueSplashBtn.backgroundTintList = ContextCompat.getColorStateList(applicationContext,R.color.grey)
        }
    }

    /**
     * Persists every change to SharedPref before restyling, so setCheckBox shows the same state on
     * the next launch.
     */
    private fun checkBoxChangeListener() {
        splashBinding.acceptCheck.setOnCheckedChangeListener { _, isChecked ->

            val pref = SharedPref(this)
            pref.isChecked = isChecked

            if (isChecked) {

                // Assigning the value the box already has does not notify the listener again, so
                // this does not recurse.
                splashBinding.acceptCheck.isChecked = true
                ViewCompat.jumpDrawablesToCurrentState(splashBinding.acceptCheck)
                splashBinding.acceptCheck.movementMethod = LinkMovementMethod.getInstance()
                CompoundButtonCompat.setButtonTintList(
                    splashBinding.acceptCheck,
                    ColorStateList.valueOf(resources.getColor(R.color.blue))
                )
                splashBinding.continueSplashBtn.isEnabled = true
                splashBinding.continueSplashBtn.backgroundTintList = ContextCompat.getColorStateList(applicationContext,R.color.blue)
                splashBinding.continueSplashBtn.setOnClickListener {
                    singleClick {
                        startActivity(Intent(this, InAppScreen::class.java))
                    }
                }

            } else {
                splashBinding.acceptCheck.isChecked = false
                ViewCompat.jumpDrawablesToCurrentState(splashBinding.acceptCheck)
                splashBinding.acceptCheck.movementMethod = LinkMovementMethod.getInstance()
                CompoundButtonCompat.setButtonTintList(
                    splashBinding.acceptCheck,
                    ColorStateList.valueOf(resources.getColor(R.color.grey))
                )
                splashBinding.continueSplashBtn.isEnabled = false
                splashBinding.continueSplashBtn.backgroundTintList = ContextCompat.getColorStateList(applicationContext,R.color.grey)
            }
        }
    }



    /**
     * Reveals the consent controls and hides the Lottie animation 2000 ms after the call. Several
     * paths call this; the visibility check makes repeat calls change nothing. The no-argument
     * Handler binds to the calling thread's looper, so callers must be on the main thread.
     */
    private fun handlerButtonVisible() {

        Handler().postDelayed({

            if (splashBinding.acceptCheck.visibility != View.VISIBLE || splashBinding.continueSplashBtn.visibility != View.VISIBLE) {

                splashBinding.lottieAnimationView.visibility = View.GONE
                splashBinding.acceptCheck.visibility = View.VISIBLE
                splashBinding.continueSplashBtn.visibility = View.VISIBLE

            }

        }, 2000)

    }


    /**
     * When true, both the config callback and the progressFun fallback skip loading the ad and
     * revealing the controls.
     */
    var moveToNext = false

    /**
     * Loads an ad only when the network is up, verifyInstallerId passes and nothing was purchased;
     * otherwise it returns without touching the views. Config value "admob" uses the AdMob helper,
     * "facebook" goes straight to the Facebook banner, and any other value hides the ad area.
     */
    private fun loadNativeAd() {

        if (isNetworkAvailable(this) && verifyInstallerId(this)) {

            if (!SharedPref(this).isPurchased) {


                val adView = layoutInflater
                    .inflate(R.layout.admob_large_native_layout, null) as NativeAdView
                if (config.splash_Screen_Native_Ad.value == "admob") {


                    // The trailing lambda, invoked by the AdMob helper, switches to the Facebook
                    // banner.
                    AdmobOnDemandNativeAd.loadNativeAdFun(
                        this,
                        config.admob_Splash_Native_ID.value,
                        splashBinding.adFrameLayoutSplashScreen,
                        splashBinding.shimmerLayoutSplashScreen,
                        1,
                        adView
                    ) {

                        showFacebookNativeBanner()
                    }

                } else if (config.splash_Screen_Native_Ad.value == "facebook") {
                    showFacebookNativeBanner()
                } else {
                    hideAdLayout()
                }
            }

        }
    }



    /**
     * Swaps containers, hiding the AdMob frame and showing the Facebook one; the lambda handed to
     * the Facebook helper hides every ad view.
     */
    private fun showFacebookNativeBanner() {

        splashBinding.adFrameLayoutSplashScreen.visibility = View.GONE
        splashBinding.FbNativeLarge.visibility = View.VISIBLE

        FacebookOnDemandNativeAd()
            .loadNativeAd(
                this,
                config.facebook_Splash_Native_ID.value,
                splashBinding.FbNativeLarge,

            ) {

                hideAdLayout()

            }

    }

    /**
     * Hides the shimmer, both ad containers and their outer container together, so no empty
     * placeholder is left on screen.
     */
    private fun hideAdLayout() {
        splashBinding.shimmerLayoutSplashScreen.visibility = View.GONE
        splashBinding.adFrameLayoutSplashScreen.visibility = View.GONE
        splashBinding.FbNativeLarge.visibility = View.GONE
        splashBinding.adQRSplashContainer.visibility = View.GONE
    }


    /**
     * Fallback timer from progressFun; onPause and a successful config fetch cancel it.
     */
    var cdt: CountDownTimer? = null

    /**
     * Cancelling cdt stops the fallback from loading an ad in the background, and clearing
     * isActivityRunning makes a late config result skip it too.
     */
    override fun onPause() {
        super.onPause()

        isSplashRunning = false
        cdt?.cancel()
        isActivityRunning = false

    }

    /**
     * Each resume starts a fresh 7-second fallback; the previous one was cancelled in onPause.
     */
    override fun onResume() {
        super.onResume()

        isSplashRunning=true
        isSplashResumeRunning = true
        progressFun(7000)
        isActivityRunning = true


        // On a resume not preceded by onCreate, an AdMob ad already loaded is shown again in the
        // frame.
        if (!fromCreate) {
            Log.e("splash", "splash create on resume inside if = $fromCreate")


            val adView = layoutInflater
                .inflate(R.layout.admob_large_native_layout, null) as NativeAdView

            if (booleanNativeLoaded) {
                inflateAd(adView)
            }
        }
    }


    /**
     * Checks for a loaded AdMob ad after 4 seconds, then after 6 more, 10 in total, inflating it
     * if present and showing a toast otherwise.
     */
    private fun populateNativeAd() {

        val adView =
            layoutInflater.inflate(R.layout.admob_large_native_layout, null) as NativeAdView
        Handler().postDelayed({
            Log.e("splash", "after 4 seconds")
            if (booleanNativeLoaded) {
                inflateAd(adView)
            } else {
                Handler().postDelayed({
                    Log.e("splash", "after 6 seconds")
                    if (booleanNativeLoaded) {
                        inflateAd(adView)
                    } else {
                        Toast.makeText(
                            this,
                            "ad not loaded even after 10 seconds",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }, 6000)
            }
        }, 4000)
    }

    /**
     * Callers check booleanNativeLoaded first because nativeAdCompletelyLoaded!! throws if the ad
     * is null.
     */
    private fun inflateAd(adView: NativeAdView) {


        Log.e("splash", "populate splash inflate from activity on resume")
        AdmobOnDemandNativeAd.populateNativeAdView(
            nativeAdCompletelyLoaded!!,
            adView,
            splashBinding.adFrameLayoutSplashScreen, 1
        )

        // A view can have only one parent, so the frame is emptied of the shimmer or an earlier ad
        // before the new view is added.
        splashBinding.adFrameLayoutSplashScreen.removeAllViews()
        splashBinding.adFrameLayoutSplashScreen.addView(adView)

    }




    /**
     * Back ends the whole process: finishAffinity closes the task's activities, then
     * exitProcess(0) stops the VM.
     */
    override fun onBackPressed() {
        finishAffinity()
        exitProcess(0)
    }



    /**
     * This activity is the purchases listener; Play Billing requires enablePendingPurchases.
     * Product details are queried only after setup succeeds, and a disconnect is ignored without a
     * retry.
     */
    private fun initBillingClientFun() {

        billingClient = BillingClient.newBuilder(this).setListener(this)
            .enablePendingPurchases()
            .build()

        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    querySkuDetails()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })

    }



    /**
     * Asks for one in-app product whose ID equals the package name. If several details come back,
     * the loop keeps the last one; an empty or failed result leaves mSkuDetails as it was.
     */
    private fun querySkuDetails() {

        val skus = ArrayList<String>()
        packageName?.let { skus.add(it) }

        val skuDetailsParamsBuilder = SkuDetailsParams.newBuilder()
        skuDetailsParamsBuilder.setSkusList(skus).setType(BillingClient.SkuType.INAPP)


        billingClient?.querySkuDetailsAsync(skuDetailsParamsBuilder.build()) { billingResult, skuDetails ->
            // Process the result.

            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (!skuDetails.isNullOrEmpty()) {
                    for (sku in skuDetails) {
                        mSkuDetails = sku
                    }
                }
            }
        }
    }

    /**
     * OK with a list handles each purchase; a cancel shows a toast; any other code, or OK with a
     * null list, shows the error toast.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {


            for (purchase in purchases) {

                handlePurchase(purchase)

            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {

            // the user cancelled the purchase
            Toast.makeText(this, "Purchase has been cancelled", Toast.LENGTH_SHORT).show()


        } else {

            Toast.makeText(this, "ERROR While Initializing Purchase", Toast.LENGTH_SHORT).show()

        }
    }


    /**
     * Only purchased, unacknowledged items are handled; pending ones are skipped. Play refunds
     * purchases left unacknowledged for three days, so acknowledging matters. After an OK result
     * it stores isPurchased, ends the billing connection and relaunches the app with the task
     * cleared, so loadNativeAd then skips ads.
     */
    private fun handlePurchase(purchase: Purchase) {

        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {

            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()



                billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { acknowledgeResult ->

                    if (acknowledgeResult.responseCode != BillingClient.BillingResponseCode.OK) {
                        return@acknowledgePurchase
                    }

                    SharedPref(this).isPurchased = true

                    billingClient?.endConnection()

                    // restart the app so the purchase takes effect
                    val intent = baseContext.packageManager
                        .getLaunchIntentForPackage(baseContext.packageName)
                    // Throws if the package has no launcher activity.
                    intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)

                }
            }

        }
    }

    /**
     * Subscribes this install to the FCM topic; the result of the subscription is ignored.
     */
    private fun fcmFunction() {
        FirebaseMessaging.getInstance().subscribeToTopic("com.google.firebase.messaging")
            .addOnCompleteListener { }
    }

    /**
     * Online, it fetches config and turns the result into RemoteModel by serializing it with Gson
     * and parsing it back, mapping fields by name. Success cancels the fallback timer, then loads
     * the ad and reveals controls if the screen is in front. A null result only logs, leaving the
     * timer to load the ad with the current config. Offline, the ad area is hidden and controls
     * are revealed at once.
     */
    private fun getRemoteConfig() {

        if (isNetworkAvailable(this)) {

            remoteConfig.getRemoteConfig(this) {

                if (it != null) {


                    val jsonString = Gson().toJson(it)
                    config = Gson().fromJson(jsonString, RemoteModel::class.java)


                    Log.e("RemoteConfigNew*", config.toString())
                    isConfigGet=true
                    cdt?.cancel()
                    if(isActivityRunning && !moveToNext){
                        loadNativeAd()
                        handlerButtonVisible()
                    }
                }
                else{
                    Log.e("RemoteConfigNew*", "RemoteFail")

                }

            }

        } else {

            Log.e("RemoteConfigNew*", "RemoteFailNoInternet")
            if (!moveToNext) {
                hideAdLayout()
                handlerButtonVisible()
            }

        }
    }

    /**
     * With 7000 ms and empty ticks, onFinish fires after 7 seconds as the fallback: it loads the
     * ad with whatever config is present and reveals the controls, unless onPause or a successful
     * config fetch cancelled it first.
     */
    private fun progressFun(millis: Int) {

        cdt = object : CountDownTimer(millis.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {


            }

            override fun onFinish() {
                cancel()
                Log.e("RemoteConfigNew*", "RemoteFailTimerCancel")
                if (!moveToNext) {
                    loadNativeAd()
                    handlerButtonVisible()
                }

            }
        }.start()

    }

}
