/*
 * Shows the Wi-Fi networks from the latest scan and the connected network's name and signal icon,
 * with location permission and GPS checks first, since the scan list needs them. When the device
 * is online, the installer check passes and nothing was purchased, onCreate first loads an
 * interstitial behind a loading dialog and leaves the checks to the ad callbacks; otherwise it
 * runs them at once. A granted permission leads to wifiInit, which wires the refresh button and
 * the connected-network row and runs the first scan; scanWifiList hands the results to setAdapter.
 * The isActivityRunning, isDisplayed and isFbDisplayed flags and the ready strings decide when the
 * ad callbacks may act, and isInBackground makes onStart repeat the checks after the activity is
 * stopped.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.wifi

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.renrino.wifiqrcodepasswordscanner.R
import com.renrino.wifiqrcodepasswordscanner.ads.InterstitialAdAdmob
import com.renrino.wifiqrcodepasswordscanner.ads.InterstitialAdFacebook
import com.renrino.wifiqrcodepasswordscanner.core.adapter.WifiListAdapter
import com.renrino.wifiqrcodepasswordscanner.databinding.ActivityWifiListBinding
import com.renrino.wifiqrcodepasswordscanner.ui.home.MainActivity
import com.renrino.wifiqrcodepasswordscanner.ui.home.SplashActivity
import com.renrino.wifiqrcodepasswordscanner.utils.isNetworkAvailable
import com.renrino.wifiqrcodepasswordscanner.utils.verifyInstallerId
import com.renrino.wifiqrcodepasswordscanner.utils.loadingDialoginit
import com.renrino.wifiqrcodepasswordscanner.utils.loadingDialogExtension
import com.renrino.wifiqrcodepasswordscanner.utils.singleClick
import com.renrino.wifiqrcodepasswordscanner.utils.setBackground
import com.renrino.wifiqrcodepasswordscanner.utils.SharedPref

/**
 * Which permission or GPS card shows is decided by the last of locationPermission, statusCheck and
 * scanWifiList to run, because each of them sets cardPermission and gpsCardPermission visibility.
 */
class WifiListActivity : AppCompatActivity() {
    /**
     * Set in onCreate through wifiManagerInit and again in wifiInit; scanWifiList reads it with
     * safe calls, and connectedWifiName checks it for null.
     */
    private var wifiManager: WifiManager? = null
    lateinit var adapter: ArrayAdapter<String>
    lateinit var manager: LocationManager
    lateinit var wifiReceiver: WifiReceiver
    lateinit var results: List<ScanResult>
    var size = 0
    /**
     * Empty list behind the ArrayAdapter that wifiInit installs just before scanWifiList replaces
     * that adapter with a WifiListAdapter.
     */
    var arrayList: ArrayList<String>? = null
    /**
     * Holds the result of the latest scanWifiList call; setAdapter reads it with !!, so it must be
     * assigned before setAdapter runs.
     */
    var myWifiList: List<ScanResult>? = null
    lateinit var listAdapter: WifiListAdapter

    /**
     * Holds the toolbar's right (refresh) icon; it is assigned in both onClickListeners and
     * wifiInit.
     */
    lateinit var scan: ImageView
    /**
     * Set in onStop and read and cleared in onStart, so the checks only repeat on a restart, not
     * on the first start.
     */
    private var isInBackground: Boolean = false
    private lateinit var wifiListBinding: ActivityWifiListBinding

    /**
     * Is false between onPause and onResume; while it is false, all four ad methods return without
     * doing anything.
     */
    var isActivityRunning: Boolean = true
    /**
     * isDisplayed and isFbDisplayed make each provider's show callback start the permission and
     * GPS checks at most once.
     */
    private var isDisplayed = false
    private var isFbDisplayed = false
    /**
     * Moves from "" to "ready" when the load callback fires and to "alreadyShown" when the show
     * callback fires; showInterAdmob does nothing for "" or "notReady".
     */
    var isAdmobReady = ""
    var isFbReady = ""
    /**
     * Counts taps on Allow in locationRequiredDialog: the first two taps request the permission,
     * and every later tap opens this app's settings page.
     */
    private var locationPermissionCount: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before toolbarInit and onClickListeners, because both of them
        // reach views through it.
        wifiListBinding = ActivityWifiListBinding.inflate(layoutInflater)
        setContentView(wifiListBinding.root)

        MainActivity.isSecondTime = true
        toolbarInit()
        wifiManagerInit()
        onClickListeners()

        // Ad path: loadInterAd shows the loading dialog, and the permission and GPS checks run
        // later from its callbacks. Every other path runs both checks here.
        if (isNetworkAvailable(this) && verifyInstallerId(this)) {
            if (!SharedPref(this).getIsPurchased()) {
                loadInterAd()
            } else {
                locationPermission()
                statusCheck()
            }
        } else {
            locationPermission()
            statusCheck()
        }


    }

    /**
     * Installs the click handlers that work before any permission: requestConnect opens the
     * explanation dialog, gpsConnect opens location settings, and the left icon finishes the
     * activity.
     */
    fun onClickListeners() {
        wifiListBinding.requestConnect.setOnClickListener {
            singleClick {
                locationRequiredDialog()
            }
        }
        wifiListBinding.gpsConnect.setOnClickListener {
            singleClick {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
            }
        }

        wifiListBinding.toolbarWifi.leftIcon.setOnClickListener {
            finish()
        }

        scan = wifiListBinding.toolbarWifi.rightIcon
        // The lambda below captures and overwrites this local, so each tap reads the SSID fresh.
        var wifiName: String? = getCurrentSsid(this)

        // wifiInit later installs an identical handler on this icon, which replaces this one once
        // the permission is granted.
        wifiListBinding.toolbarWifi.rightIcon.setOnClickListener {
            statusCheck()
            scanWifiList()

            wifiName = getCurrentSsid(this)
            // A null or empty SSID shows the "unknown" text; the signal icon changes only when an
            // SSID is present.
            if (wifiName.isNullOrEmpty()) {
                wifiListBinding.wifiName.text = resources.getString(R.string.unknown)

            } else {
                connectedWifiIcon(
                    currentNetworkStrength()
                )
                wifiListBinding.wifiName.text = wifiName.toString()
            }
            scanWifiList()
        }
    }

    /**
     * Provider choice follows the remote config string: "admob" loads AdMob and falls back to
     * loadInterFb on failure, "facebook" goes straight to loadInterFb, and any other value skips
     * ads. Each path that shows no ad resets isInterstitialShowing, dismisses the loading dialog
     * and starts the location checks.
     */
    private fun loadInterAd() {
        loadingDialoginit(layoutInflater, this)
        loadingDialogExtension.show()
        // A shared static flag, raised before loading starts and lowered again on every path here
        // that shows no ad.
        InterstitialAdAdmob.isInterstitialShowing = true


        if (isActivityRunning) {
            if (isNetworkAvailable(this) && verifyInstallerId(this)) {
                if (!SharedPref(this).getIsPurchased()) {
                    when (SplashActivity.config.wifi_List_Inter_Ad.value) {
                        "admob" -> {

                            InterstitialAdAdmob.loadAd(this,
                                SplashActivity.config.admob_Inter_ID.value,

                                {
                                    isAdmobReady = "ready"
                                    showInterAdmob()
                                },
                                {
                                    loadInterFb()
                                })
                        }
                        "facebook" -> {

                            loadInterFb()
                        }
                        else -> {
                            InterstitialAdAdmob.isInterstitialShowing = false
                            loadingDialogExtension.dismiss()
                            locationPermission()
                            statusCheck()
                        }
                    }
                } else {
                    InterstitialAdAdmob.isInterstitialShowing = false
                    loadingDialogExtension.dismiss()
                    locationPermission()
                    statusCheck()
                }
            } else {
                InterstitialAdAdmob.isInterstitialShowing = false
                loadingDialogExtension.dismiss()
                locationPermission()
                statusCheck()
            }
        }

    }

    /**
     * Acts on isAdmobReady: "ready" shows the ad, and "alreadyShown" only clears the flag and
     * dismisses the loading dialog, which is the case when onResume calls this again.
     */
    private fun showInterAdmob() {
        InterstitialAdAdmob.isInterstitialShowing = true

        if (isActivityRunning) {
            when (isAdmobReady) {
                "ready" -> {
                    InterstitialAdAdmob.showInterstitial(this,
                        {
                            // Marking the ad as shown first means a later showInterOnResume call
                            // falls into the "alreadyShown" branch instead of showing it again.
                            isAdmobReady = "alreadyShown"


                            loadingDialogExtension.dismiss()

                            if (!isDisplayed) {
                                locationPermission()
                                statusCheck()
                                isDisplayed = true
                            }
                        })
                }
                "notReady" -> {

                }
                "alreadyShown" -> {
                    InterstitialAdAdmob.isInterstitialShowing = false
                    loadingDialogExtension.dismiss()
                }
            }
        }
    }

    /**
     * Fallback loader. If the Facebook ad fails to load, only statusCheck runs here, guarded by
     * isFbDisplayed; the permission dialog is not opened from this failure path.
     */
    private fun loadInterFb() {
        InterstitialAdAdmob.isInterstitialShowing = true


        if (isActivityRunning) {
            if (isNetworkAvailable(this) && verifyInstallerId(this)) {
                if (!SharedPref(this).getIsPurchased()) {
                    InterstitialAdFacebook().loadInterstitial(this,
                        SplashActivity.config.facebook_Inter_ID.value,
                        {
                            isFbReady = "ready"
                            showAdFb()
                        },
                        {
                            InterstitialAdAdmob.isInterstitialShowing = false
                            loadingDialogExtension.dismiss()


                            if (!isFbDisplayed) {
                                statusCheck()
                                isFbDisplayed = true
                            }
                        })
                } else {
                    InterstitialAdAdmob.isInterstitialShowing = false
                    loadingDialogExtension.dismiss()
                    statusCheck()
                }
            } else {
                InterstitialAdAdmob.isInterstitialShowing = false
                loadingDialogExtension.dismiss()
                statusCheck()
            }
        }
    }

    /**
     * Mirrors showInterAdmob but uses isFbReady; its show callback runs both checks once, guarded
     * by isFbDisplayed.
     */
    private fun showAdFb() {


        if (isActivityRunning) {
            when (isFbReady) {
                "ready" -> {
                    InterstitialAdFacebook().showInterstitialAdFb(this,
                        SplashActivity.config.facebook_Inter_ID.value,
                        {
                            isFbReady = "alreadyShown"


                            loadingDialogExtension.dismiss()

                            if (!isFbDisplayed) {
                                locationPermission()
                                statusCheck()
                                isFbDisplayed = true
                            }
                            Log.e("loading extension dismiss", "ad shown")
                        })
                }
                "notReady" -> {

                }
                "alreadyShown" -> {
                    InterstitialAdAdmob.isInterstitialShowing = false
                    loadingDialogExtension.dismiss()
                }
            }
        }
    }

    internal fun gotoSettings() {
        /*Opens this app's details page in the system settings */
        var myAppSettings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        myAppSettings.addCategory(Intent.CATEGORY_DEFAULT)
        // The package: URI picks this app's own details page.
        myAppSettings.setData(Uri.parse("package:" + packageName))
        // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings page out of the back stack and the
        // recents list, so returning leads back here and onStart repeats the checks.
        myAppSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        myAppSettings.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        myAppSettings.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        startActivity(myAppSettings)
    }

    /**
     * When permission is missing, this shows the explanation dialog rather than the system prompt;
     * once it is granted, it goes straight to wifiInit.
     */
    private fun locationPermission() {
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {

            locationRequiredDialog()
        } else {
            /*wifi manager is used to access it*/
            wifiInit()

        }
    }

    /**
     * Uses the same request code 0 as the dialog; onRequestPermissionsResult ignores the code and
     * checks the permission itself.
     */
    fun requestLocation() {
        ActivityCompat
            .requestPermissions(
                this,
                arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                0
            )
    }

    /*wifi manager is used to access it*/
    private fun wifiManagerInit() {
        wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
    }

    private fun toolbarInit() {
        wifiListBinding.toolbarWifi.leftIcon.setImageResource(R.drawable.back_arrow)
        wifiListBinding.toolbarWifi.titleToolbar.text = resources.getString(R.string.available_ntw)

        wifiListBinding.toolbarWifi.rightIcon.setImageResource(R.drawable.refresh_btn)

    }

    /**
     * Reuses the camera-required layout with location texts. It cannot be cancelled, so the user
     * must tap Allow or Deny.
     */
    internal fun locationRequiredDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogView = LayoutInflater.from(this)
            .inflate(R.layout.layout_camera_required, findViewById<ViewGroup>(android.R.id.content), false)
        val mTitle = dialogView.findViewById<View>(R.id.delete_title) as TextView
        val mMessage = dialogView.findViewById<View>(R.id.delete_text) as TextView

        mTitle.text = resources.getString(R.string.location_required_title)
        mMessage.text = resources.getString(R.string.location_required_desc)
        mMessage.textSize = 16f

        val alertDialog = dialogBuilder.create()
        alertDialog.setView(dialogView, 0, 0, 0, 0)
        val window = alertDialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.setCancelable(false)
        alertDialog.show()
        // The buttons are looked up on the dialog after show(), once its content view has been
        // installed.
        val allow = alertDialog.findViewById<View>(R.id.camera_allow) as Button
        val deny = alertDialog.findViewById<View>(R.id.camera_deny) as Button
        allow.setOnClickListener {
            alertDialog.dismiss()
            // Example: taps one and two raise the count to 1 and 2 and request the permission; the
            // third tap finds 2 and opens settings, since after repeated denials the system may
            // not show the prompt again.
            if (locationPermissionCount < 2) {
                locationPermissionCount++
                ActivityCompat
                    .requestPermissions(
                        this,
                        arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
                        0
                    )
            } else {
                gotoSettings()
            }
        }
        // Deny leaves the permission card on screen, and its requestConnect button reopens this
        // dialog.
        deny.setOnClickListener {
            alertDialog.dismiss()
            wifiListBinding.gpsCardPermission.visibility = View.GONE
            wifiListBinding.cardPermission.visibility = View.VISIBLE
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Reads the current permission state, not grantResults, so any request code and an empty
        // result array are handled the same way.
        val status = ContextCompat.checkSelfPermission(
            this.applicationContext,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Denied: locationPermission reopens the explanation dialog, so the prompt repeats until
        // the user taps Deny or the Allow count sends them to settings.
        if (status != PackageManager.PERMISSION_GRANTED) {
            wifiListBinding.gpsCardPermission.visibility = View.GONE
            wifiListBinding.cardPermission.visibility = View.VISIBLE
            locationPermission()
        } else {
            statusCheck()
            wifiListBinding.cardPermission.visibility = View.GONE

            wifiInit()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Callers reach this only once the location permission is granted. The RSSI read here sets the
     * initial icon; the refresh listener below reads it again.
     */
    private fun wifiInit() {

        wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        // This RSSI is read before the Wi-Fi state check and is used for the initial icon further
        // down.
        val level = wifiManager!!.connectionInfo.rssi


        if (!(wifiManager!!.isWifiEnabled)) {
            wifiManager?.isWifiEnabled
            wifiListBinding.wifiName.text = resources.getString(R.string.connect_wifi)
            wifiListBinding.wifiConnected.visibility = View.GONE
        }

        scan = wifiListBinding.toolbarWifi.rightIcon
        var wifiName: String? = getCurrentSsid(this)

        // Replaces the refresh handler set in onClickListeners with one that uses the same steps.
        wifiListBinding.toolbarWifi.rightIcon.setOnClickListener {
            statusCheck()
            scanWifiList()

            wifiName = getCurrentSsid(this@WifiListActivity)
            if (wifiName.isNullOrEmpty()) {
                wifiListBinding.wifiName.text = resources.getString(R.string.unknown)

            } else {
                connectedWifiIcon(currentNetworkStrength())
                wifiListBinding.wifiName.text = wifiName.toString()

            }
            scanWifiList()

        }

        // From Android Q on, apps cannot switch Wi-Fi on themselves, so the connectivity panel
        // opens; below Q, Wi-Fi is enabled directly.
        wifiListBinding.connectedWifi.setOnClickListener {
            if (Build.VERSION.SDK_INT
                >= Build.VERSION_CODES.Q
            ) {
                startActivityForResult(
                    Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY),
                    0
                )
            } else {
                @SuppressLint("WifiManagerLeak") val wifiManager =
                    applicationContext?.getSystemService(WIFI_SERVICE) as? WifiManager

                wifiManager?.isWifiEnabled = true
            }
        }


        connectedWifiIcon(level)
        wifiListBinding.wifiName.text = wifiName.toString()


        wifiReceiver = WifiReceiver()
        arrayList = ArrayList()

/**************************************   check  location for wifi  ********************************************************/
        val status = ContextCompat.checkSelfPermission(
            this.applicationContext,
            android.Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Callers only reach wifiInit with the permission granted, so normally the else branch
        // runs.
        if (status != PackageManager.PERMISSION_GRANTED) {
            wifiListBinding.gpsCardPermission.visibility = View.GONE

            wifiListBinding.cardPermission.visibility = View.VISIBLE
        } else {
            // This simple adapter is replaced when scanWifiList calls setAdapter on the next line.
            adapter =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, arrayList as ArrayList<String>)
            wifiListBinding.myWifiList.adapter = adapter

            scanWifiList()
        }
    }

    override fun onPause() {
        isActivityRunning = false
        // setBackground(true) runs before super.onPause(), after the running flag is cleared.
        setBackground(true)

        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        // The flag is set before showInterOnResume so the ad methods it calls do not return early.
        isActivityRunning = true

        val wifiName: String? = getCurrentSsid(this)
        setBackground(false)
        showInterOnResume()
        connectedWifiName(wifiName)
        scanWifiList()

    }

    /**
     * A load callback that fired while the activity was paused found isActivityRunning false;
     * calling the show methods here, when the static ad object is non-null, gives the ad another
     * chance or dismisses the loading dialog.
     */
    private fun showInterOnResume() {
        if (InterstitialAdAdmob.interstitialAd != null) {
            showInterAdmob()
        }
        if (InterstitialAdFacebook.fbInterstitialAd != null) {
            showAdFb()
        }
    }

    /**
     * Three outcomes: Wi-Fi off shows the "connect" text and hides the row; a missing SSID shows
     * "unknown" with the weak icon; otherwise it shows the SSID and the live signal icon.
     */
    private fun connectedWifiName(wifiName: String?) {
        if (wifiManager != null && !(wifiManager!!.isWifiEnabled)) {
            wifiManager?.isWifiEnabled
            wifiListBinding.wifiName.text = resources.getString(R.string.connect_wifi)

            wifiListBinding.wifiConnected.visibility = View.GONE
        } else {
            if (wifiName.isNullOrEmpty()) {
                wifiListBinding.wifiName.text = resources.getString(R.string.unknown)
                wifiListBinding.wifi.setImageResource(R.drawable.wifi_weak)
                wifiListBinding.wifiConnected.visibility = View.VISIBLE
            } else {
                connectedWifiIcon(
                    currentNetworkStrength()
                )
                wifiListBinding.wifiName.text = wifiName.toString()
                wifiListBinding.wifiConnected.visibility = View.VISIBLE
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun scanWifiList() {

        // Both cards are hidden first, so a GPS card shown earlier by statusCheck disappears here
        // even if GPS is still off.
        wifiListBinding.cardPermission.visibility = View.GONE
        wifiListBinding.gpsCardPermission.visibility = View.GONE


        /**************************************   check location for wifi   ********************************************************/
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {

            wifiListBinding.gpsCardPermission.visibility = View.GONE
            wifiListBinding.cardPermission.visibility = View.VISIBLE

        } else {

            // startScan only requests a scan and does not wait for it, so scanResults returns
            // whatever the last completed scan found.
            wifiManager?.startScan()
            myWifiList = wifiManager?.scanResults
            Log.e("WifiLog", "Here it is")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                myWifiList = wifiManager?.scanResults
            }

            // Runs only when the permission is held; setAdapter then builds a fresh adapter from
            // myWifiList.
            setAdapter()
        }
    }

    /**
     * A new adapter is built on every scan. Tapping any row ignores its position and opens the
     * connectivity panel on Q and later, or enables Wi-Fi below Q.
     */
    private fun setAdapter() {
        listAdapter = WifiListAdapter(applicationContext, myWifiList!!)
        wifiListBinding.myWifiList.adapter = listAdapter

        wifiListBinding.myWifiList.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, _, _ ->
                if (Build.VERSION.SDK_INT
                    >= Build.VERSION_CODES.Q
                ) {
                    startActivityForResult(Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY), 0)
                } else {
                    @SuppressLint("WifiManagerLeak") val wifiManager =
                        applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager

                    wifiManager?.isWifiEnabled = true
                }
            }

    }

    /**
     * Checks only the GPS provider. When it is off, the GPS card shows and a new dialog opens on
     * every call.
     */
    private fun statusCheck() {
        manager = getSystemService(LOCATION_SERVICE) as LocationManager

        val gpsStatus = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!gpsStatus) {
            wifiListBinding.cardPermission.visibility = View.GONE

            wifiListBinding.gpsCardPermission.visibility = View.VISIBLE

            buildAlertMessageNoGps()

        } else {
            wifiListBinding.gpsCardPermission.visibility = View.GONE

        }

    }

    /**
     * Rebinds requestConnect so that it opens the app settings page instead of the explanation
     * dialog, and swaps the card texts to match.
     */
    fun locationOn() {

        wifiListBinding.locationDesc.text = resources.getString(R.string.location_desc)
        wifiListBinding.textConnect.text = resources.getString(R.string.allow_location)
        wifiListBinding.requestConnect.setOnClickListener {
            singleClick {
                gotoSettings()
            }
        }
    }

    /**
     * Sets the GPS card texts and binds gpsConnect to location settings, the same target that
     * onClickListeners gives it.
     */
    fun turnOnGPS() {
        wifiListBinding.gpsDesc.text = resources.getString(R.string.gps_desc)
        wifiListBinding.gpsTextConnect.text = resources.getString(R.string.gps_on)
        wifiListBinding.gpsConnect.setOnClickListener {
            singleClick {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
            }
        }
    }


    /**
     * Yes opens location settings and hides the GPS card; No keeps the GPS card and hides the
     * permission card.
     */
    private fun buildAlertMessageNoGps() {
        val builder = AlertDialog.Builder(this)

        builder.setMessage("Your GPS seems to be disabled, do you want to enable it?")
            .setCancelable(false)
            .setPositiveButton("Yes") { _, _ ->
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(intent)
                wifiListBinding.gpsCardPermission.visibility = View.GONE


            }
            .setNegativeButton("No") { dialog, _ ->
                dialog.cancel()
                wifiListBinding.cardPermission.visibility = View.GONE
                wifiListBinding.gpsCardPermission.visibility = View.VISIBLE
            }

        val alert = builder.create()
        alert.show()


    }


    /*wifiConnected strength setter*/
    private fun connectedWifiIcon(level: Int) {
        if (level > -50)
            wifiListBinding.wifi.setImageResource(R.drawable.wifi_blue_excellent)
        else if (level in -60..-50)
            wifiListBinding.wifi.setImageResource(R.drawable.wifi_blue_good)
        else if (level in -70..-60)
            wifiListBinding.wifi.setImageResource(R.drawable.wifi_fair)
        else if (level < -70)
            wifiListBinding.wifi.setImageResource(R.drawable.wifi_weak)
        else
            wifiListBinding.wifi.setImageResource(R.drawable.wifi_weak)
    }

    /**
     * Returns null when there is no active network, the network is not connected, or the Wi-Fi
     * SSID is empty or unknown, as it is with no Wi-Fi link. WifiInfo.getSSID() puts double quotes
     * around a UTF-8 name, and the value is returned unchanged.
     */
    private fun getCurrentSsid(context: Context): String? {
        var ssid: String? = null
        val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network means there is no SSID to read, so it returns null straight away.
        val networkInfo = connManager.activeNetworkInfo ?: return null

        if (networkInfo.isConnected) {
            val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val connectionInfo = wifiManager.connectionInfo
            if (connectionInfo != null && !TextUtils.isEmpty(connectionInfo.ssid) && connectionInfo.ssid != WifiManager.UNKNOWN_SSID) {
                ssid = connectionInfo.ssid
            }
        }
        return ssid
    }

    /**
     * Reads a fresh WifiManager and RSSI on each call, unlike the value wifiInit captures once.
     */
    private fun currentNetworkStrength(): Int {
        val wifiManager = applicationContext?.getSystemService(WIFI_SERVICE) as WifiManager

        val wifiInfo = wifiManager.connectionInfo
        val rssi = wifiInfo.rssi

        return rssi

    }

    class WifiReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            TODO("Not yet implemented")
        }

    }

    override fun onStop() {
        super.onStop()
        isInBackground = true
    }

    /**
     * Runs again after a return from the settings pages opened above, so a permission or GPS
     * change made there takes effect; the first start after onCreate finds the flag false and
     * skips this.
     */
    override fun onStart() {
        super.onStart()
        if (isInBackground) {


            locationPermission()
            statusCheck()


        }
        isInBackground = false

    }

}
