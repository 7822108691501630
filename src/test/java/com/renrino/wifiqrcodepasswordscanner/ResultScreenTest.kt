/*
 * Robolectric tests that open the scan result screen the way the scanner does and check what it
 * shows, stores, copies, opens and shares. scanned() builds the launch intent from four string
 * extras (the history flag, the format's enum name, the raw text, and the ZXing Result serialized
 * by Gson), then drains the main looper. Each test then reads the screen's views, the scan table
 * of QrResultDataBase, the clipboard, the latest dialog or the intents started on the application
 * shadow. sharedCode() taps Share, reads the PNG back through the content resolver and rescans it
 * with decode(). Native graphics mode gives drawn and shared bitmaps real pixels for decode() to
 * read.
 */
package com.renrino.wifiqrcodepasswordscanner

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.client.result.WifiResultParser
import com.renrino.wifiqrcodepasswordscanner.data.local.database.QrResultDataBase
import com.renrino.wifiqrcodepasswordscanner.ui.results.ScanResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResultScreenTest {
    /**
     * The application Robolectric created for this test; the clipboard, the database and the
     * started-activity queue are all read through it.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** The result screen as MainActivity opens it for a code the scanner decoded. */
    private fun scanned(text: String, format: BarcodeFormat): ScanResultActivity {
        // The Result has no raw bytes or result points, only text and format, and that is all Gson
        // writes into the extra.
        val result = Result(text, null, null, format)
        // Every extra is a String: the history flag is the text "false", and the format is the
        // enum name, such as "QR_CODE".
        val intent = Intent(app, ScanResultActivity::class.java)
            .putExtra("history", "false")
            .putExtra("format", "$format")
            .putExtra("others", text)
            .putExtra("wifiParsedResult", Gson().toJson(result, Result::class.java))
        // setup() runs create, start and resume; the following idle() then runs whatever the
        // screen posted to the main looper.
        val activity = Robolectric.buildActivity(ScanResultActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    /**
     * Reads a TextView's text as a plain String, so spans such as the link's underline are dropped
     * here.
     */
    private fun ScanResultActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Taps Share and reads back the picture that the chooser hands on. */
    private fun sharedCode(activity: ScanResultActivity): String {
        // Lets a second pass so the single-click guard accepts this tap, even when a test tapped
        // another view just before, as the link test does.
        idle(1000)
        activity.findViewById<View>(R.id.right_icon).performClick()
        // Share starts a chooser, and the real share intent travels inside it as EXTRA_INTENT.
        val chooser = shadowOf(app).nextStartedActivity
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/png", share.type)
        val picture = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The PNG is served under this FileProvider authority, so the test reads it back through
        // the content resolver just as a receiving app would.
        assertEquals("com.tulip.wifiqrcodepasswordscanner.provider", picture.authority)
        // Decodes the PNG into a Bitmap and rescans it, so the returned String is whatever the
        // shared picture encodes.
        return app.contentResolver.openInputStream(picture)!!.use { decode(BitmapFactory.decodeStream(it)) }
    }

    @Test
    fun wifiCodeShowsTheNetworkIsSavedAndConnectCopiesThePassword() {
        val activity = scanned("WIFI:S:Home;T:WPA;P:pass1234;;", BarcodeFormat.QR_CODE)
        assertEquals("Home", activity.text(R.id.wifi_name_field))
        assertEquals("pass1234", activity.text(R.id.password_field))
        assertEquals(app.getString(R.string.date_time), activity.text(R.id.protection))
        // Scans are stored under the type "scan"; single() fails on zero rows or on more than one,
        // so opening the screen must insert exactly one row.
        val saved = QrResultDataBase.getAppDatabase(app).qrDao.getAllScannedResult("scan").single()
        // For a network, the stored name joins the SSID, password and security type with % and
        // ends with a further "false" field.
        assertEquals("Home%pass1234%WPA%false", saved.name)
        assertEquals("QR_CODE", saved.format)

        // The connect button copies the password to the clipboard and opens a dialog built from
        // the connect layout.
        activity.findViewById<View>(R.id.result_is_connected).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("pass1234", clipboard.primaryClip!!.getItemAt(0).text.toString())
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById(R.id.connect_title))
    }

    @Test
    fun sharedWifiPictureCarriesTheScannedSecurityType() {
        val shared = sharedCode(scanned("WIFI:S:Home;T:WPA;P:pass1234;;", BarcodeFormat.QR_CODE))
        // Parsing the shared code again with WifiResultParser requires the picture to hold a
        // complete WIFI: payload, including the T:WPA security type.
        val wifi = WifiResultParser().parse(Result(shared, null, null, BarcodeFormat.QR_CODE))!!
        assertEquals("Home", wifi.ssid)
        assertEquals("pass1234", wifi.password)
        assertEquals("WPA", wifi.networkEncryption)
    }

    @Test
    fun linkIsUnderlinedOpensAndRescanCloses() {
        val activity = scanned("https://example.com/menu", BarcodeFormat.QR_CODE)
        val link = activity.findViewById<TextView>(R.id.other_codes)
        val text = link.text as Spanned
        // trim() allows for whitespace around the link; the underline is checked as a span on the
        // Spanned text itself.
        assertEquals("https://example.com/menu", text.toString().trim())
        assertTrue(text.getSpans(0, text.length, UnderlineSpan::class.java).isNotEmpty())
        link.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/menu", opened.dataString)
        // The picture shared for a link encodes the link text unchanged.
        assertEquals("https://example.com/menu", sharedCode(activity))

        // Another second has to pass after the Share tap before the rescan tap is accepted.
        idle(1000)
        activity.findViewById<View>(R.id.rescan_link).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun textWithPercentSignsIsNoNetworkAndABareDomainOpensOverHttp() {
        val activity = scanned("example.com/a%20b%20c", BarcodeFormat.QR_CODE)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.result_is_connected).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.wifi_name_field).visibility)
        activity.findViewById<View>(R.id.other_codes).performClick()
        assertEquals("http://example.com/a%20b%20c", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun barcodeIsRedrawnAndSaved() {
        // For a CODE_128 scan the screen draws the barcode into image_others, and decoding that
        // bitmap gives back "12345678". The stored name is the raw text, with no %-joined fields.
        val activity = scanned("12345678", BarcodeFormat.CODE_128)
        assertEquals("12345678", activity.text(R.id.other_codes))
        val drawn = (activity.findViewById<ImageView>(R.id.image_others).drawable as BitmapDrawable).bitmap
        assertEquals("12345678", decode(drawn))
        val saved = QrResultDataBase.getAppDatabase(app).qrDao.getAllScannedResult("scan").single()
        assertEquals("12345678", saved.name)
        assertEquals("CODE_128", saved.format)
    }
}
