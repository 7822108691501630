/*
 * Smoke test that opens every screen with the intent the app itself would send and checks that
 * none finishes during startup. open() builds the intent from the class plus an optional block
 * that adds the action or extras. It runs create, start and resume, drains the main looper so
 * posted work such as a delayed redirect has run, and then asserts that the activity is not
 * finishing. The class's simple name is the failure message, so a failure names the screen at
 * fault.
 */
package com.renrino.wifiqrcodepasswordscanner

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.renrino.wifiqrcodepasswordscanner.ui.generateQr.GenerateQRActivity
import com.renrino.wifiqrcodepasswordscanner.ui.history.ScanHistoryActivity
import com.renrino.wifiqrcodepasswordscanner.ui.home.MainActivity
import com.renrino.wifiqrcodepasswordscanner.ui.home.SplashActivity
import com.renrino.wifiqrcodepasswordscanner.ui.inAppScreen.InAppScreen
import com.renrino.wifiqrcodepasswordscanner.ui.results.ScanResultActivity
import com.renrino.wifiqrcodepasswordscanner.ui.settings.SettingActivity
import com.renrino.wifiqrcodepasswordscanner.ui.share.ShareAppActivity
import com.renrino.wifiqrcodepasswordscanner.ui.wifi.WifiListActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * setup is applied to the Intent as its receiver, so callers write putExtra or action
     * directly; it defaults to adding nothing.
     */
    private fun open(cls: Class<out Activity>, setup: Intent.() -> Unit = {}) {
        val controller = Robolectric.buildActivity(cls, Intent(context, cls).apply(setup)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(cls.simpleName, controller.get().isFinishing)
    }

    @Test
    fun everyScreenOpensWithTheIntentTheAppSends() {
        // The splash screen gets ACTION_MAIN, as the launcher sends it.
        open(SplashActivity::class.java) { action = Intent.ACTION_MAIN }
        open(InAppScreen::class.java)
        // The main screen reads showAdmobInter as the String "false", not as a boolean.
        open(MainActivity::class.java) { putExtra("showAdmobInter", "false") }
        // The result screen needs the same four string extras that ResultScreenTest's scanned()
        // builds, with the Result serialized by Gson.
        val scan = Result("WIFI:S:Home;T:WPA;P:pass1234;;", null, null, BarcodeFormat.QR_CODE)
        open(ScanResultActivity::class.java) {
            putExtra("history", "false")
            putExtra("format", "QR_CODE")
            putExtra("others", scan.text)
            putExtra("wifiParsedResult", Gson().toJson(scan, Result::class.java))
        }
        open(GenerateQRActivity::class.java)
        open(ScanHistoryActivity::class.java)
        open(SettingActivity::class.java)
        open(ShareAppActivity::class.java)
        open(WifiListActivity::class.java)
    }
}
