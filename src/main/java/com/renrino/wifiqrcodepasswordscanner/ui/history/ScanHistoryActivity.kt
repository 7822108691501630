/*
 * Runs the history screen, which switches between scan and create fragments and, while it opens,
 * tries to show an interstitial ad behind a loading dialog. loadInterAd chooses the ad network
 * from the remote config. If AdMob fails to load, it falls back to Facebook. A successful load
 * sets that network's string flag to "ready" and calls its show method, and the ad's callback then
 * moves the flag to "alreadyShown". onResume calls the show methods again, so the "alreadyShown"
 * branch dismisses the dialog once the user is back. isActivityRunning, switched in onResume and
 * onPause, guards every load and show step.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.history

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.renrino.wifiqrcodepasswordscanner.R
import com.renrino.wifiqrcodepasswordscanner.ads.InterstitialAdAdmob
import com.renrino.wifiqrcodepasswordscanner.ads.InterstitialAdFacebook
import com.renrino.wifiqrcodepasswordscanner.core.adapter.ScannerHistoryAdapter
import com.renrino.wifiqrcodepasswordscanner.databinding.ActivityScanHistoryBinding
import com.renrino.wifiqrcodepasswordscanner.ui.fragments.CreateFragment
import com.renrino.wifiqrcodepasswordscanner.ui.fragments.CreateFragmentCallbacks
import com.renrino.wifiqrcodepasswordscanner.ui.fragments.ScanFragment
import com.renrino.wifiqrcodepasswordscanner.ui.fragments.ScanFragmentCallbacks
import com.renrino.wifiqrcodepasswordscanner.ui.home.MainActivity
import com.renrino.wifiqrcodepasswordscanner.ui.home.SplashActivity
import com.renrino.wifiqrcodepasswordscanner.utils.isNetworkAvailable
import com.renrino.wifiqrcodepasswordscanner.utils.loadingDialogExtension
import com.renrino.wifiqrcodepasswordscanner.utils.loadingDialoginit
import com.renrino.wifiqrcodepasswordscanner.utils.setBackground
import com.renrino.wifiqrcodepasswordscanner.utils.singleClick
import com.renrino.wifiqrcodepasswordscanner.utils.verifyInstallerId
import com.renrino.wifiqrcodepasswordscanner.utils.SharedPref

class ScanHistoryActivity : AppCompatActivity(), ScanFragmentCallbacks, CreateFragmentCallbacks {
    private lateinit var historyBinding: ActivityScanHistoryBinding
    private var scannerHistoryViewModel: ScannerHistoryViewModel? = null
    private var adapter: ScannerHistoryAdapter? = null
    /**
     * Matches none of the when branches until a successful AdMob load sets it to "ready", so
     * showInterAdmob does nothing before that.
     */
    var isAdmobReady = ""
    var isFbReady = ""
    /**
     * Starts true because loadInterAd runs from onCreate, before the first onResume has set it.
     */
    var isActivityRunning = true

    override fun onResume() {
        isActivityRunning = true
        setBackground(false)
        super.onResume()
        // On returning from an ad, a flag of "alreadyShown" makes the show method clear the
        // showing flag and close the loading dialog.
        if (InterstitialAdAdmob.interstitialAd != null) {
            showInterAdmob()
        }
        if (InterstitialAdFacebook.fbInterstitialAd != null) {
            showAdFb()
        }
    }

    override fun onPause() {
        isActivityRunning = false
        setBackground(true)
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        historyBinding = ActivityScanHistoryBinding.inflate(layoutInflater)
        setContentView(historyBinding.root)
        loadInterAd()

        MainActivity.isSecondTime = true

        historyBinding.toolbarHistory.leftIcon.setImageResource(R.drawable.back_arrow)
        historyBinding.toolbarHistory.titleToolbar.text =
            resources.getString(R.string.history)
        historyBinding.toolbarHistory.rightIcon.visibility = View.GONE
        initFun()
        clickListeners()
        scanButtonInit()

    }


    private fun loadInterAd() {
        // The shared showing flag stays true until one of the branches below gives up or the ad
        // finishes, and each of those paths also dismisses the dialog.
        InterstitialAdAdmob.isInterstitialShowing = true
        loadingDialoginit(layoutInflater, this)
        loadingDialogExtension.show()

        if (isActivityRunning) {
            // Ads are requested only with a network connection, a verified installer and no
            // purchase; otherwise the dialog closes at once.
            if (isNetworkAvailable(this) && verifyInstallerId(this) && !SharedPref(this).getIsPurchased()) {
                // The remote config value picks the network: "admob", "facebook", or anything
                // else, which skips ads entirely.
                when (SplashActivity.config.scan_History_Inter_Ad.value) {
                    "admob" -> {
                        InterstitialAdAdmob.loadAd(
                            this,
                            SplashActivity.config.admob_Inter_ID.value,
                            {
                                isAdmobReady = "ready"
                                showInterAdmob()
                            },
                            {
                                // An AdMob load failure hands over to the Facebook chain, so the
                                // dialog stays open until that chain finishes.
                                loadInterFb()
                            })
                    }

                    "facebook" -> {

                        loadInterFb()
                    }

                    else -> {
                        InterstitialAdAdmob.isInterstitialShowing = false
                        loadingDialogExtension.dismiss()
                    }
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
            when (isAdmobReady) {
                "ready" -> {
                    // The completion callback only records "alreadyShown"; the dialog is closed
                    // later, when onResume calls this method again.
                    InterstitialAdAdmob.showInterstitial(this) {
                        isAdmobReady = "alreadyShown"
                    }
                }

                "notReady" -> {
                    if (isAdmobReady == "notReady") {
                    }
                }

                "alreadyShown" -> {
                    InterstitialAdAdmob.isInterstitialShowing = false
                    loadingDialogExtension.dismiss()
                }
            }
        }
    }


    private fun loadInterFb() {
        InterstitialAdAdmob.isInterstitialShowing = true
        if (isActivityRunning) {
            if (isNetworkAvailable(this) && verifyInstallerId(this) && !SharedPref(this).getIsPurchased()) {
                // Each call builds a new InterstitialAdFacebook. Success marks the flag ready and
                // shows the ad; failure clears the showing flag and closes the dialog.
                InterstitialAdFacebook().loadInterstitial(
                    this,
                    SplashActivity.config.facebook_Inter_ID.value,
                    {
                        isFbReady = "ready"
                        showAdFb()
                    },
                    {
                        InterstitialAdAdmob.isInterstitialShowing = false
                        loadingDialogExtension.dismiss()
                    }
                )
            } else {
                InterstitialAdAdmob.isInterstitialShowing = false
                loadingDialogExtension.dismiss()
            }
        }
    }

    private fun showAdFb() {
        if (isActivityRunning) {
            when (isFbReady) {
                "ready" -> {
                    // As with AdMob, the callback only records that the ad was shown, and the next
                    // onResume dismisses the dialog through the "alreadyShown" branch.
                    InterstitialAdFacebook().showInterstitialAdFb(
                        this, SplashActivity.config.facebook_Inter_ID.value
                    ) {
                        isFbReady = "alreadyShown"

                        Log.e("loading extension dismiss", "ad shown")
                    }
                }

                "notReady" -> {
                    if (isFbReady == "notReady") {
                    }
                }

                "alreadyShown" -> {
                    InterstitialAdAdmob.isInterstitialShowing = false
                    loadingDialogExtension.dismiss()
                }
            }
        }
    }


    /**
     * Also called from onCreate, so the scan tab, highlighted in blue, is the one selected when
     * the screen opens.
     */
    fun scanButtonInit() {
        historyBinding.scanButton.setTextColor(resources.getColor(R.color.blue))
        historyBinding.createButton.setTextColor(resources.getColor(R.color.black))
        setFragment(ScanFragment())
    }

    fun createButtonInit() {
        historyBinding.createButton.setTextColor(resources.getColor(R.color.blue))
        historyBinding.scanButton.setTextColor(resources.getColor(R.color.black))
        setFragment(CreateFragment())

    }


    /**
     * replace removes whatever fragment the container holds. Each tab tap supplies a fresh
     * fragment instance, so switching tabs rebuilds that fragment's state.
     */
    private fun setFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(historyBinding.fragmentContainer.id, fragment)
        transaction.commit()
    }

    private fun initFun() {
        scannerHistoryViewModel = ScannerHistoryViewModel(this)

    }

    /**
     * Every handler runs inside singleClick. Both the QR icon and the toolbar back arrow end up
     * closing the activity.
     */
    private fun clickListeners() {
        historyBinding.qrIcon.setOnClickListener {
            singleClick {
                finish()

            }
        }
        historyBinding.toolbarHistory.leftIcon.setOnClickListener {
            singleClick {
                backClick()
            }
        }
        historyBinding.scanButton.setOnClickListener {
            singleClick {
                scanButtonInit()
            }
        }
        historyBinding.createButton.setOnClickListener {
            singleClick {
                createButtonInit()
            }
        }

    }

    /**
     * Implements the fragments' callback interfaces, so a hosted fragment can close this screen.
     */
    override fun backClick() {
        finish()
    }


}
