/*
 * Tests the splash terms checkbox, the remote config load and the in-app screen's choice of
 * layout. SplashActivity.config is static and shared: splash() fills it from the file that the
 * remoteconfig.file system property names, and inApp() sets it directly. resetConfig() clears both
 * the property and the config after each test, so the next test starts from the defaults.
 * InAppScreen either shows the layout that in_app_screen selects or goes straight on to
 * MainActivity, whose showAdmobInter extra tells how it was reached.
 */
package com.renrino.wifiqrcodepasswordscanner

import android.view.View
import android.widget.CheckBox
import com.renrino.wifiqrcodepasswordscanner.models.RemoteModel
import com.renrino.wifiqrcodepasswordscanner.ui.home.MainActivity
import com.renrino.wifiqrcodepasswordscanner.ui.home.SplashActivity
import com.renrino.wifiqrcodepasswordscanner.ui.inAppScreen.InAppScreen
import com.renrino.wifiqrcodepasswordscanner.utils.RemoteDetailModel
import com.renrino.wifiqrcodepasswordscanner.utils.SharedPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SplashAndInAppTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun resetConfig() {
        // Runs after every test, so a config or property left by one test cannot leak into the
        // next in the same JVM.
        System.clearProperty("remoteconfig.file")
        SplashActivity.config = RemoteModel()
    }

    private fun splash(): SplashActivity {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Ten seconds of looper time let the splash's delayed work finish before any checks.
        idle(10_000)
        return activity
    }

    @Test
    fun termsCheckboxIsKeptAndContinueOpensTheInAppScreen() {
        var activity = splash()
        val accept = activity.findViewById<CheckBox>(R.id.accept_check)
        val continueButton = activity.findViewById<View>(R.id.continue_splash_btn)
        assertEquals(View.VISIBLE, continueButton.visibility)
        // On a first launch the box is unchecked and continue is disabled.
        assertFalse(accept.isChecked || continueButton.isEnabled)
        accept.performClick()
        // Checking the box stores the choice in SharedPref and enables continue.
        assertTrue(SharedPref(app).isChecked && continueButton.isEnabled)
        continueButton.performClick()
        assertEquals(InAppScreen::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        // A second splash in the same test reads the stored choice back; unchecking it then clears
        // both the stored flag and the button's enabled state.
        activity = splash()
        assertTrue(activity.findViewById<CheckBox>(R.id.accept_check).isChecked)
        assertTrue(activity.findViewById<View>(R.id.continue_splash_btn).isEnabled)
        activity.findViewById<CheckBox>(R.id.accept_check).performClick()
        assertFalse(SharedPref(app).isChecked || activity.findViewById<View>(R.id.continue_splash_btn).isEnabled)
    }

    @Test
    fun configComesFromTheFileThatTheSettingNames() {
        val file = File(app.cacheDir, "config.json")
        // The value of wifi_qr_scanner is itself a JSON string, which is why the inner quotes are
        // escaped. Only in_app_screen and Setting_Native_Ad are given, so dashboard_Native_Ad
        // keeps its default "off".
        file.writeText("""{"wifi_qr_scanner": "{\"in_app_screen\": {\"value\": \"2\"}, \"Setting_Native_Ad\": {\"value\": \"facebook\"}}"}""")
        System.setProperty("remoteconfig.file", file.path)
        splash()
        assertEquals("2", SplashActivity.config.in_app_screen.value)
        assertEquals("facebook", SplashActivity.config.setting_Native_Ad.value)
        assertEquals("off", SplashActivity.config.dashboard_Native_Ad.value)
    }

    @Test
    fun withoutTheSettingTheDefaultsStay() {
        splash()
        // Without the property, the config still equals a newly built RemoteModel().
        assertEquals(RemoteModel(), SplashActivity.config)
    }

    private fun inApp(screen: String): InAppScreen {
        // Only in_app_screen is set, and RemoteDetailModel(screen) carries the chosen value.
        SplashActivity.config = RemoteModel(in_app_screen = RemoteDetailModel(screen))
        val activity = Robolectric.buildActivity(InAppScreen::class.java).setup().get()
        idle()
        return activity
    }

    private fun assertOpensMain(showAdmobInter: String) {
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals(showAdmobInter, main.getStringExtra("showAdmobInter"))
    }

    @Test
    fun inAppScreenShowsTheConfiguredLayoutOrGoesOnToMain() {
        // "1" shows the layout with highText, and "2" shows the premium layout without it. Neither
        // starts an activity, since the one queued intent is still null afterwards. "off" goes
        // straight on to MainActivity with showAdmobInter "true".
        assertNotNull(inApp("1").findViewById(R.id.highText))
        val premium = inApp("2")
        assertNotNull(premium.findViewById(R.id.title_go_premium))
        assertNull(premium.findViewById(R.id.highText))
        assertNull(shadowOf(app).nextStartedActivity)
        inApp("off")
        assertOpensMain("true")
    }

    @Test
    fun continueAndCloseOpenMainAndBuyWithoutStoreDetailsStaysUnpaid() {
        val activity = inApp("1")
        // Continue and the close icon both open MainActivity with showAdmobInter "false"; each tap
        // waits a second for the click guard.
        for (id in listOf(R.id.continue_btn, R.id.left_icon)) {
            idle(1000)
            activity.findViewById<View>(id).performClick()
            assertOpensMain("false")
        }
        idle(1000)
        // With no store details available, the purchase tap starts nothing and the purchased flag
        // stays false.
        activity.findViewById<View>(R.id.purchaseBtn).performClick()
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(SharedPref(app).isPurchased)
    }
}
