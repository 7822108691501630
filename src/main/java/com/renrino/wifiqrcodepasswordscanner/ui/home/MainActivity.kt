/*
 * Runs the home scanning screen: a live camera scanner, a decoder for images picked from the
 * gallery, a Wi-Fi status icon, toolbar navigation, and the ad flow that runs before scanning
 * starts. onCreate starts native-ad preloads and an interstitial chain (interAdFun, then
 * loadInterAd or loadSplashFbInter, then a show method). The branches of that chain lead, after
 * the ad or in its place, into the camera-permission flow (cameraRequiredDialog or
 * checkForPermissions), and that flow calls startScanning once access is granted. Every ad request
 * is gated on the same three checks: a network is available, verifyInstallerId passes and
 * SharedPref reports no purchase. The string fields isAdmobReady and isFbReady record each
 * interstitial's progress and are shared by the load callbacks, onResume and
 * checkInternetConnection. onPause stops and drops the scanner view and onResume builds a new one,
 * and decoded codes from the camera or a picked image leave through passDataToResult to
 * ScanResultActivity.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.home

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.ads.nativead.NativeAdView
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.renrino.wifiqrcodepasswordscanner.R
import com.renrino.wifiqrcodepasswordscanner.ads.AdmobPreLoadedNativeAd
import com.renrino.wifiqrcodepasswordscanner.ads.FacebookNativeBannerAdClass
import com.renrino.wifiqrcodepasswordscanner.ads.FacebookPreloadedNativeAd
import com.renrino.wifiqrcodepasswordscanner.ads.InterstitialAdAdmob
import com.renrino.wifiqrcodepasswordscanner.ads.InterstitialAdFacebook
import com.renrino.wifiqrcodepasswordscanner.databinding.ActivityMainBinding
import com.renrino.wifiqrcodepasswordscanner.ui.results.ScanResultActivity
import com.renrino.wifiqrcodepasswordscanner.utils.isNetworkAvailable
import com.renrino.wifiqrcodepasswordscanner.utils.verifyInstallerId
import com.renrino.wifiqrcodepasswordscanner.utils.setBackground
import com.renrino.wifiqrcodepasswordscanner.utils.singleClick
import com.renrino.wifiqrcodepasswordscanner.utils.loadingDialoginit
import com.renrino.wifiqrcodepasswordscanner.utils.loadingDialogExtension
import com.renrino.wifiqrcodepasswordscanner.utils.SharedPref

import me.dm7.barcodescanner.zxing.ZXingScannerView

import java.io.IOException
import kotlin.system.exitProcess

class MainActivity : AppCompatActivity(), ZXingScannerView.ResultHandler {
    companion object {

        /**
         * Matched against requestCode in onActivityResult; pickImageFromGallery sends it with the
         * gallery intent.
         */
        val IMAGE_REQUEST_CODE = 100
        /**
         * Matched in onRequestPermissionsResult; checkForPermissions sends it with the camera
         * request.
         */
        val PERMISSION_REQUEST_CODE = 123
        /**
         * Set true on each onResume; it sits in the companion object, so one value is shared by
         * every instance of this activity.
         */
        var isMainResumeRunning: Boolean = false
        /**
         * When true, onResume redraws the dashboard native ad from the cached AdMob ad or the
         * Facebook banner, and resumeStartScanning may restart the preview; being in the
         * companion, it outlives any one instance.
         */
        var isSecondTime: Boolean = false
    }

    internal lateinit var mainBinding: ActivityMainBinding
    /**
     * Looked up by id rather than through mainBinding; its selected state is the torch on/off flag
     * that the click listener and onPause read.
     */
    private lateinit var torch: ImageView

    /**
     * Replaced by startScanning and set to null in onPause, so every use goes through ?. and does
     * nothing while no view exists.
     */
    var scannerView: ZXingScannerView? = null
    private var viewCamera: RelativeLayout? = null
    /**
     * Kept so that a new flash toast can cancel the one still showing instead of queuing behind
     * it.
     */
    var myToast: Toast? = null
    private var imageUri: Uri? = null

    /**
     * Progress of the AdMob interstitial: "ready" once the load callback fires and "alreadyShown"
     * after the show callback. showInterAdmob switches on it and checkInternetConnection tests for
     * "alreadyShown".
     */
    var isAdmobReady: String = ""
    /**
     * Same progress values as isAdmobReady, for the Facebook interstitial; showAdFb switches on
     * it.
     */
    var isFbReady: String = ""

    /**
     * Set by onStop and cleared at the end of onStart, so onStart's permission recheck runs only
     * when returning from a stopped state, not on the first start.
     */
    var isInBackground: Boolean = false
    private var wifiManager: WifiManager? = null
    /**
     * One-shot guard: cameraFunction runs at most once per instance from the AdMob show callback.
     */
    private var isExecuted: Boolean = false
    /**
     * Same one-shot guard for the Facebook interstitial, shared by showAdFb's callback and
     * loadSplashFbInter's second callback.
     */
    private var isFbExecuted: Boolean = false

    /**
     * Starts true so the calls made from onCreate pass their checks; onPause clears it and
     * onResume sets it again. Ad methods and handleResult check it before acting.
     */
    var isActivityRunning = true

    private val TAG = "MAIN_TAG"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainBinding = ActivityMainBinding.inflate(layoutInflater)

        setContentView(mainBinding.root)
        // The shimmer placeholder keeps running until hideAdLayout sets it to GONE.
        mainBinding.shimmerLayoutScannerScreen.startShimmerAnimation()
        torch = findViewById<ImageView>(R.id.torch_icon)

        preloadNativeLargeFb()
        appOpenFun()
        // When ads are skipped, interAdFun's chain reaches checkForPermissions here and may
        // already build a scanner view, which onResume's startScanning then replaces.
        interAdFun()
        loadNativeAdmob()
        clickListener()
        wifiIconFun()
    }

    /**
     * Preloads native ads for the other screens according to the network each screen's config
     * names, keyed on the dashboard's own network. The callbacks are empty, so nothing on this
     * screen reacts to how the loads end. For example, with dashboard "admob", create_QR
     * "facebook" and history "admob", only the large Facebook ad is loaded.
     */
    private fun preloadNativeLargeFb() {
        val context = this

        if (isNetworkAvailable(context) && verifyInstallerId(context) && !SharedPref(context).getIsPurchased()) {
            if (SplashActivity.config.dashboard_Native_Ad.value == "admob") {
                if (SplashActivity.config.create_QR_Native_Ad.value == "facebook" || SplashActivity.config.scan_Result_Native_Ad.value == "facebook") {
                    FacebookPreloadedNativeAd().loadNativeAd(
                        context, SplashActivity.config.facebook_Native_ID.value
                    )
                }
                if (SplashActivity.config.history_List_Native_Ad.value == "facebook" ||
                    SplashActivity.config.setting_Native_Ad.value == "facebook" ||
                    SplashActivity.config.scan_Result_Native_Ad.value == "facebook"
                ) {
                    // Only loadNativeBannerAd is called here, and no showNativeBannerAd call
                    // follows; showFacebookNativeBanner is where this class displays a banner.
                    FacebookNativeBannerAdClass.bannerInstance.loadNativeBannerAd(this,
                        SplashActivity.config.fb_native_banner_ID.value,
                        mainBinding.facebookAdNative,
                        {
                        },
                        {
                        })
                }
            } else if (SplashActivity.config.dashboard_Native_Ad.value == "facebook") {
                // Under a "facebook" dashboard, one AdMob preload runs if any of the four screens
                // names AdMob; the large Facebook ad still loads when create-QR or scan-result
                // names Facebook.
                if (SplashActivity.config.create_QR_Native_Ad.value == "admob" || SplashActivity.config.scan_Result_Native_Ad.value == "admob" || SplashActivity.config.history_List_Native_Ad.value == "admob" || SplashActivity.config.setting_Native_Ad.value == "admob") {
                    AdmobPreLoadedNativeAd().loadPreloadAd(
                        this,
                        1,
                        mainBinding.shimmerLayoutScannerScreen,
                        { },
                        { })
                }
                if (SplashActivity.config.create_QR_Native_Ad.value == "facebook" || SplashActivity.config.scan_Result_Native_Ad.value == "facebook") {
                    Log.e("preloadfb", "loading facebook native large...")
                    FacebookPreloadedNativeAd().loadNativeAd(
                        context, SplashActivity.config.facebook_Native_ID.value
                    )
                }
            } else {
                // For any other dashboard value, Facebook takes precedence: if any screen names
                // it, only Facebook ads load, and the AdMob preload runs only when none does. With
                // create_QR "admob" and setting "facebook", the banner loads and AdMob is skipped.
                if (SplashActivity.config.create_QR_Native_Ad.value == "facebook" || SplashActivity.config.scan_Result_Native_Ad.value == "facebook" || SplashActivity.config.history_List_Native_Ad.value == "facebook" || SplashActivity.config.setting_Native_Ad.value == "facebook") {
                    if (SplashActivity.config.create_QR_Native_Ad.value == "facebook" || SplashActivity.config.scan_Result_Native_Ad.value == "facebook") {
                        Log.e("preloadfb", "loading facebook native large...")
                        FacebookPreloadedNativeAd().loadNativeAd(
                            context, SplashActivity.config.facebook_Native_ID.value
                        )
                    }
                    if (SplashActivity.config.history_List_Native_Ad.value == "facebook" ||
                        SplashActivity.config.setting_Native_Ad.value == "facebook" ||
                        SplashActivity.config.scan_Result_Native_Ad.value == "facebook"
                    ) {
                        FacebookNativeBannerAdClass.bannerInstance.loadNativeBannerAd(this,
                            SplashActivity.config.fb_native_banner_ID.value,
                            mainBinding.facebookAdNative,
                            {
                            },
                            {
                            })
                    }

                } else {
                    if (SplashActivity.config.create_QR_Native_Ad.value == "admob" || SplashActivity.config.scan_Result_Native_Ad.value == "admob" || SplashActivity.config.history_List_Native_Ad.value == "admob" || SplashActivity.config.setting_Native_Ad.value == "admob") {
                        AdmobPreLoadedNativeAd().loadPreloadAd(
                            this,
                            1,
                            mainBinding.shimmerLayoutScannerScreen,
                            { },
                            { })
                    }
                }
            }
        }
    }

    private fun appOpenFun() {
        val context = this
        if (isNetworkAvailable(context) && verifyInstallerId(context) && !SharedPref(context).getIsPurchased()) {
            when (SplashActivity.config.admob_AppOpen_Ad.value) {
                "on" -> {

                }

                "off" -> {

                }

                else -> {

                }
            }

        }
    }

    override fun onStop() {
        super.onStop()
        isInBackground = true
    }

    override fun onStart() {
        super.onStart()
        Log.e("camera", "onstart")
        // The permission may have been changed in system settings while the app was stopped, so it
        // is checked again: denied opens the explanation dialog, and granted goes through
        // checkForPermissions, which hides the cards and builds a scanner view.
        if (isInBackground) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Log.e("camera", "onstart before camera req")
                Log.e("dialog", "14")
                cameraRequiredDialog()
            } else {
                checkForPermissions()
            }
        }


        isInBackground = false
    }

    private fun loadNativeAdmob() {
        val context = this
        if (isNetworkAvailable(context) && verifyInstallerId(context) && !SharedPref(context).getIsPurchased()) {
            // Inflated with no parent; the layout's root must be a NativeAdView, or the cast below
            // throws ClassCastException.
            val updateLayout = layoutInflater.inflate(R.layout.admob_small_native_layout, null)
            val adView = updateLayout as NativeAdView
            // "admob" loads, and its first callback fills adView from the cached
            // AdmobPreLoadedNativeAd.loadAdComp and puts it in the frame, while its second
            // callback falls back to the Facebook banner. "facebook" goes straight to the banner,
            // and any other value hides every ad area.
            when (SplashActivity.config.dashboard_Native_Ad.value) {
                "admob" -> {
                    AdmobPreLoadedNativeAd().loadPreloadAd(this,
                        1,
                        mainBinding.shimmerLayoutScannerScreen,
                        {
                            // loadAdComp!! needs the load to have set the cached ad before this
                            // callback; if it is still null, the !! throws NullPointerException.
                            AdmobPreLoadedNativeAd().populatePreloadedNativeAd(
                                AdmobPreLoadedNativeAd.loadAdComp!!, adView, 1
                            )
                            // Clearing first means a repeated fill replaces the earlier ad view
                            // instead of stacking a second one.
                            mainBinding.adFrameLayoutScannerScreen.removeAllViews()
                            mainBinding.adFrameLayoutScannerScreen.addView(adView)
                        },
                        {
                            showFacebookNativeBanner()
                        })
                }

                "facebook" -> {
                    showFacebookNativeBanner()
                }

                else -> {
                    hideAdLayout()
                }
            }
        } else {
            hideAdLayout()
        }
    }

    private fun showFacebookNativeBanner() {
        // The AdMob frame is hidden and the Facebook container shown before the load ends; the
        // second callback then hides every ad area.
        mainBinding.adFrameLayoutScannerScreen.visibility = View.GONE
        mainBinding.facebookAdNative.visibility = View.VISIBLE
        val context = this

        if (isNetworkAvailable(context) && verifyInstallerId(context) && !SharedPref(context).getIsPurchased()) {
            FacebookNativeBannerAdClass.bannerInstance.loadNativeBannerAd(
                this,
                SplashActivity.config.fb_native_banner_ID.value,
                mainBinding.facebookAdNative,
                {
                    // Displays the loaded banner with the small banner layout; its completion
                    // callback is empty.
                    FacebookNativeBannerAdClass.bannerInstance.showNativeBannerAd(
                        this,
                        mainBinding.facebookAdNative,
                        R.layout.facebook_small_native_banner_layout,
                        {
                        })
                },
                {
                    hideAdLayout()
                })
        } else {
            hideAdLayout()
        }
    }

    /**
     * Collapses every ad area, including the shimmer placeholder started in onCreate, using GONE
     * rather than INVISIBLE so that they take no layout space.
     */
    internal fun hideAdLayout() {
        mainBinding.shimmerLayoutScannerScreen.visibility = View.GONE
        mainBinding.adFrameLayoutScannerScreen.visibility = View.GONE
        mainBinding.facebookAdNative.visibility = View.GONE
        mainBinding.adContainer.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        isMainResumeRunning = true
        isActivityRunning = true
        // Paired with setBackground(true) in onPause.
        setBackground(false)
        Log.e("cameraIssueBlack", "onResume ")
        // On a later visit, the dashboard native ad is redrawn without a new load: a cached AdMob
        // ad is inflated into a fresh NativeAdView, and without one the Facebook banner path runs
        // instead.
        if (isSecondTime) {
            if (AdmobPreLoadedNativeAd.loadAdComp == null) {
                showFacebookNativeBanner()
            } else {
                val updateLayout =
                    layoutInflater.inflate(R.layout.admob_small_native_layout, null)
                val adView = updateLayout as NativeAdView
                AdmobPreLoadedNativeAd().populatePreloadedNativeAd(
                    AdmobPreLoadedNativeAd.loadAdComp!!, adView, 1
                )
                mainBinding.adFrameLayoutScannerScreen.removeAllViews()
                mainBinding.adFrameLayoutScannerScreen.addView(adView)

            }

        }
        // Order matters: showInterOnRes may stop the preview for a pending interstitial, and
        // checkInternetConnection then builds a new view through startScanning. The startCamera
        // call below needs that view, because onPause set scannerView to null.
        showInterOnRes()
        resumeStartScanning()
        checkInternetConnection()

        // The scanner view opens the camera itself, so the activity holds none of its own.
        if (checkCameraHardware() && !loadingDialogExtension.isShowing) {
            // Skipped while the loading dialog is showing, so the camera stays off during an
            // interstitial load.
            scannerView?.setResultHandler(this@MainActivity)
            scannerView?.startCamera()

        }


    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Shows the loading dialog and picks the dashboard interstitial network. With "admob", the
     * first load callback marks "ready" and shows the ad, and the second falls through to
     * loadInterFb. "facebook" goes straight to loadInterFb. Any other value, or a failed gate,
     * clears the showing flag, dismisses the dialog and enters the camera-permission flow.
     */
    private fun loadInterAd() {
        scannerView?.stopCameraPreview()
        loadingDialoginit(layoutInflater, this)
        loadingDialogExtension.show()
        if (isActivityRunning) {
            val context = this
            if (isNetworkAvailable(context) && verifyInstallerId(context) && !SharedPref(context).getIsPurchased()) {
                when (SplashActivity.config.dashboard_Inter_Ad.value) {
                    "admob" -> {
                        InterstitialAdAdmob.loadAd(
                            this,
                            SplashActivity.config.admob_Splash_Inter_ID.value,
                            {
                                isAdmobReady = "ready"
                                showInterAdmob()
                            },
                            {
                                loadInterFb()
                            }
                        )
                    }

                    "facebook" -> {
                        loadInterFb()
                    }

                    else -> {
                        InterstitialAdAdmob.isInterstitialShowing = false
                        loadingDialogExtension.dismiss()
                        if (ContextCompat.checkSelfPermission(
                                context, Manifest.permission.CAMERA
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            Log.e("dialog", "15")
                            cameraRequiredDialog()
                        } else {
                            checkForPermissions()
                        }
                    }
                }
            } else {
                InterstitialAdAdmob.isInterstitialShowing = false
                loadingDialogExtension.dismiss()
                if (ContextCompat.checkSelfPermission(
                        context, Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    Log.e("dialog", "16")
                    cameraRequiredDialog()
                } else {
                    checkForPermissions()
                }
            }
        }
    }

    private fun showInterAdmob() {
        // Set before the state check; within this method, only the "alreadyShown" branch clears
        // it.
        InterstitialAdAdmob.isInterstitialShowing = true
        if (isActivityRunning) {
            // "ready" shows the ad, and its callback marks "alreadyShown", closes the loading
            // dialog and runs cameraFunction the first time only. "alreadyShown", reached on a
            // later call such as from showInterOnRes, just clears the flag and dismisses the
            // dialog.
            when (isAdmobReady) {
                "ready" -> {
                    InterstitialAdAdmob.showInterstitial(this) {
                        isAdmobReady = "alreadyShown"
                        loadingDialogExtension.dismiss()

                        if (!isExecuted) {
                            cameraFunction()
                            isExecuted = true
                        }
                    }
                }

                "alreadyShown" -> {
                    InterstitialAdAdmob.isInterstitialShowing = false
                    loadingDialogExtension.dismiss()
                }

                "notReady" -> {
                }
            }
        }
    }

    /**
     * Same permission branch as the ad fallbacks use: denied opens the explanation dialog, and
     * granted goes through checkForPermissions to start scanning.
     */
    private fun cameraFunction() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Log.e("dialog", "1")
            cameraRequiredDialog()
        } else {
            checkForPermissions()
        }
    }

    /**
     * Reached from loadInterAd, whose loading dialog is still open, so no dialog is opened here.
     * The first callback marks "ready" and shows the ad through showAdFb; the second callback and
     * a failed gate both dismiss the dialog and enter the permission flow.
     */
    private fun loadInterFb() {
        scannerView?.stopCameraPreview()

        if (isActivityRunning) {
            val context = this
            if (isNetworkAvailable(context) && verifyInstallerId(context) && !SharedPref(context).getIsPurchased()) {


                InterstitialAdFacebook().loadInterstitial(
                    this, SplashActivity.config.facebook_Splash_Inter_ID.value,
                    {
                        InterstitialAdAdmob.isInterstitialShowing = true
                        isFbReady = "ready"
                        showAdFb()
                    },
                    {
                        InterstitialAdAdmob.isInterstitialShowing = false
                        loadingDialogExtension.dismiss()
                        if (ContextCompat.checkSelfPermission(
                                this, Manifest.permission.CAMERA
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            Log.e("dialog", "2")
                            cameraRequiredDialog()
                        } else {
                            checkForPermissions()
                        }
                    }
                )
            } else {
                InterstitialAdAdmob.isInterstitialShowing = false
                loadingDialogExtension.dismiss()
                if (ContextCompat.checkSelfPermission(
                        context, Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    Log.e("dialog", "16")
                    cameraRequiredDialog()
                } else {
                    checkForPermissions()
                }
            }
        }
    }

    /**
     * Mirrors showInterAdmob for the Facebook interstitial, using isFbReady and isFbExecuted;
     * showInterstitialAdFb is given the placement id again along with the activity.
     */
    private fun showAdFb() {
        Log.e("interfb", "in Inter facebook show Ad Fb")
        InterstitialAdAdmob.isInterstitialShowing = true
        if (isActivityRunning) {
            when (isFbReady) {
                "ready" -> {
                    InterstitialAdFacebook().showInterstitialAdFb(
                        this,
                        SplashActivity.config.facebook_Splash_Inter_ID.value
                    ) {
                        Log.e("interfb", "in Inter facebook show load listener")
                        isFbReady = "alreadyShown"

                        Log.e("loading extension dismiss", "ad shown")
                        loadingDialogExtension.dismiss()

                        if (!isFbExecuted) {
                            cameraFunction()
                            isFbExecuted = true
                        }

                    }
                }

                "alreadyShown" -> {
                    InterstitialAdAdmob.isInterstitialShowing = false
                    loadingDialogExtension.dismiss()
                }

                "notReady" -> {

                }
            }
        }
    }

    private fun interAdFun() {
        // Set true up front; each no-ad branch below and in the methods it calls clears it again.
        InterstitialAdAdmob.isInterstitialShowing = true
        // The extra picks the path: "true" goes to loadInterAd, "false" goes to loadSplashFbInter,
        // and anything else, or a purchased app, skips ads. A missing extra makes getStringExtra
        // return null, null.toString() gives the text "null", and that lands in the last branch.
        val showAdmobInter = intent.getStringExtra("showAdmobInter").toString()

        if (showAdmobInter == "true" && !SharedPref(this).getIsPurchased()) {
            Log.e("cameraIssueBlack", "in Inter admob")
            scannerView?.stopCameraPreview()
            loadInterAd()
        } else if (showAdmobInter == "false" && !SharedPref(this).getIsPurchased()) {
            Log.e("cameraIssueBlack", "in Inter facebook")
            Log.e("interfb", "in Inter facebook check")

            loadSplashFbInter()
        } else {
            loadingDialogExtension.dismiss()
            InterstitialAdAdmob.isInterstitialShowing = false
            Log.e("cameraIssueBlack", "in Inter ad else/body")
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Log.e("dialog", "4")
                cameraRequiredDialog()
            } else {
                checkForPermissions()
            }
        }

    }

    /**
     * Keyed on fb_Dashboard_Inter_Ad, where "on" and "facebook" both load the Facebook
     * interstitial, while "off" and any other value go straight to the permission flow. Unlike
     * loadInterFb, this method opens its own loading dialog.
     */
    private fun loadSplashFbInter() {
        Log.e("interfb", "in Inter facebook check function")
        Log.e("interfb", "fb dashboard = " + SplashActivity.config.fb_Dashboard_Inter_Ad.value)
        loadingDialoginit(layoutInflater, this)
        loadingDialogExtension.show()
        scannerView?.stopCameraPreview()
        if (isActivityRunning) {
            val context = this@MainActivity
            if (isNetworkAvailable(context) && verifyInstallerId(context) && !SharedPref(context).getIsPurchased()) {
                when (SplashActivity.config.fb_Dashboard_Inter_Ad.value) {
                    "on", "facebook" -> {
                        Log.e(
                            "interfb",
                            "in Inter facebook: " + SplashActivity.config.facebook_Splash_Inter_ID.value + "."
                        )
                        InterstitialAdFacebook().loadInterstitial(
                            this,
                            SplashActivity.config.facebook_Splash_Inter_ID.value,
                            {
                                Log.e("interfb", "in Inter facebook: load Listener.")
                                isFbReady = "ready"
                                showAdFb()
                            },
                            {
                                // Guarded by isFbExecuted, so this callback shares the once-only
                                // rule with showAdFb's show callback.
                                InterstitialAdAdmob.isInterstitialShowing = false
                                loadingDialogExtension.dismiss()
                                if (!isFbExecuted) {
                                    cameraFunction()
                                    isFbExecuted = true
                                }
                            }
                        )
                    }

                    "off" -> {
                        InterstitialAdAdmob.isInterstitialShowing = false
                        loadingDialogExtension.dismiss()
                        if (ContextCompat.checkSelfPermission(
                                context, Manifest.permission.CAMERA
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            Log.e("dialog", "7")
                            cameraRequiredDialog()
                        } else {
                            checkForPermissions()
                        }
                    }

                    else -> {
                        InterstitialAdAdmob.isInterstitialShowing = false
                        loadingDialogExtension.dismiss()
                        if (ContextCompat.checkSelfPermission(
                                context, Manifest.permission.CAMERA
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            Log.e("dialog", "8")
                            cameraRequiredDialog()
                        } else {
                            checkForPermissions()
                        }
                    }
                }
            } else {
                InterstitialAdAdmob.isInterstitialShowing = false
                loadingDialogExtension.dismiss()
                if (ContextCompat.checkSelfPermission(
                        context, Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    Log.e("dialog", "9")
                    cameraRequiredDialog()
                } else {
                    checkForPermissions()
                }
            }
        }
    }

    private fun clickListener() {
        // Each navigation click goes through singleClick; the torch listener below is set directly
        // and toggles on torch's selected state.
        mainBinding.toolbar.rightIcon.setOnClickListener {
            singleClick { pickImageFromGallery() }
        }
        mainBinding.toolbar.leftIcon.setOnClickListener {
            singleClick(OpenSettingsCallback(this))
        }
        mainBinding.historyIcon.setOnClickListener {
            singleClick(OpenScanHistoryCallback(this))
        }
        mainBinding.createIcon.setOnClickListener {
            singleClick(OpenGenerateQrCallback(this))
        }
        mainBinding.wifiIcon.setOnClickListener {
            singleClick(OpenWifiListCallback(this))
        }

        // requestConnect reruns checkForPermissions, which may prompt again or show the settings
        // guide; settingRequestConnect opens this app's system settings page.
        mainBinding.requestConnect.setOnClickListener {
            singleClick { checkForPermissions() }
        }
        mainBinding.settingRequestConnect.setOnClickListener {
            singleClick { gotoSettings() }
        }
        mainBinding.torchIcon.setOnClickListener {
            if (torch.isSelected) {
                offFlashLight()
            } else {
                onFlashLight()
            }
        }
    }

    /**
     * Opens this app's details page in system settings, where the camera can still be granted
     * after checkForPermissions stops prompting. NO_HISTORY and EXCLUDE_FROM_RECENTS keep that
     * screen out of the task history and the recents list.
     */
    internal fun gotoSettings() {
        val intent = Intent()
        intent.action =
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("package:$packageName")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        startActivity(intent)
    }

    /**
     * The first check runs after 2000 ms, so for the first two seconds the icon shows the layout's
     * default image. Handler() binds to the calling thread's looper, which is the main thread
     * here. The refresh stops once the activity is destroyed.
     */
    private fun wifiIconFun() {
        wifiManager =
            applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val handler = Handler()
        // Refreshes the Wi-Fi icon every two seconds
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (isDestroyed) return
                // isWifiEnabled reports whether the Wi-Fi radio is switched on, not whether a
                // network is connected, so the icon shows the switch state.
                if (wifiManager?.isWifiEnabled == true) {
                    mainBinding.wifiIcon.setImageResource(R.drawable.wifi_on_icon)
                } else {
                    mainBinding.wifiIcon.setImageResource(R.drawable.wifi_off_icon)
                }
                handler.postDelayed(this, 2000)
            }
        }, 2000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a pick that returns RESULT_OK with this request code is handled; a cancelled pick
        // does nothing.
        if (requestCode == IMAGE_REQUEST_CODE && resultCode == RESULT_OK) {
            val reader = MultiFormatReader()
            // No picture, or one that can't be read, opens nothing.
            imageUri = data?.data ?: return
            val bitmap = try {
                MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
            } catch (e: IOException) {
                null
            } ?: return
            // Copies every pixel as one packed ARGB int: a 1080×1920 image needs 2,073,600 ints,
            // about 8 MB, before decoding starts.
            val intArray = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(intArray, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            // RGBLuminanceSource turns the colors into grey levels, and HybridBinarizer thresholds
            // them region by region, which copes with uneven lighting in photos.
            val source = RGBLuminanceSource(bitmap.width, bitmap.height, intArray)
            val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
            val hints: MutableMap<DecodeHintType, Any> = HashMap()
            // Decoding is limited to QR, Code 39 and Code 128, and TRY_HARDER makes ZXing spend
            // more time searching the image.
            hints[DecodeHintType.POSSIBLE_FORMATS] =
                arrayListOf(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39, BarcodeFormat.CODE_128)
            hints[DecodeHintType.TRY_HARDER] = true
            try {
                val result: com.google.zxing.Result? = reader.decode(binaryBitmap, hints)
                val format = "${result?.barcodeFormat}"
                // Besides the format and the text, the whole Result is serialized with Gson, and
                // the result screen receives it as JSON.
                val gSON = Gson().toJson(result, com.google.zxing.Result::class.java)
                val text = "${result?.text ?: null}"
                InterstitialAdAdmob.isInterstitialShowing = true
                passDataToResult(format, text, gSON)
            } catch (e: NotFoundException) {
                Log.d(TAG, "Image does not contain a supported barcode format")
                Toast.makeText(
                    this, "Please Select Image with QRCode or Barcode", Toast.LENGTH_SHORT
                ).show()
            } finally {
                // Runs in finally, so the reader's state is cleared after a success and after a
                // failure alike.
                reader.reset()
            }
        }
    }

    override fun onBackPressed() {
        // Back never finishes the activity directly; it always goes through the exit dialog.
        showExitDialog()
    }

    private fun showExitDialog() {
        // The preview is paused under the dialog, and the dismiss listener resumes it whenever the
        // dialog closes other than through Yes.
        scannerView?.stopCameraPreview()
        val context = this@MainActivity
        val builder = AlertDialog.Builder(context)
        val viewOfLayout: View =
            LayoutInflater.from(context).inflate(
                R.layout.layout_exit, findViewById<View>(android.R.id.content) as ViewGroup, false
            )


        val dialog = builder.create()
        dialog.setView(viewOfLayout, 0, 0, 0, 0)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setOnDismissListener {
            scannerView?.resumeCameraPreview(this)
        }
        dialog.show()


        // These lookups work only after show(), which is when the view given to setView is
        // attached.
        val btnYes: Button = dialog.findViewById(R.id.exit_yes)
        val btnNo: Button = dialog.findViewById(R.id.exit_no)

        btnYes.setOnClickListener {
            // finishAffinity closes this task's activities, then exitProcess(0) ends the process,
            // so no lifecycle code runs after this.
            finishAffinity()
            exitProcess(0)
        }
        btnNo.setOnClickListener {
            dialog.dismiss()
            scannerView?.resumeCameraPreview(this)
        }
    }

    private fun checkCameraHardware(): Boolean {
        // FEATURE_CAMERA means a camera facing away from the screen, so a device with only a front
        // camera reports false and gets no scanner view.
        return packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
    }

    private fun startScanning() {
        if (checkCameraHardware()) {
            // Each call builds a new scanner view, so any view that existed before is discarded.
            viewCamera = mainBinding.scannerView

            // Each call creates a new scanner view, puts it in mainBinding.scannerView in place of
            // the earlier one and makes it the current view.
            scannerView = CustomZXingScannerView(this)

            viewCamera?.removeAllViews()
            viewCamera?.addView(this.scannerView)

            scannerView?.setResultHandler(this)

        }
        // Styling runs even without camera hardware; in that case scannerView keeps its earlier
        // value, and each ?. call does nothing if that value is null.
        scannerView?.setLaserEnabled(false)
        val color = R.color.blue
        // R.color.blue is a resource id; getColor resolves it to the ARGB value the border needs.
        scannerView?.setBorderColor(resources.getColor(color))
        scannerView?.setBorderCornerRadius(0)
    }

    private fun onFlashLight() {
        // Switches the torch through the scanner view, marks the icon selected and shows a toast,
        // cancelling any earlier toast so that quick toggles don't queue up.
        scannerView?.setFlash(true)
        mainBinding.torchIcon.isSelected = true
        myToast?.cancel()
        myToast = Toast.makeText(this, "Flash On", Toast.LENGTH_SHORT)
        myToast?.show()
        torch.setImageResource(R.drawable.flash_icon_on)
    }

    private fun offFlashLight() {
        scannerView?.setFlash(false)
        torch.isSelected = false
        myToast?.cancel()
        myToast = Toast.makeText(this, "Flash Off", Toast.LENGTH_SHORT)
        myToast?.show()
        torch.setImageResource(R.drawable.flash_icon_off)
    }

    internal fun pickImageFromGallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        // The picked image comes back in onActivityResult under IMAGE_REQUEST_CODE.
        startActivityForResult(intent, IMAGE_REQUEST_CODE)
    }

    private fun checkForPermissions() {
        val context = this
        val permissionState =
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)

        if (permissionState == PackageManager.PERMISSION_GRANTED) {
            mainBinding.cardPermission.visibility = View.GONE
            mainBinding.cardPermissionSettingGuide.visibility = View.GONE
            // With the permission granted, both permission cards are hidden and a new scanner view
            // is built.
            startScanning()
        } else {
            // After two denials the settings guide is shown instead of asking again
            if (SharedPref(context).getDeniedPermissionCount() < 2) {
                // The count rises before each request, whatever the answer: from 0, the first call
                // asks and stores 1, the second asks and stores 2, and the third shows the
                // settings guide.
                val i = SharedPref(context).getDeniedPermissionCount()
                SharedPref(context).setDeniedPermissionCount(i + 1)
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.CAMERA), PERMISSION_REQUEST_CODE
                )
            } else {
                mainBinding.cardPermission.visibility = View.GONE
                mainBinding.cardPermissionSettingGuide.visibility = View.VISIBLE
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty grantResults, as when the request is interrupted, counts as a denial and
            // opens the explanation dialog.
            if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED) {
                mainBinding.cardPermission.visibility = View.GONE
                mainBinding.cardPermissionSettingGuide.visibility = View.GONE
                startScanning()

                Log.e("checkPermission", "should start scanning")
            } else {
                Log.e("dialog", "11")
                cameraRequiredDialog()
                Log.e("checkPermission", "camera permission Dialog")
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    internal fun cameraRequiredDialog() {
        val context = this@MainActivity
        val builder = AlertDialog.Builder(context)
        val viewOfLayout: View =
            LayoutInflater.from(context).inflate(
                R.layout.layout_camera_required,
                findViewById<View>(android.R.id.content) as ViewGroup,
                false
            )
        val dialog = builder.create()
        dialog.setView(viewOfLayout, 0, 0, 0, 0)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Not cancelable, so only Allow or Deny closes it. Allow retries checkForPermissions,
        // which may prompt again or show the settings guide; Deny shows the permission card and
        // hides the guide.
        dialog.setCancelable(false)
        dialog.show()
        val btnAllow: Button = dialog.findViewById(R.id.camera_allow)
        val btnDeny: Button = dialog.findViewById(R.id.camera_deny)
        btnAllow.setOnClickListener {
            dialog.dismiss()
            checkForPermissions()
        }
        btnDeny.setOnClickListener {
            dialog.dismiss()
            mainBinding.cardPermission.visibility = View.VISIBLE
            mainBinding.cardPermissionSettingGuide.visibility = View.GONE
        }
    }

    internal fun startThisActivity(activity: Activity) {
        // Only the runtime class of the given instance is used: a new instance of that class is
        // started, and the one passed in is not.
        startActivity(Intent(this, activity::class.java))

    }

    private fun passDataToResult(format: String, others: String, gson: String) {
        // The result screen gets "history" as the text "false", the format name, the decoded text
        // under "others", and the Gson JSON of the whole Result under "wifiParsedResult".
        val intent = Intent(this, ScanResultActivity::class.java)
        intent.putExtra("history", "false")
        intent.putExtra("format", format)
        intent.putExtra("others", others)
        intent.putExtra("wifiParsedResult", gson)
        startActivity(intent)
    }

    private fun resumeStartScanning() {
        // Needs an existing view, so this is skipped after onPause has set scannerView to null; in
        // that case the view comes from checkInternetConnection instead.
        if (isSecondTime && scannerView != null && checkCameraHardware()) {
            scannerView?.resumeCameraPreview(this)
            startScanning()
        }
    }

    /**
     * Both branches end in startScanning; the network check only decides whether the permission
     * cards are refreshed. That refresh happens once either interstitial has reached
     * "alreadyShown", using the same threshold of 2 as checkForPermissions: granted hides both
     * cards, and denied shows the settings guide at 2 or more and the prompt card below 2.
     */
    private fun checkInternetConnection() {
        val context = this
        if (isNetworkAvailable(context)) {
            Log.e("cameraIssueBlack", "back in onResume after show ad fun ")
            if (isAdmobReady == "alreadyShown" || isFbReady == "alreadyShown") {
                Log.e("cameraIssueBlack", "onResume check isAdmobReady = $isAdmobReady ")
                Log.e("cameraIssueBlack", "onResume check isFacebookReady = $isFbReady ")

                val permissionState =
                    ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                if (permissionState == PackageManager.PERMISSION_GRANTED) {
                    mainBinding.cardPermission.visibility = View.GONE
                    mainBinding.cardPermissionSettingGuide.visibility = View.GONE
                    // Acts on the view that exists before startScanning below replaces it.
                    scannerView?.resumeCameraPreview(this)
                } else {
                    if (SharedPref(context).getDeniedPermissionCount() >= 2) {
                        mainBinding.cardPermission.visibility = View.GONE
                        mainBinding.cardPermissionSettingGuide.visibility = View.VISIBLE
                    } else {
                        mainBinding.cardPermission.visibility = View.VISIBLE
                        mainBinding.cardPermissionSettingGuide.visibility = View.GONE
                    }
                }
            }
            Log.e("cameraIssueBlack", "onResume check outside isAdmobReady = $isAdmobReady ")
            Log.e("cameraIssueBlack", "onResume check outside isFacebookReady = $isFbReady ")
            startScanning()
        } else {
            startScanning()
        }
    }

    private fun checkCamPermissions() {
        val permissionState =
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        if (permissionState == PackageManager.PERMISSION_GRANTED) {
            mainBinding.cardPermission.visibility = View.GONE
            mainBinding.cardPermissionSettingGuide.visibility = View.GONE
        } else {
            mainBinding.cardPermission.visibility = View.VISIBLE
            mainBinding.cardPermissionSettingGuide.visibility = View.GONE
        }
    }

    /**
     * Both checks can pass in one call, in which case both show methods run, each stopping the
     * preview first. While InterstitialAdFacebook.isFbInterfailed stays true, every resume goes
     * through the permission flow.
     */
    private fun showInterOnRes() {

        if (InterstitialAdAdmob.interstitialAd != null) {
            scannerView?.stopCameraPreview()
            showInterAdmob()
        }
        if (InterstitialAdFacebook.fbInterstitialAd != null) {
            scannerView?.stopCameraPreview()
            showAdFb()
        }
        if (InterstitialAdFacebook.isFbInterfailed) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Log.e("dialog", "13")
                cameraRequiredDialog()
            } else {
                checkForPermissions()
            }
        }
    }

    override fun onPause() {
        isActivityRunning = false
        // The flash is switched off and the icon reset, so the next visit starts with the torch
        // off, matching the newly built camera view.
        if (torch.isSelected) {
            scannerView?.setFlash(false)
            torch.isSelected = false
            torch.setImageResource(R.drawable.flash_icon_off)
        }

        // The camera is released and the view dropped; onResume builds a replacement through
        // startScanning.
        scannerView?.let {
            it.stopCamera()
            scannerView = null
        }

        setBackground(true)

        super.onPause()
        Log.e("cameraIssueBlack", "onpause ")

    }

    /**
     * Called by ZXingScannerView with each decoded result. A null result gives the text "null" for
     * both format and text. The result is forwarded only while isActivityRunning is true, so a
     * result that arrives after onPause opens nothing.
     */
    override fun handleResult(result: com.google.zxing.Result?) {
        val format = result?.barcodeFormat
        val others = result?.text
        val GSON = Gson().toJson(result, com.google.zxing.Result::class.java)
        InterstitialAdAdmob.isInterstitialShowing = true
        if (isActivityRunning) {
            passDataToResult("$format", "$others", GSON)
        }

    }

}
