/*
 * Collects a network name, password and security type, and once they pass the checks it opens
 * ScanResultActivity with them as intent extras. Creating the screen shows a loading dialog and
 * starts an interstitial ad, either AdMob or Facebook as remote config picks, with AdMob falling
 * back to Facebook if its load fails. The string flags isAdmobReady and isFbReady move from their
 * initial value to "ready" to "alreadyShown". isActivityRunning, set in onResume and cleared in
 * onPause, decides whether an ad may be shown. Each resume also fills the native ad slot from a
 * preloaded AdMob or Facebook ad, or hides the slot.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.generateQr

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.nativead.NativeAdView
import com.renrino.wifiqrcodepasswordscanner.R
import com.renrino.wifiqrcodepasswordscanner.ads.AdmobPreLoadedNativeAd
import com.renrino.wifiqrcodepasswordscanner.ads.FacebookPreloadedNativeAd
import com.renrino.wifiqrcodepasswordscanner.ads.InterstitialAdAdmob
import com.renrino.wifiqrcodepasswordscanner.ads.InterstitialAdFacebook
import com.renrino.wifiqrcodepasswordscanner.databinding.ActivityGenerateQrBinding
import com.renrino.wifiqrcodepasswordscanner.ui.home.MainActivity
import com.renrino.wifiqrcodepasswordscanner.ui.home.SplashActivity
import com.renrino.wifiqrcodepasswordscanner.ui.results.ScanResultActivity
import com.renrino.wifiqrcodepasswordscanner.utils.isNetworkAvailable
import com.renrino.wifiqrcodepasswordscanner.utils.loadingDialogExtension
import com.renrino.wifiqrcodepasswordscanner.utils.loadingDialoginit
import com.renrino.wifiqrcodepasswordscanner.utils.setBackground
import com.renrino.wifiqrcodepasswordscanner.utils.singleClick
import com.renrino.wifiqrcodepasswordscanner.utils.verifyInstallerId
import com.renrino.wifiqrcodepasswordscanner.utils.SharedPref

class GenerateQRActivity : AppCompatActivity() {
    private lateinit var generateBinding: ActivityGenerateQrBinding
    private lateinit var generateBtn: ImageView
    private lateinit var toolbarText: TextView
    private lateinit var spinner: Spinner
    private lateinit var spinnerText: String
    /**
     * The initial value matches none of the when branches in showInterAdmob, so nothing is shown
     * until the load callback sets "ready".
     */
    var isAdmobReady = ""
    var isFbReady = ""
    var isActivityRunning = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        generateBinding = ActivityGenerateQrBinding.inflate(layoutInflater)
        setContentView(generateBinding.root)
        // The dialog must be set up before show(), and it stays up until an ad path dismisses it.
        loadingDialoginit(layoutInflater, this)
        loadingDialogExtension.show()
        Log.e("interAdmob", "generate on Create")
        loadInterAd()
        MainActivity.isSecondTime = true
        generateBinding.toolbarGenerate.leftIcon.setImageResource(R.drawable.back_arrow)
        generateBinding.toolbarGenerate.titleToolbar.text = resources.getString(R.string.create_qr)
        generateBinding.toolbarGenerate.rightIcon.setImageResource(R.drawable.tick_icon)
        // initDefine must run before onClick because it assigns the lateinit generateBtn, and
        // setSpinner must run before any generate tap reads spinner.
        initDefine()
        setSpinner()
        onClick()
    }

    private fun loadInterAd() {
        // The flag is raised before any check, so every branch below that ends without an ad
        // resets it to false and dismisses the dialog.
        InterstitialAdAdmob.isInterstitialShowing = true
        if (isActivityRunning) {
            if (isNetworkAvailable(this) && verifyInstallerId(this) && !SharedPref(this).isPurchased) {
                if (SplashActivity.config.create_QR_Inter_Ad.value == "admob") {
                    InterstitialAdAdmob.loadAd(
                        this,
                        SplashActivity.config.admob_Inter_ID.value,
                        {
                            isAdmobReady = "ready"
                            showInterAdmob()
                        }, {
                            loadInterFb()
                        })
                } else if (SplashActivity.config.create_QR_Inter_Ad.value == "facebook") {
                    loadInterFb()
                } else {
                    InterstitialAdAdmob.isInterstitialShowing = false
                    loadingDialogExtension.dismiss()
                }
            } else {
                InterstitialAdAdmob.isInterstitialShowing = false
                loadingDialogExtension.dismiss()
            }
        }
    }

    private fun showInterAdmob() {
        InterstitialAdAdmob.isInterstitialShowing = true
        if (isActivityRunning) {
            // If the activity is paused, nothing is shown here, and onResume calls this again.
            when (isAdmobReady) {
                "alreadyShown" -> {
                    InterstitialAdAdmob.isInterstitialShowing = false
                    loadingDialogExtension.dismiss()
                }

                "ready" -> {
                    // After showing, the state becomes "alreadyShown", so the next call, such as
                    // the one from onResume when the user comes back, takes the first branch and
                    // dismisses the loading dialog.
                    InterstitialAdAdmob.showInterstitial(this) {
                        isAdmobReady = "alreadyShown"
                    }
                }

                "notReady" -> {
                }
            }
        }
    }

    private fun loadInterFb() {
        InterstitialAdAdmob.isInterstitialShowing = true
        if (isActivityRunning) {
            if (isNetworkAvailable(this) && verifyInstallerId(this) && !SharedPref(this).isPurchased) {
                // A fresh loader instance is made on each call, while showing later goes through
                // another new instance that gets the same ad ID.
                var interstitialLoadingFb = InterstitialAdFacebook()
                interstitialLoadingFb.loadInterstitial(
                    this,
                    SplashActivity.config.facebook_Inter_ID.value,
                    {
                        isFbReady = "ready"
                        showAdFb()
                    }, {
                        // A Facebook load failure ends the chain, since there is no further
                        // fallback, so the dialog is closed here.
                        InterstitialAdAdmob.isInterstitialShowing = false
                        loadingDialogExtension.dismiss()
                    })
            } else {
                InterstitialAdAdmob.isInterstitialShowing = false
                loadingDialogExtension.dismiss()
            }
        }
    }

    private fun showAdFb() {
        if (isActivityRunning) {
            when (isFbReady) {
                "alreadyShown" -> {
                    InterstitialAdAdmob.isInterstitialShowing = false
                    loadingDialogExtension.dismiss()
                }

                "ready" -> {
                    InterstitialAdFacebook().showInterstitialAdFb(this, SplashActivity.config.facebook_Inter_ID.value
                    ) {
                        // Marking it alreadyShown lets the next showAdFb call from onResume
                        // dismiss the dialog.
                        isFbReady = "alreadyShown"
                        Log.e("loading extension dismiss", "ad shown")
                    }
                }

                "notReady" -> {
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        isActivityRunning = true
        setBackground(false)
        Log.e("interAdmob", "generate on Resume")
        // These checks retry showing an ad that finished loading while the activity was paused,
        // because the load callbacks skip showing when isActivityRunning is false.
        if (InterstitialAdAdmob.interstitialAd != null) {
            showInterAdmob()
        }
        if (InterstitialAdFacebook.fbInterstitialAd != null) {
            showAdFb()
        }
        // The native slot is rebuilt on every resume, not just once at creation.
        showNativeAd()
    }

    private fun showNativeAd() {
        if (isNetworkAvailable(this@GenerateQRActivity) && verifyInstallerId(this) && !SharedPref(this).isPurchased) {
            Log.e("nativeAd", "in Native Ad Function")
            val inflater = layoutInflater
            // The view is inflated without a parent and is only attached on the AdMob path;
            // otherwise it is dropped.
            val adView = inflater.inflate(
                R.layout.admob_large_native_layout,
                null
            ) as NativeAdView
            if (SplashActivity.config.create_QR_Native_Ad.value == "admob") {
                Log.e(
                    "nativeAd",
                    "admob ad function " + SplashActivity.config.create_QR_Native_Ad.value
                )
                // With no preloaded AdMob ad, the Facebook native ad is tried before the slot is
                // hidden.
                if (AdmobPreLoadedNativeAd.loadAdComp == null) {
                    Log.e("nativeAd", "admob ad = null")
                    Log.e("secondActivityAd", "load ad  = null in if")
                    showFacebookNative()
                } else {
                    Log.e("nativeAd", "admob ad != null populate function")
                    Log.e("secondActivityAd", "load ad  != null in else")
                    AdmobPreLoadedNativeAd()
                        .populatePreloadedNativeAd(
                            AdmobPreLoadedNativeAd.loadAdComp!!,
                            adView,
                            1
                        )
                    // The frame is cleared first so that repeated resumes do not stack several ad
                    // views.
                    generateBinding.adFrameLayoutGenerateScreen.removeAllViews()
                    generateBinding.adFrameLayoutGenerateScreen.addView(adView)
                }
            } else if (SplashActivity.config.create_QR_Native_Ad.value == "facebook") {
                showFacebookNative()
            } else {
                hideAdLayout()
            }
        } else {
            hideAdLayout()
        }
    }

    private fun showFacebookNative() {
        // The AdMob frame is hidden and the Facebook container shown before knowing whether a
        // Facebook ad exists; hideAdLayout undoes this if none does.
        generateBinding.adFrameLayoutGenerateScreen.visibility = View.GONE
        generateBinding.FbNativeLarge.visibility = View.VISIBLE
        if (FacebookPreloadedNativeAd.preloadNativeAd != null) {
            Log.e(
                "preloadfb",
                "preloadNativeAd = " + FacebookPreloadedNativeAd.preloadNativeAd
            )
            // The shared layout field is pointed at this screen's container before inflateAd is
            // called.
            FacebookPreloadedNativeAd.preloadNativeAdLayout = generateBinding.FbNativeLarge
            FacebookPreloadedNativeAd().inflateAd(
                this,
                FacebookPreloadedNativeAd.preloadNativeAd!!
            )
        } else {
            Log.e("preloadfb", "preloadNativeAd = null")
            hideAdLayout()
        }
    }

    /**
     * The outer container and both inner ad views are hidden, so no empty ad space is left.
     */
    private fun hideAdLayout() {
        generateBinding.adQRGenerateContainer.visibility = View.GONE
        generateBinding.adFrameLayoutGenerateScreen.visibility = View.GONE
        generateBinding.FbNativeLarge.visibility = View.GONE
    }

    override fun onPause() {
        // The flag is cleared before super.onPause, so ad callbacks arriving after this point do
        // not show anything.
        isActivityRunning = false
        setBackground(true)
        super.onPause()
    }

    private fun onClick() {
        generateBinding.toolbarGenerate.leftIcon.setOnClickListener {
            finish()
        }
        generateBtn.setOnClickListener {
            singleClick {
                generateQrFunction()
            }
        }
    }

    /**
     * Reads the inputs and starts the result screen if they are valid; otherwise it sets error
     * messages on the fields.
     */
    fun generateQrFunction() {
        // The SSID is trimmed but the password is not, so leading or trailing spaces count toward
        // the password length.
        val ssid: String = generateBinding.ssid.text.toString().trim()
        val password: String = generateBinding.passwordGenerate.text.toString()
        val protection = spinner.selectedItem.toString()
        // For example, SSID "  " trims to empty and fails; password "abc" (3 chars) fails, "abcd"
        // (4) passes, and a 41-character password fails.
        if (ssid.isNotEmpty() && password.isNotEmpty() && (password.length >= 4 && password.length <= 40)
        ) {
            val intent = Intent(this, ScanResultActivity::class.java)
            intent.putExtra("history", "generate")
            intent.putExtra("ssid", ssid)
            intent.putExtra("password", password)
            intent.putExtra("protection", protection)
            // The "history" value "generate" and a fixed non-hidden flag mark the entry as created
            // here rather than scanned.
            intent.putExtra("hidden", "false")
            startActivity(intent)
            // Finishing means Back from the result screen does not return to this form.
            finish()
        } else {
            // The SSID and password checks are separate ifs, so both fields can show errors at
            // once, while the password messages exclude one another.
            if (ssid.isEmpty()) {
                generateBinding.ssid.error = resources.getString(R.string.empty_field)
            }
            if (password.isEmpty()) {
                generateBinding.passwordGenerate.error = resources.getString(R.string.empty_field)
            } else if (password.toCharArray().size < 4) {
                generateBinding.passwordGenerate.error =
                    resources.getString(R.string.empty_password_4)
            } else if (password.toCharArray().size > 40) {
                generateBinding.passwordGenerate.error =
                    resources.getString(R.string.empty_password_40)
            }
        }
    }

    private fun initDefine() {
        generateBtn = generateBinding.toolbarGenerate.rightIcon
        toolbarText = generateBinding.toolbarGenerate.titleToolbar
        toolbarText.text = resources.getString(R.string.create_qr)
    }

    private fun setSpinner() {
        // WPA comes first, so it is the default selection, and the chosen label is passed on as-is
        // in the "protection" extra.
        val items = arrayOf("WPA","WEP")

        spinner = generateBinding.typeSpinner
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, items)

        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // Apply the adapter to the spinner
        spinner.adapter = adapter

        // This captures only the default selection at setup; generateQrFunction reads the spinner
        // directly, so later choices are still used.
        spinnerText = spinner.selectedItem.toString()

    }


}
