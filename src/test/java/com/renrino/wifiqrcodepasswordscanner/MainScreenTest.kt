/*
 * Robolectric tests of the main scanning screen: live camera scans, the icons, the torch, the
 * camera permission flow, gallery pictures, the exit dialog and the wifi icon. Most tests start
 * the screen through mainScreen, which fakes a device with a back camera and, by default, grants
 * the camera permission before the activity is built. Two shadows in the config change the
 * platform under test. OpenCameras counts the cameras left open, so a test can check that only the
 * scanner holds one, and PlatformMediaStoreImages decodes gallery pictures from their real bytes.
 * Results are read from the starts the shadow application records, from the latest dialog or
 * toast, and from view state.
 */
package com.renrino.wifiqrcodepasswordscanner

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.Camera
import android.net.Uri
import android.net.wifi.WifiManager
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.renrino.wifiqrcodepasswordscanner.ui.generateQr.GenerateQRActivity
import com.renrino.wifiqrcodepasswordscanner.ui.history.ScanHistoryActivity
import com.renrino.wifiqrcodepasswordscanner.ui.home.CustomZXingScannerView
import com.renrino.wifiqrcodepasswordscanner.ui.home.MainActivity
import com.renrino.wifiqrcodepasswordscanner.ui.results.ScanResultActivity
import com.renrino.wifiqrcodepasswordscanner.ui.settings.SettingActivity
import com.renrino.wifiqrcodepasswordscanner.ui.wifi.WifiListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PlatformMediaStoreImages::class, OpenCameras::class])
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A WIFI: payload that a scan should pass unchanged to the result screen as its others extra.
     */
    private val wifiCode = "WIFI:S:Home;T:WPA;P:pass1234;;"
    /**
     * The extra is the string "false". Every screen built in these tests uses this one intent.
     */
    private val mainIntent = Intent(app, MainActivity::class.java).putExtra("showAdmobInter", "false")

    /** The main screen as InAppScreen opens it, on a device with a back camera. */
    private fun mainScreen(cameraAllowed: Boolean = true): MainActivity {
        // Set before the activity is built, so the device already reports a camera feature and a
        // back-facing camera when the screen starts.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        if (cameraAllowed) shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The counter is static, so it is reset before each build; otherwise cameras opened by an
        // earlier test would carry over.
        OpenCameras.count.set(0)
        val activity = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
        // The scanner opens the camera on its own thread and lays out its preview on the main one.
        repeat(20) { Thread.sleep(20); idle(20) }
        return activity
    }

    /** The camera hands the scanner view one preview frame that shows the code in its viewfinder. */
    private fun showToCamera(activity: MainActivity, text: String) {
        // This open also goes through OpenCameras, so counts read before the release below would
        // include it.
        val camera = Camera.open()
        val size = camera.parameters.previewSize
        val view = activity.scannerView!!
        // The code has to sit inside the viewfinder's rectangle, mapped into preview coordinates
        // for this preview size.
        val frame = view.getFramingRectInPreview(size.width, size.height)
        // Builds a 4:2:0 frame: width*height luminance bytes, then half as many chroma bytes. For
        // a 640 by 480 preview that is 307200 bytes of -1 (0xFF, white) followed by 153600 bytes
        // of -128 (0x80, neutral), 460800 in all.
        val data = ByteArray(size.width * size.height * 3 / 2) { if (it < size.width * size.height) -1 else -128 }
        // The code is drawn at exactly the rectangle's size, so each of its pixels maps to one
        // frame pixel.
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, frame.width(), frame.height())
        for (y in 0 until frame.height()) for (x in 0 until frame.width()) {
            // Dark modules become luminance 0, black. Their index is the rectangle's offset plus x
            // and y, counted row by row across the full preview width.
            if (code[x, y]) data[(frame.top + y) * size.width + frame.left + x] = 0
        }
        // The frame goes straight to the view's preview callback, as the camera would send it.
        // idle() follows so any work the callback posted has run before the recorded start is
        // read.
        view.onPreviewFrame(data, camera)
        idle()
        camera.release()
    }

    private fun assertOpensResult(format: String, text: String) {
        // Pops the oldest recorded start. It must be the result screen, with history "false", the
        // barcode format name and the decoded text as others.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ScanResultActivity::class.java.name, started.component?.className)
        assertEquals("false", started.getStringExtra("history"))
        assertEquals(format, started.getStringExtra("format"))
        assertEquals(text, started.getStringExtra("others"))
    }

    /**
     * Drawables loaded from the same resource share a constant state, so this tells which icon
     * resource is set without comparing pixels.
     */
    private fun View.shows(res: Int) = (this as ImageView).drawable.constantState == ContextCompat.getDrawable(app, res)!!.constantState

    /**
     * The return type is non-null, so a dialog without that id makes this throw instead of
     * returning null.
     */
    private fun dialogButton(id: Int): Button = ShadowAlertDialog.getLatestAlertDialog().findViewById(id)

    /** The texts a card shows, in order, once it is laid out; its button must have a size too. */
    private fun shownTexts(card: View, button: View): List<String> {
        idle()
        // A shown button with zero width or height could not be seen or tapped, so its size is
        // checked along with isShown.
        assertTrue(button.isShown && button.width > 0 && button.height > 0)
        return visibleTexts(card)
    }

    @Test
    fun liveScanOpensTheResultScreenWithTheCode() {
        val activity = mainScreen()
        assertTrue(activity.scannerView is CustomZXingScannerView)
        // The scanner container has exactly one child, so the view was not added twice; a second
        // view would compete for the same camera.
        assertEquals("one scanner view", 1, activity.mainBinding.scannerView.childCount)
        // Read before showToCamera opens its own camera, so the 1 is the scanner's.
        assertEquals("only the scanner holds the camera", 1, OpenCameras.count.get())
        showToCamera(activity, wifiCode)
        assertOpensResult("QR_CODE", wifiCode)
    }

    @Test
    fun eachIconOpensItsScreen() {
        val activity = mainScreen()
        val binding = activity.mainBinding
        // Each icon is paired with the screen it should start. Checking them in turn pops each
        // tap's intent, so each check sees only its own start.
        val icons = listOf(
            binding.toolbar.leftIcon to SettingActivity::class.java,
            binding.historyIcon to ScanHistoryActivity::class.java,
            binding.createIcon to GenerateQRActivity::class.java,
            binding.wifiIcon to WifiListActivity::class.java
        )
        for ((icon, screen) in icons) {
            idle(1000)
            icon.performClick()
            assertEquals(screen.name, shadowOf(app).nextStartedActivity?.component?.className)
        }
    }

    @Test
    fun torchSwitchesTheFlashAndItsIcon() {
        val activity = mainScreen()
        val torch = activity.mainBinding.torchIcon
        // The first tap turns the flash on: the icon becomes selected, shows the on drawable, and
        // a toast says so. A second tap reverses all three.
        torch.performClick()
        assertTrue(torch.isSelected && torch.shows(R.drawable.flash_icon_on))
        assertEquals("Flash On", ShadowToast.getTextOfLatestToast())
        torch.performClick()
        assertFalse(torch.isSelected)
        assertTrue(torch.shows(R.drawable.flash_icon_off))
        assertEquals("Flash Off", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cameraRefusedAskTwiceThenGuidesToTheAppSettings() {
        // Without the permission, the screen opens its own dialog asking for the camera.
        val activity = mainScreen(cameraAllowed = false)
        // Twice, allow asks the system, the request is refused, and the dialog comes back. A third
        // tap on allow then shows the settings guide card.
        repeat(2) {
            dialogButton(R.id.camera_allow).performClick()
            assertEquals(Manifest.permission.CAMERA, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
            // The refusal is delivered by calling the result callback directly, with the screen's
            // request code and a denied grant.
            activity.onRequestPermissionsResult(
                MainActivity.PERMISSION_REQUEST_CODE, arrayOf(Manifest.permission.CAMERA),
                intArrayOf(PackageManager.PERMISSION_DENIED)
            )
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        }
        dialogButton(R.id.camera_allow).performClick()
        assertEquals(View.VISIBLE, activity.mainBinding.cardPermissionSettingGuide.visibility)
        // Once laid out, the card shows the denial text followed by its button label.
        assertEquals(
            listOf(app.getString(R.string.permission_deny_desc), "Open settings"),
            shownTexts(activity.mainBinding.cardPermissionSettingGuide, activity.mainBinding.settingRequestConnect)
        )
        idle(1000)
        activity.mainBinding.settingRequestConnect.performClick()
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The intent opens this app's details page in the system settings, addressed by a package:
        // data URI.
        assertEquals("package:${app.packageName}", settings.dataString)
    }

    @Test
    fun cameraDeniedInTheDialogShowsThePermissionCardThatAsksAgain() {
        val activity = mainScreen(cameraAllowed = false)
        // Deny in the screen's own dialog shows the permission card without asking the system;
        // lastRequestedPermission stays null until the card's allow is tapped.
        dialogButton(R.id.camera_deny).performClick()
        assertEquals(View.VISIBLE, activity.mainBinding.cardPermission.visibility)
        assertEquals(
            listOf(app.getString(R.string.camera_required), app.getString(R.string.allow)),
            shownTexts(activity.mainBinding.cardPermission, activity.mainBinding.requestConnect)
        )
        assertEquals(null, shadowOf(activity).lastRequestedPermission)
        idle(1000)
        activity.mainBinding.requestConnect.performClick()
        // Allow on the card now asks the system for the camera.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
    }

    @Test
    fun galleryPictureWithACodeOpensTheResultAndOneWithoutShowsAToast() {
        val activity = mainScreen()
        /** The gallery hands back a content address that the resolver opens as the picture. */
        fun stored(bytes: ByteArray): Uri {
            val picture = Uri.parse("content://media/external/images/media/${bytes.contentHashCode()}")
            shadowOf(app.contentResolver).registerInputStreamSupplier(picture) { ByteArrayInputStream(bytes) }
            return picture
        }
        // PNG is lossless and ignores the quality value, so the code's pixels survive unchanged.
        fun png(bitmap: Bitmap) = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        fun pick(picture: Uri?) {
            idle(1000)
            // The right icon starts a pick for a result. The result is fed back at once, with the
            // given address as its data.
            activity.mainBinding.toolbar.rightIcon.performClick()
            val pickIntent = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_PICK, pickIntent.intent.action)
            shadowOf(activity).receiveResult(pickIntent.intent, Activity.RESULT_OK, Intent().setData(picture))
            idle()
        }
        // A picture of a link's QR opens the result screen the same way a live scan does.
        pick(stored(png(qrBitmap("https://example.com/menu"))))
        assertOpensResult("QR_CODE", "https://example.com/menu")
        // An all-white 200 by 200 picture decodes but holds no code, so only the toast appears.
        pick(stored(png(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.WHITE) })))
        assertEquals("Please Select Image with QRCode or Barcode", ShadowToast.getTextOfLatestToast())
        // A null address, then bytes that decodeStream cannot turn into a bitmap: neither may
        // finish the screen.
        pick(null)
        pick(stored("not a picture".toByteArray()))
        assertFalse(activity.isFinishing)
        // Drains every start recorded since; none may be the result screen.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
        assertTrue(started.none { it.component?.className == ScanResultActivity::class.java.name })
    }

    @Test
    fun exitDialogNoKeepsScanningAndYesClosesTheApp() {
        val activity = mainScreen()
        activity.onBackPressed()
        val dialog: AlertDialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<Button>(R.id.exit_no).performClick()
        idle()
        // No closes the dialog and leaves the screen running. A scan afterwards still opens the
        // result, so scanning goes on.
        assertFalse(dialog.isShowing || activity.isFinishing)
        showToCamera(activity, wifiCode)
        assertOpensResult("QR_CODE", wifiCode)

        activity.onBackPressed()
        // Yes is tapped inside ExitCaught.around; the value it returns must be 0, and the screen
        // must be finishing.
        val exit = ExitCaught.around { ShadowAlertDialog.getLatestAlertDialog().findViewById<Button>(R.id.exit_yes).performClick() }
        assertEquals(0, exit)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun wifiIconFollowsTheRadioUntilTheScreenIsDestroyed() {
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The controller is kept so the screen can later be taken through pause, stop and destroy.
        val screen = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup()
        val icon = screen.get().mainBinding.wifiIcon
        // The radio is set off, then on. After each change, time passes and the icon must show the
        // matching drawable.
        for ((enabled, res) in listOf(false to R.drawable.wifi_off_icon, true to R.drawable.wifi_on_icon)) {
            wifi.isWifiEnabled = enabled
            idle(2000)
            assertTrue(icon.shows(res))
        }
        // After destroy the radio goes off and twice the wait passes, yet the icon still shows on.
        screen.pause().stop().destroy()
        wifi.isWifiEnabled = false
        idle(4000)
        assertTrue("no refresh once destroyed", icon.shows(R.drawable.wifi_on_icon))
    }
}
