/*
 * Robolectric tests for the app's ad flow. They check when an ad may be requested at all, the
 * fallback from an AdMob native ad to a Facebook banner with empty containers hidden, how the
 * settings screen requests again and shows a filled banner on resume, how an AdMob interstitial
 * hands control on, and that screens showing no interstitial clear the showing flag and the
 * loading dialog. Conditions are set through shared state: SplashActivity.config picks networks
 * and ids, the installer name and active network are set on shadows, SharedPref holds the
 * purchase, and the banner singleton's listener serves as a probe. resetConfig clears the config
 * and the banner after each test.
 */
package com.renrino.wifiqrcodepasswordscanner

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.ads.NativeBannerAd
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.renrino.wifiqrcodepasswordscanner.ads.AdmobPreLoadedNativeAd
import com.renrino.wifiqrcodepasswordscanner.ads.FacebookNativeBannerAdClass
import com.renrino.wifiqrcodepasswordscanner.ads.InterstitialAdAdmob
import com.renrino.wifiqrcodepasswordscanner.models.RemoteModel
import com.renrino.wifiqrcodepasswordscanner.ui.generateQr.GenerateQRActivity
import com.renrino.wifiqrcodepasswordscanner.ui.history.ScanHistoryActivity
import com.renrino.wifiqrcodepasswordscanner.ui.home.MainActivity
import com.renrino.wifiqrcodepasswordscanner.ui.home.SplashActivity
import com.renrino.wifiqrcodepasswordscanner.ui.inAppScreen.InAppScreen
import com.renrino.wifiqrcodepasswordscanner.ui.results.ScanResultActivity
import com.renrino.wifiqrcodepasswordscanner.ui.settings.SettingActivity
import com.renrino.wifiqrcodepasswordscanner.utils.RemoteDetailModel
import com.renrino.wifiqrcodepasswordscanner.utils.SharedPref
import com.renrino.wifiqrcodepasswordscanner.utils.loadingDialogExtension
import com.renrino.wifiqrcodepasswordscanner.utils.loadingDialoginit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The runner supplies the Android framework on the JVM, so activities can be built and driven
 * through their lifecycle.
 */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Sets setting_Native_Ad to "facebook" and gives only a banner id, the config settingsAd
     * builds the settings screen with.
     */
    private val facebookOnly = RemoteModel(setting_Native_Ad = RemoteDetailModel("facebook"), fb_native_banner_ID = RemoteDetailModel("banner"))

    @After
    fun resetConfig() {
        SplashActivity.config = RemoteModel()
        FacebookNativeBannerAdClass.bannerInstance.nativeBannerAd = null
        FacebookNativeBannerAdClass.bannerInstance.nativeAdListener = null
    }

    /** The installer check passes only after this call of the test's own. */
    private fun installedFromTheStore() {
        // Records the store's installer name for this package, the value verifyInstallerId
        // compares against; the call is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
    }

    private val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * The active network present at startup is saved once, so online(true) can put it back after
     * online(false) has cleared it.
     */
    private val network = connectivity.activeNetworkInfo

    /**
     * With the active network set to null, isNetworkAvailable reads activeNetworkInfo as null and
     * returns false.
     */
    private fun online(on: Boolean) = shadowOf(connectivity).setActiveNetworkInfo(if (on) network else null)

    /** Whether the banner was requested: its listener is set only for a request. */
    private fun bannerRequested() = FacebookNativeBannerAdClass.bannerInstance.nativeAdListener != null

    /**
     * Clears the listener before building, so the result reflects only this build's request. The
     * container must be GONE right after setup in every case, whichever way the request goes.
     */
    private fun settingsAd(): Boolean {
        SplashActivity.config = facebookOnly
        FacebookNativeBannerAdClass.bannerInstance.nativeAdListener = null
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.adSettingContainer).visibility)
        return bannerRequested()
    }

    /** A banner that the ad server has filled. */
    private class LoadedBanner(context: Context) : NativeBannerAd(context, "banner") {
        override fun isAdLoaded() = true
    }

    /** An AdMob interstitial whose show plays the given full-screen events. */
    private class PlayedInterstitial(val events: FullScreenContentCallback.() -> Unit) : InterstitialAd() {
        /**
         * Holds the callback that the code under test sets, so show can replay events on it; show
         * throws if no callback was set.
         */
        private var callback: FullScreenContentCallback? = null
        override fun getFullScreenContentCallback() = callback
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {
            this.callback = callback
        }
        override fun show(activity: Activity) = callback!!.events()
    }

    /**
     * Pause and then resume drives the screen through onResume again, the step the retry tests
     * depend on.
     */
    private fun ActivityController<*>.resumeAgain() {
        pause().resume()
        idle()
    }

    /**
     * Checks each condition alone: not installed from the store, then offline, then purchased; the
     * banner is requested only when all three conditions pass.
     */
    @Test
    fun noAdIsRequestedWithoutNetworkStoreInstallOrWhenPaid() {
        assertFalse("not from the store", settingsAd())
        installedFromTheStore()
        online(false)
        assertFalse("no network", settingsAd())
        online(true)
        SharedPref(app).isPurchased = true
        assertFalse("paid", settingsAd())
        SharedPref(app).isPurchased = false
        assertTrue("from the store, online, unpaid", settingsAd())
    }

    /**
     * Expects MainActivity, with AdMob set for its native ad and its interstitial, to have
     * requested the Facebook banner, hidden both ad views, closed the loading dialog and shown an
     * alert dialog that contains camera_allow.
     */
    @Test
    fun noFillFromAdMobFallsBackToFacebookAndThenHidesTheContainers() {
        installedFromTheStore()
        SplashActivity.config = RemoteModel(
            dashboard_Native_Ad = RemoteDetailModel("admob"), admob_Native_ID = RemoteDetailModel("native"),
            fb_native_banner_ID = RemoteDetailModel("banner"),
            dashboard_Inter_Ad = RemoteDetailModel("admob"), admob_Splash_Inter_ID = RemoteDetailModel("inter"),
            facebook_Splash_Inter_ID = RemoteDetailModel("fb-inter")
        )
        // The extra is passed as the string "true", not as a boolean.
        val intent = Intent(app, MainActivity::class.java).putExtra("showAdmobInter", "true")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        assertTrue(bannerRequested())
        assertEquals(View.GONE, activity.mainBinding.adContainer.visibility)
        assertEquals(View.GONE, activity.mainBinding.facebookAdNative.visibility)
        assertFalse(loadingDialogExtension.isShowing)
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.camera_allow))
    }

    @Test
    fun settingsBannerThatFailedIsRequestedAgainAndAFilledOneShowsOnce() {
        installedFromTheStore()
        SplashActivity.config = facebookOnly
        // Starts offline, so the first visit can make no request and the container stays hidden;
        // the resumes below run online.
        online(false)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val container = settings.get().findViewById<View>(R.id.adSettingContainer)
        val banner = settings.get().findViewById<ViewGroup>(R.id.facebookAdNative)
        assertEquals(View.GONE, container.visibility)
        online(true)
        // The listener is cleared before each of two resumes, so each assertion shows that this
        // resume requested again while the banner was unfilled, and that the container stayed
        // hidden meanwhile.
        repeat(2) {
            FacebookNativeBannerAdClass.bannerInstance.nativeAdListener = null
            settings.resumeAgain()
            assertTrue("requested on resume ${it + 1}", bannerRequested())
            assertEquals(View.GONE, container.visibility)
        }
        // A banner reporting itself loaded must then show on resume. Checking twice for exactly
        // one child shows that a second resume does not add the banner view again.
        FacebookNativeBannerAdClass.bannerInstance.nativeBannerAd = LoadedBanner(app)
        repeat(2) {
            settings.resumeAgain()
            assertEquals(View.VISIBLE, container.visibility)
            assertEquals(View.VISIBLE, banner.visibility)
            assertEquals(1, banner.childCount)
        }
    }

    /**
     * An AdMob ad kept in AdmobPreLoadedNativeAd.loadAdComp during an offline first visit must
     * appear on the next online resume.
     */
    @Test
    fun settingsShowsAPreloadedAdMobAdAfterAnOfflineVisit() {
        installedFromTheStore()
        SplashActivity.config = RemoteModel(setting_Native_Ad = RemoteDetailModel("admob"))
        // The null icon and null media content take the null paths in populatePreloadedNativeAd:
        // setImageDrawable receives null.
        AdmobPreLoadedNativeAd.loadAdComp = object : NativeAd() {
            override fun getHeadline() = "Scan faster"
            override fun getBody() = "An ad"
            override fun getCallToAction() = "Install"
            override fun getIcon(): Image? = null
            override fun getMediaContent(): MediaContent? = null
        }
        online(false)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val container = settings.get().findViewById<View>(R.id.adSettingContainer)
        assertEquals(View.GONE, container.visibility)
        online(true)
        settings.resumeAgain()
        val frame = settings.get().findViewById<ViewGroup>(R.id.adFrameLayoutSettingScannerScreen)
        assertTrue(container.isShown && frame.isShown)
        // The headline is read from the frame's first child, so the filled ad view has to be that
        // child.
        assertEquals("Scan faster", frame.getChildAt(0).findViewById<TextView>(R.id.ad_headline).text.toString())
        // Cleared by hand because resetConfig does not reset loadAdComp, and the companion field
        // would otherwise carry the fake into later tests.
        AdmobPreLoadedNativeAd.loadAdComp = null
    }

    /**
     * Plays a fake interstitial through a full close and through a failure to show, then calls
     * once more with whatever the plays left held. Every call must run the continuation exactly
     * once, and the showing flag must end false after each play.
     */
    @Test
    fun adMobInterstitialHandsOnOnceWhenItClosesFailsToShowOrIsMissing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Sets the lateinit loadingDialogExtension before anything can read it; reading it unset
        // throws.
        loadingDialoginit(activity.layoutInflater, activity)
        var handedOn = 0
        val plays = listOf<FullScreenContentCallback.() -> Unit>(
            { onAdShowedFullScreenContent(); onAdImpression(); onAdDismissedFullScreenContent() },
            { onAdFailedToShowFullScreenContent(AdError(0, "failed to show", "test")) }
        )
        // played is the zero-based index, so handedOn must be 1 after the close play and 2 after
        // the failure play.
        for ((played, events) in plays.withIndex()) {
            InterstitialAdAdmob.interstitialAd = PlayedInterstitial(events)
            InterstitialAdAdmob.showInterstitial(activity) { handedOn++ }
            assertEquals(played + 1, handedOn)
            assertFalse(InterstitialAdAdmob.isInterstitialShowing)
        }
        // interstitialAd is not replaced here; handedOn reaching 3 shows that the continuation
        // still runs with no ad held.
        InterstitialAdAdmob.showInterstitial(activity) { handedOn++ }
        assertEquals("no ad held", 3, handedOn)
    }

    /**
     * For each screen that ends up showing no interstitial, because of a Facebook no-fill, a paid
     * user or an offline fallback, the flag is forced true before the screen opens, and both the
     * flag and the loading dialog must be cleared afterwards.
     */
    @Test
    fun interstitialFlowThatShowsNoAdClearsTheShowingFlag() {
        installedFromTheStore()
        SplashActivity.config = RemoteModel(
            create_QR_Inter_Ad = RemoteDetailModel("facebook"), scan_Result_Inter_Ad = RemoteDetailModel("facebook"),
            facebook_Inter_ID = RemoteDetailModel("fb-inter")
        )
        // Extras for a text result that does not come from history; the ZXing Result goes in as
        // Gson JSON under wifiParsedResult.
        val scan = Intent(app, ScanResultActivity::class.java).putExtra("history", "false")
            .putExtra("format", "QR_CODE").putExtra("others", "text")
            .putExtra("wifiParsedResult", Gson().toJson(Result("text", null, null, BarcodeFormat.QR_CODE)))
        // Forces the flag on first, so only a screen that clears it passes; screen serves as the
        // failure message.
        fun assertCleared(screen: String, open: () -> Unit) {
            InterstitialAdAdmob.isInterstitialShowing = true
            open()
            idle()
            assertFalse(screen, InterstitialAdAdmob.isInterstitialShowing)
            assertFalse(screen, loadingDialogExtension.isShowing)
        }
        assertCleared("create, no fill") { Robolectric.buildActivity(GenerateQRActivity::class.java).setup() }
        assertCleared("result, no fill") { Robolectric.buildActivity(ScanResultActivity::class.java, scan).setup() }
        // Purchase is set through SharedPref for the create and history cases and reset before the
        // fallback case.
        SharedPref(app).isPurchased = true
        assertCleared("create, paid") { Robolectric.buildActivity(GenerateQRActivity::class.java).setup() }
        assertCleared("history, paid") { Robolectric.buildActivity(ScanHistoryActivity::class.java).setup() }
        SharedPref(app).isPurchased = false

        // The network drops while AdMob answers, so the Facebook fallback finds none.
        SplashActivity.config = RemoteModel(
            in_app_screen = RemoteDetailModel("1"), In_App_Inter_Ad = RemoteDetailModel("admob"),
            admob_Splash_Inter_ID = RemoteDetailModel("inter")
        )
        // onActivityPostCreated runs after onCreate returns, so network checks made during
        // onCreate still see a connection and later checks do not.
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPostCreated(activity: Activity, state: Bundle?) = online(false)
            override fun onActivityCreated(activity: Activity, state: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        assertCleared("in-app, offline fallback") { Robolectric.buildActivity(InAppScreen::class.java).setup() }
    }
}
