/*
 * Tests the Wi-Fi list screen against Robolectric's Wi-Fi, location and permission shadows. The
 * first test grants fine location, enables GPS and Wi-Fi, and sets a connected network and scan
 * results. It then checks the header, a list without the connected network, refresh, and a row
 * click that opens the connectivity panel. The second test starts without the permission, denies
 * it in the dialog, and expects the permission card and an empty list. listed() builds every row
 * through the adapter and keeps only the names of visible rows.
 */
package com.renrino.wifiqrcodepasswordscanner

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import com.renrino.wifiqrcodepasswordscanner.ui.wifi.WifiListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class WifiListTest {
    private val app = RuntimeEnvironment.getApplication()
    private val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /**
     * ScanResult's no-argument constructor with its public SSID and level fields yields a bare
     * result for the shadow to return.
     */
    private fun network(name: String, level: Int) = ScanResult().apply { SSID = name; this.level = level }

    /** The names of the rows that the list shows. */
    private fun listed(activity: WifiListActivity): List<String> {
        // Each row is built through getView, and rows the adapter builds without making them
        // VISIBLE are left out of the names.
        val list = activity.findViewById<ListView>(R.id.my_wifi_list)
        return (0 until list.adapter.count).map { list.adapter.getView(it, null, list)!! }
            .filter { it.visibility == View.VISIBLE }
            .map { it.findViewById<TextView>(R.id.txt_wifi_name).text.toString() }
    }

    @Test
    fun listsTheCurrentNetworkAndTheScanResultsAndRefreshes() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        wifi.isWifiEnabled = true
        shadowOf(wifi).setConnectionInfo(WifiInfo.Builder().setSsid("Home".toByteArray()).setRssi(-45).build())
        shadowOf(wifi).setScanResults(listOf(network("Cafe", -65), network("Home", -45), network("Library", -80)))
        val activity = Robolectric.buildActivity(WifiListActivity::class.java).setup().get()
        idle()
        // The header shows the SSID in quotes, the form WifiInfo.getSSID returns.
        assertEquals("\"Home\"", activity.findViewById<TextView>(R.id.wifi_name).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.wifi_connected).visibility)
        // Home is the current connection, so only Cafe and Library are listed, in scan order.
        assertEquals(listOf("Cafe", "Library"), listed(activity))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.card_permission).visibility)

        // The new results appear only after the refresh tap, which follows a one-second wait for
        // the click guard.
        shadowOf(wifi).setScanResults(listOf(network("Station", -55)))
        idle(1000)
        activity.findViewById<View>(R.id.right_icon).performClick()
        assertEquals(listOf("Station"), listed(activity))

        val list = activity.findViewById<ListView>(R.id.my_wifi_list)
        // A row click starts the internet connectivity panel for a result, not as a plain
        // activity.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun withoutLocationPermissionThePermissionCardShows() {
        val activity = Robolectric.buildActivity(WifiListActivity::class.java).setup().get()
        idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // The location request reuses a dialog layout whose title id is delete_title and whose
        // deny button is camera_deny.
        assertEquals(app.getString(R.string.location_required_title), dialog.findViewById<TextView>(R.id.delete_title).text.toString())
        dialog.findViewById<Button>(R.id.camera_deny).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.card_permission).visibility)
        // An adapter that was never set counts as zero rows.
        assertEquals(0, activity.findViewById<ListView>(R.id.my_wifi_list).adapter?.count ?: 0)
    }
}
