/*
 * Robolectric tests that drive the QR generation form and the scan history screen through their
 * views, then check what reaches the database and the result screen. generate fills the name and
 * password fields of a fresh form and taps its right icon. Generated and history records are
 * stored as one text: SSID, password, type and a fourth flag, joined by percent signs. Each record
 * is filed under a tab label such as "create" or "scan", and tests seed records through DbHelper
 * or read them back through the DAO. rows and openRow read the history list as laid out and follow
 * a row's tap into a real result screen.
 */
package com.renrino.wifiqrcodepasswordscanner

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.client.result.WifiResultParser
import com.renrino.wifiqrcodepasswordscanner.data.local.database.QrResultDataBase
import com.renrino.wifiqrcodepasswordscanner.data.local.database.helpers.DbHelper
import com.renrino.wifiqrcodepasswordscanner.ui.generateQr.GenerateQRActivity
import com.renrino.wifiqrcodepasswordscanner.ui.history.ScanHistoryActivity
import com.renrino.wifiqrcodepasswordscanner.ui.results.ScanResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GenerateAndHistoryTest {
    /**
     * The Robolectric application is the context for strings, views, the database and the record
     * of started activities.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks getAppDatabase for the DAO again instead of keeping one from
     * construction.
     */
    private val dao get() = QrResultDataBase.getAppDatabase(app).qrDao

    private fun generate(name: String, password: String): GenerateQRActivity {
        // setup() runs create, start and resume, so the form's views exist before they are filled.
        val activity = Robolectric.buildActivity(GenerateQRActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.ssid).setText(name)
        activity.findViewById<EditText>(R.id.password_generate).setText(password)
        idle(1000)
        // Tapping the right icon validates and submits the form. On success the form finishes and
        // starts the result screen, and that start is recorded by the shadow application.
        activity.findViewById<View>(R.id.right_icon).performClick()
        return activity
    }

    /**
     * Returns the error text the field shows, or null when the form set none. Tests compare it
     * with string resources, so a rewording of those resources does not break them.
     */
    private fun error(activity: GenerateQRActivity, id: Int) = activity.findViewById<EditText>(id).error?.toString()

    @Test
    fun generateRefusesAnEmptyNameAndPasswordsOutside4To40() {
        // Boundaries traced: an empty name fails on the name field, "abc" is one character under
        // the minimum of 4, and 41 p's is one over 40. Each case builds a new form, so an error
        // from an earlier attempt cannot linger.
        var activity = generate("", "pass1234")
        assertEquals(app.getString(R.string.empty_field), error(activity, R.id.ssid))
        activity = generate("Home", "abc")
        assertEquals(app.getString(R.string.empty_password_4), error(activity, R.id.password_generate))
        activity = generate("Home", "p".repeat(41))
        assertEquals(app.getString(R.string.empty_password_40), error(activity, R.id.password_generate))
        // After three refusals the form is still open and no start was recorded, so no rejected
        // attempt queued an activity.
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun generateShowsAQrOfTheNetworkAndSavesIt() {
        // 40 characters is the longest password accepted, so the upper bound is inclusive. No type
        // is chosen, so the spinner's default, WPA, goes into the code.
        val form = generate("Home", "p".repeat(40))
        assertEquals("WPA", form.findViewById<Spinner>(R.id.type_spinner).selectedItem)
        assertTrue(form.isFinishing)
        val opened = shadowOf(app).nextStartedActivity
        // Robolectric only records the start, so the recorded intent is replayed into a real
        // result screen.
        val result = Robolectric.buildActivity(ScanResultActivity::class.java, opened).setup().get()
        val qr = (result.findViewById<ImageView>(R.id.qr_img).drawable as BitmapDrawable).bitmap
        // The bitmap is decoded back to text and parsed as a WIFI: payload, so the check covers
        // the encoded content and not just the labels.
        val wifi = WifiResultParser().parse(Result(decode(qr), null, null, BarcodeFormat.QR_CODE))!!
        assertEquals(listOf("Home", "p".repeat(40), "WPA"), listOf(wifi.ssid, wifi.password, wifi.networkEncryption))
        assertEquals(app.getString(R.string.protection), result.findViewById<TextView>(R.id.protection).text.toString())
        // single() also fails if the form saved the record twice or not at all.
        assertEquals("Home%${"p".repeat(40)}%WPA%false", dao.getAllScannedResult("create").single().name)
    }

    private fun rows(history: ScanHistoryActivity): List<String> {
        // idle comes first so the adapter's rows are bound before children are counted. Only
        // attached children are read, so rows laid out off screen would not appear.
        idle(100)
        val list = history.findViewById<RecyclerView>(R.id.recycler_scan_history)
        // A wifi record shows only its SSID in name_type, and any other code shows its whole text.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name_type).text.toString() }
    }

    /** Taps a row and opens the result screen with the intent that the tap sent. */
    private fun openRow(history: ScanHistoryActivity, row: Int): ScanResultActivity {
        idle(1000)
        history.findViewById<RecyclerView>(R.id.recycler_scan_history).getChildAt(row).performClick()
        val opened = shadowOf(app).nextStartedActivity
        // The tap's intent must target the result screen before it is replayed into one.
        assertEquals(ScanResultActivity::class.java.name, opened.component?.className)
        return Robolectric.buildActivity(ScanResultActivity::class.java, opened).setup().get()
    }

    @Test
    fun historyTabsListTheirRecordsOpenThemAndDelete() {
        // Two records are seeded under "scan" and one under "create", so each tab has to filter by
        // that label.
        val db = DbHelper(QrResultDataBase.getAppDatabase(app))
        db.insertQRResult("Home%pass1234%WPA%false", "QR_CODE", "scan")
        db.insertQRResult("https://example.com/menu", "QR_CODE", "scan")
        db.insertQRResult("Office%secret99%WEP%false", "QR_CODE", "create")
        val history = Robolectric.buildActivity(ScanHistoryActivity::class.java).setup().get()
        // The screen opens on the scan tab, with rows in insertion order; the wifi row shows only
        // "Home".
        assertEquals(listOf("Home", "https://example.com/menu"), rows(history))

        idle(1000)
        history.findViewById<View>(R.id.createButton).performClick()
        assertEquals(listOf("Office"), rows(history))
        val created = openRow(history, 0)
        val qr = (created.findViewById<ImageView>(R.id.qr_img).drawable as BitmapDrawable).bitmap
        // The created record's stored fields come back as a WIFI: text with S, T, P and H keys,
        // and the decoded picture matches it exactly.
        assertEquals("WIFI:S:Office;T:WEP;P:secret99;H:false;;", decode(qr))
        idle(1000)
        history.findViewById<View>(R.id.scanButton).performClick()
        assertEquals(listOf("Home", "https://example.com/menu"), rows(history))
        // Fetched after switching back to the scan tab; the delete steps below reuse this same
        // view.
        val list = history.findViewById<RecyclerView>(R.id.recycler_scan_history)

        val wifi = openRow(history, 0)
        assertEquals("Home", wifi.findViewById<TextView>(R.id.wifi_name_field).text.toString())
        assertEquals("pass1234", wifi.findViewById<TextView>(R.id.password_field).text.toString())
        val link = openRow(history, 1)
        // A link lands in other_codes, trimmed before comparing, while the wifi name field is
        // hidden.
        assertEquals("https://example.com/menu", link.findViewById<TextView>(R.id.other_codes).text.toString().trim())
        assertEquals(View.GONE, link.findViewById<View>(R.id.wifi_name_field).visibility)

        // Deletion goes through the row's popup menu: the menu icon opens it, and its click
        // listener is called directly with the delete item.
        list.getChildAt(0).findViewById<View>(R.id.menu_icon).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.menu_delete))
        assertEquals(listOf("https://example.com/menu"), rows(history))
        // The record is gone from the database too, not only from the list.
        assertEquals(listOf("https://example.com/menu"), dao.getAllScannedResult("scan").map { it.name })
    }
}
