package com.renrino.wifiqrcodepasswordscanner

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import com.renrino.wifiqrcodepasswordscanner.ads.FacebookNativeBannerAdClass
import com.renrino.wifiqrcodepasswordscanner.models.RemoteModel
import com.renrino.wifiqrcodepasswordscanner.ui.home.MainActivity
import com.renrino.wifiqrcodepasswordscanner.ui.home.SplashActivity
import com.renrino.wifiqrcodepasswordscanner.ui.settings.SettingActivity
import com.renrino.wifiqrcodepasswordscanner.utils.RemoteDetailModel
import com.renrino.wifiqrcodepasswordscanner.utils.SharedPref
import com.renrino.wifiqrcodepasswordscanner.utils.loadingDialogExtension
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
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val facebookOnly = RemoteModel(setting_Native_Ad = RemoteDetailModel("facebook"), fb_native_banner_ID = RemoteDetailModel("banner"))

    @After
    fun resetConfig() {
        SplashActivity.config = RemoteModel()
    }

    /** The installer check passes only after this call of the test's own. */
    private fun installedFromTheStore() {
        @Suppress("DEPRECATION")
        app.packageManager.setInstallerPackageName(app.packageName, "com.android.vending")
    }

    private fun settingsAd(): Boolean {
        SplashActivity.config = facebookOnly
        FacebookNativeBannerAdClass.bannerInstance.nativeBannerAd = null
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        idle()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.adSettingContainer).visibility)
        return FacebookNativeBannerAdClass.bannerInstance.nativeBannerAd != null
    }

    @Test
    fun noAdIsRequestedWithoutNetworkStoreInstallOrWhenPaid() {
        assertFalse("not from the store", settingsAd())
        installedFromTheStore()
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetworkInfo
        val connectivity = shadowOf(manager)
        connectivity.setActiveNetworkInfo(null)
        assertFalse("no network", settingsAd())
        connectivity.setActiveNetworkInfo(network)
        SharedPref(app).isPurchased = true
        assertFalse("paid", settingsAd())
        SharedPref(app).isPurchased = false
        assertTrue("from the store, online, unpaid", settingsAd())
    }

    @Test
    fun noFillFromAdMobFallsBackToFacebookAndThenHidesTheContainers() {
        installedFromTheStore()
        SplashActivity.config = RemoteModel(
            dashboard_Native_Ad = RemoteDetailModel("admob"), admob_Native_ID = RemoteDetailModel("native"),
            fb_native_banner_ID = RemoteDetailModel("banner"),
            dashboard_Inter_Ad = RemoteDetailModel("admob"), admob_Splash_Inter_ID = RemoteDetailModel("inter"),
            facebook_Splash_Inter_ID = RemoteDetailModel("fb-inter")
        )
        val intent = Intent(app, MainActivity::class.java).putExtra("showAdmobInter", "true")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        assertNotNull(FacebookNativeBannerAdClass.bannerInstance.nativeBannerAd)
        assertEquals(View.GONE, activity.mainBinding.adContainer.visibility)
        assertEquals(View.GONE, activity.mainBinding.facebookAdNative.visibility)
        assertFalse(loadingDialogExtension.isShowing)
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.camera_allow))
    }
}
