/*
 * Shows one scan or generated result, picked by the intent extra "history": "false" means a fresh
 * scan, "generate" a Wi-Fi QR created just now, and any other value a history entry. onCreate
 * shows a loading dialog while an interstitial loads, then initResult fills the views and
 * clickListeners wires navigation; onResume finishes any pending interstitial and places a native
 * ad chosen by the same extras. Wi-Fi results are shown, saved through the view model as
 * "name%password%protection%hidden", and offered for connection: before Android Q through
 * WifiConfiguration, from Q on by copying the password and opening the connectivity panel. The
 * toolbar's right icon is rebound by each branch to share a QR or barcode image, which is written
 * to the cache and handed out through a FileProvider. isActivityRunning, kept by onResume and
 * onPause, gates the ad display, and bmp holds the last drawn QR for the share listeners.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.results

import android.Manifest
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.Result
import com.google.zxing.WriterException
import com.google.zxing.client.result.WifiResultParser
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.renrino.wifiqrcodepasswordscanner.R
import com.renrino.wifiqrcodepasswordscanner.ads.AdmobPreLoadedNativeAd
import com.renrino.wifiqrcodepasswordscanner.ads.FacebookNativeBannerAdClass
import com.renrino.wifiqrcodepasswordscanner.ads.FacebookPreloadedNativeAd
import com.renrino.wifiqrcodepasswordscanner.ads.InterstitialAdAdmob
import com.renrino.wifiqrcodepasswordscanner.ads.InterstitialAdFacebook
import com.renrino.wifiqrcodepasswordscanner.data.local.database.entities.QrResultEntity
import com.renrino.wifiqrcodepasswordscanner.databinding.ActivityScanResultBinding
import com.renrino.wifiqrcodepasswordscanner.ui.home.MainActivity
import com.renrino.wifiqrcodepasswordscanner.ui.home.SplashActivity
import com.renrino.wifiqrcodepasswordscanner.utils.SharedPref
import com.renrino.wifiqrcodepasswordscanner.utils.isNetworkAvailable
import com.renrino.wifiqrcodepasswordscanner.utils.loadingDialogExtension
import com.renrino.wifiqrcodepasswordscanner.utils.loadingDialoginit
import com.renrino.wifiqrcodepasswordscanner.utils.setBackground
import com.renrino.wifiqrcodepasswordscanner.utils.singleClick
import com.renrino.wifiqrcodepasswordscanner.utils.verifyInstallerId
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Arrays
import java.util.Calendar

/**
 * Holds per-screen state for the ad sequence, the Wi-Fi managers and the last QR bitmap; the
 * result itself is read from intent extras each time it is needed, not kept in fields.
 */
class ScanResultActivity : AppCompatActivity() {
    private val READ_STORAGE_PERMISSION_REQUEST_CODE = 41
    /**
     * Assigned in onCreate before initResult runs, because every saveRecord call on the result
     * paths goes through it.
     */
    private var scanResultViewModel: ScanResultViewModel? = null
    lateinit var wifiInfo: WifiInfo
    /**
     * Written by generateQR, scanningResultFromHistory and createQR, and read by share listeners
     * only when clicked, so a listener shares whatever QR was drawn last, not the bitmap that
     * existed when it was bound.
     */
    var bmp: Bitmap? = null
    var wifiManager: WifiManager? = null
    private var connectivityManager: ConnectivityManager? = null

    /**
     * Moves from "" to "ready" when the load callback fires, then to "alreadyShown" once the ad is
     * closed; while it is still "", showInterAdmob matches no branch and does nothing.
     */
    var isAdmobReady: String = ""
    /**
     * Follows the same "" / "ready" / "alreadyShown" sequence as isAdmobReady, driving showAdFb.
     */
    var isFbReady: String = ""
    /**
     * True between onResume and onPause; the interstitial load and show methods do nothing while
     * it is false.
     */
    var isActivityRunning: Boolean = true

    private lateinit var resultBinding: ActivityScanResultBinding

    companion object {
        /**
         * Shared by all instances. onCreate sets it from isWifiEnabled, so it tracks whether the
         * radio is on, not whether a network has been joined.
         */
        var isConnected = false
        val STORAGE_PERMISSION_REQUEST_CODE = 100
        private const val LOCATION = 1
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resultBinding = ActivityScanResultBinding.inflate(layoutInflater)
        setContentView(resultBinding.root)
        isActivityRunning = true

        setBackground(false)
        // Starts the interstitial before any view is filled; the loading dialog it shows stays up
        // until an ad path or a no-ad branch dismisses it.
        loadInterAd()
        wifiManager =
            applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager //initialising wifi manager
        // The !! assumes the system always returns a WifiManager for WIFI_SERVICE.
        isConnected = wifiManager!!.isWifiEnabled  // initialising the wifi state
        MainActivity.isSecondTime = true
        scanResultViewModel = ViewModelProvider(this).get(ScanResultViewModel::class.java)


        resultBinding.toolbarResult.leftIcon.setImageResource(R.drawable.back_arrow)
        resultBinding.toolbarResult.titleToolbar.text = resources.getString(R.string.result)
        resultBinding.toolbarResult.rightIcon.setImageResource(R.drawable.share_white)

        wifiManager =
            applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager //initialising wifi manager
        // Read before initResult, so the connection info reflects the state at launch, before any
        // connect attempt from this screen.
        wifiInfo = wifiManager!!.getConnectionInfo()

        // Must run after wifiManager and scanResultViewModel are set, since the result paths save
        // records and may start a connection at once.
        initResult()
        clickListeners()

    }

    /**
     * Sets the shared isInterstitialShowing flag and shows the loading dialog, then loads an
     * interstitial from the network named in the config. Each outcome that shows no ad clears the
     * flag and dismisses the dialog. A failed load from the "admob" network falls through to
     * loadInterFb, so one failure can lead to a second attempt.
     */
    private fun loadInterAd() {
        InterstitialAdAdmob.isInterstitialShowing = true

        loadingDialoginit(layoutInflater, this@ScanResultActivity)
        loadingDialogExtension.show()
        if (isActivityRunning) {


            // Ads are shown only when the network is up, the installer check passes and the user
            // has not purchased; otherwise the dialog closes at once.
            if (isNetworkAvailable(this@ScanResultActivity) && verifyInstallerId(this@ScanResultActivity) && !SharedPref(
                    this@ScanResultActivity
                ).isPurchased
            ) {

                // The config value names the interstitial network: "admob", "facebook", or
                // anything else for no interstitial.
                when (SplashActivity.config.scan_Result_Inter_Ad.value) {
                    "admob" -> {
                        InterstitialAdAdmob.loadAd(
                            this@ScanResultActivity,
                            SplashActivity.config.admob_Inter_ID.value,
                            {
                                // The state is marked before showInterAdmob runs, because that
                                // method decides what to do by reading it.
                                isAdmobReady = "ready"
                                showInterAdmob()
                            },
                            {
                                loadInterFb()
                            }
                        )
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
                loadingDialogExtension.dismiss()
                InterstitialAdAdmob.isInterstitialShowing = false
            }
        }
    }

    /**
     * Acts on isAdmobReady: "ready" shows the ad and, in the close callback, marks it shown and
     * closes the dialog; "alreadyShown" (reached again from onResume after the ad closes) clears
     * the flag and closes the dialog; "notReady" and "" do nothing.
     */
    private fun showInterAdmob() {
        InterstitialAdAdmob.isInterstitialShowing = true

        if (isActivityRunning) {
            when (isAdmobReady) {
                "ready" -> {
                    // The close callback runs after the ad is gone, so the dialog covers the
                    // screen for as long as the ad is up.
                    InterstitialAdAdmob.showInterstitial(this@ScanResultActivity) {
                        isAdmobReady = "alreadyShown"
                        loadingDialogExtension.dismiss()
                    }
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
     * The fallback or configured second network. It checks the same gate as loadInterAd, and a
     * load failure clears the flag and closes the dialog, so the screen is never left waiting on a
     * second fallback.
     */
    private fun loadInterFb() {
        InterstitialAdAdmob.isInterstitialShowing = true

        if (isActivityRunning) {
            if (isNetworkAvailable(this@ScanResultActivity) && verifyInstallerId(this@ScanResultActivity) && !SharedPref(
                    this@ScanResultActivity
                ).isPurchased
            ) {
                val fbInterstitialAd = InterstitialAdFacebook()
                fbInterstitialAd.loadInterstitial(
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

    /**
     * The counterpart of showInterAdmob for isFbReady. Unlike that method it does not set
     * isInterstitialShowing on entry; the flag is cleared only in the "alreadyShown" branch.
     */
    private fun showAdFb() {

        if (isActivityRunning) {

            when (isFbReady) {
                "ready" -> {
                    // A new InterstitialAdFacebook is created here, separate from the one that
                    // loaded the ad; the placement ID is passed again so it can show it.
                    val facebook = InterstitialAdFacebook()
                    facebook.showInterstitialAdFb(
                        this,
                        SplashActivity.config.facebook_Inter_ID.value,
                        {
                            isFbReady = "alreadyShown"
                            Log.e("loading extension dismiss", "ad shown")
                            loadingDialogExtension.dismiss()
                        }
                    )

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
     * Runs both after onCreate and when the screen comes back after an interstitial closes, so
     * this is where the "alreadyShown" states finish the ad sequence.
     */
    override fun onResume() {
        super.onResume()


        isActivityRunning = true

        setBackground(false)
        // Each check looks only at whether the holder's field is non-null; which branch runs
        // inside then depends on this activity's own ready state.
        if (InterstitialAdAdmob.interstitialAd != null) {
            showInterAdmob()
        }
        if (InterstitialAdFacebook.fbInterstitialAd != null) {
            showAdFb()
        }
        // The native ad is placed again on every resume; the "admob" paths call removeAllViews
        // before addView, so repeated resumes do not stack ads.
        showNativeAd()

    }

    /**
     * Picks the native ad size from the same extras as initResult: "history" "false" uses the
     * large layout with template 1, "generate" uses the small one with template 0, and a history
     * entry uses large for type "scan" and small for "create".
     */
    private fun showNativeAd() {
        val histInReview = intent.getStringExtra("history")
        when (histInReview) {
            "false" -> {
                Log.e("",""
                )
                nativeAdResult(
                    R.layout.admob_large_native_layout,
                    1
                )
                return
            }

            "generate" -> {
                nativeAdResultSmall(
                    R.layout.admob_small_native_layout,
                    0
                )
                return
            }

        }
        // toString turns a missing extra into the text "null", which matches neither type, so no
        // native ad is placed in that case.
        val type = intent.getStringExtra("type").toString()

        if (type == "scan") {

            nativeAdResult(R.layout.admob_large_native_layout, 1)

        } else if (type == "create") {
            nativeAdResultSmall(R.layout.admob_small_native_layout, 0)

        }

    }

    /**
     * Small-slot native ad. With the config set to "admob", a preloaded ad is moved into the
     * frame; if none is preloaded, it falls back to the small native banner from
     * loadSmallNativeBannerFacebook. Any other config value, or a failed gate, hides the ad area.
     */
    fun nativeAdResultSmall(
        admobLayout: Int,
        template: Int
    ) {
        if (isNetworkAvailable(this@ScanResultActivity) && verifyInstallerId(this@ScanResultActivity) && !SharedPref(
                this@ScanResultActivity
            ).isPurchased
        ) {
            // The ad view is inflated before the network is chosen, so it is built even on paths
            // that never attach it.
            var adView =
                layoutInflater.inflate(admobLayout, null) as com.google.android.gms.ads.nativead.NativeAdView

            when (SplashActivity.config.scan_Result_Native_Ad.value) {
                "admob" -> {
                    if (AdmobPreLoadedNativeAd.loadAdComp == null) {
                        Log.e("secondActivityAd", "load ad  = null in if")
                        loadSmallNativeBannerFacebook()
                    } else {
                        Log.e("secondActivityAd", "load ad  != null in else")

                        var admobNativeAd = AdmobPreLoadedNativeAd()

                        // The preloaded ad is shared static state; it is populated into this
                        // screen's view, and template chooses the layout variant.
                        admobNativeAd.populatePreloadedNativeAd(
                            AdmobPreLoadedNativeAd.loadAdComp!!,
                            adView,
                            template
                        )

                        resultBinding.adFrameLayoutResult.removeAllViews()
                        resultBinding.adFrameLayoutResult.addView(adView)
                    }
                }

                "facebook" -> {
                    loadSmallNativeBannerFacebook()
                }

                else -> {
                    hideAdLayout()
                }
            }
        } else {
            hideAdLayout()
        }

    }

    /**
     * Swaps the visible holder from the native frame to FbNative before loading. Both the second
     * load callback and the callback given to showNativeBannerAd collapse every ad view through
     * hideAdLayout.
     */
    private fun loadSmallNativeBannerFacebook() {
        resultBinding.adFrameLayoutResult.visibility = View.GONE
        resultBinding.FbNative.visibility = View.VISIBLE
        FacebookNativeBannerAdClass.bannerInstance.loadNativeBannerAd(
            this,
            SplashActivity.config.fb_native_banner_ID.value,
            resultBinding.FbNative,
            {
                FacebookNativeBannerAdClass.bannerInstance.showNativeBannerAd(
                    this,
                    resultBinding.FbNative,
                    R.layout.facebook_small_native_banner_layout,
                    {
                        hideAdLayout()
                    }
                )
            },
            {
                hideAdLayout()
            }

        )
    }

    /**
     * Large-slot counterpart of nativeAdResultSmall. Here the "admob" fallback and the "facebook"
     * case use the preloaded native ad in showFacebookNative, not the banner loader.
     */
    fun nativeAdResult(
        admobLayout: Int,
        template: Int
    ) {
        if (isNetworkAvailable(this@ScanResultActivity) && verifyInstallerId(this@ScanResultActivity) && !SharedPref(
                this@ScanResultActivity
            ).isPurchased
        ) {

            var adView =
                layoutInflater.inflate(admobLayout, null) as com.google.android.gms.ads.nativead.NativeAdView

            when (SplashActivity.config.scan_Result_Native_Ad.value) {
                "admob" -> {
                    if (AdmobPreLoadedNativeAd.loadAdComp == null) {
                        Log.e("secondActivityAd", "load ad  = null in if")
                        showFacebookNative()
                    } else {
                        Log.e("secondActivityAd", "load ad  != null in else")
                        var admobNativeAd = AdmobPreLoadedNativeAd()

                        admobNativeAd.populatePreloadedNativeAd(
                            AdmobPreLoadedNativeAd.loadAdComp!!,
                            adView,
                            template
                        )
                        resultBinding.adFrameLayoutResult.removeAllViews()

                        resultBinding.adFrameLayoutResult.addView(adView)
                    }
                }

                "facebook" -> {
                    showFacebookNative()
                }

                else -> {
                    hideAdLayout()
                }
            }
        } else {
            hideAdLayout()
        }

    }

    /**
     * Shows FbNative in place of the native frame. The container is put into the shared
     * preloadNativeAdLayout before inflateAd receives the preloaded ad; with no preloaded ad, the
     * whole ad area is hidden.
     */
    private fun showFacebookNative() {
        resultBinding.adFrameLayoutResult.visibility = View.GONE
        resultBinding.FbNative.visibility = View.VISIBLE
        if (FacebookPreloadedNativeAd.preloadNativeAd != null) {
            FacebookPreloadedNativeAd.preloadNativeAdLayout = (
                resultBinding.FbNative)
            FacebookPreloadedNativeAd().inflateAd(
                this,
                FacebookPreloadedNativeAd.preloadNativeAd!!,

                )
        } else {
            hideAdLayout()
        }
    }

    /**
     * Hides the outer container as well as both inner holders, so no blank ad space is left
     * whichever holder was visible.
     */
    fun hideAdLayout() {
        resultBinding.adResultContainer.visibility = View.GONE
        resultBinding.adFrameLayoutResult.visibility = View.GONE
        resultBinding.FbNative.visibility = View.GONE
    }

    /**
     * Routes on "history": "false" goes to the fresh-scan display, "generate" to the new QR
     * display, and anything else, including a missing extra, to the history display.
     */
    private fun initResult() {
        val histInReview = intent.getStringExtra("history")
        when (histInReview) {
            "false" -> {
                Log.e ("TestMain", "initResult: " )
                scanningResultFromMain()
                return
            }

            "generate" -> {
                generateQR()
                return
            }

        }
        scanningResultFromHistory()

    }

    override fun onPause() {
        super.onPause()

        // Cleared so that ad callbacks arriving while the screen is in the background do not show
        // anything.
        isActivityRunning = false

        setBackground(true)
    }


    /**
     * A connect prompt with a custom layout: its camera_allow and camera_deny buttons act as
     * connect and cancel. It cannot be cancelled by touching outside, so the user must press one;
     * allow opens the Wi-Fi settings.
     */
    private fun connectionDialog() {
        val builder = AlertDialog.Builder(this@ScanResultActivity)
        val viewGroup: ViewGroup = findViewById(android.R.id.content)
        val dialogView: View =
            LayoutInflater.from(this@ScanResultActivity)
                .inflate(R.layout.layout_connect, viewGroup, false)
        val alertDialog = builder.create()
        // Zero spacing plus the transparent window below let the custom layout's own shape form
        // the visible dialog.
        alertDialog.setView(dialogView, 0, 0, 0, 0)
        if (alertDialog.window != null) {
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        alertDialog.setCancelable(false)
        alertDialog.show()

        // The buttons are looked up after show(), once the dialog has built its content view from
        // the one set above.
        val allow = alertDialog.findViewById<Button>(R.id.camera_allow)
        val deny = alertDialog.findViewById<Button>(R.id.camera_deny)

        allow!!.setOnClickListener {
            alertDialog.dismiss()
            openWifiSetting()

        }
        deny!!.setOnClickListener {
            alertDialog.dismiss()
        }

    }


    private fun dialogFun() {
        AlertDialog.Builder(this@ScanResultActivity)
            .setMessage(resources.getString(R.string.android10))
            .setPositiveButton(android.R.string.ok) { dialog, which ->
                openWifiSetting()
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, which ->
                dialog.dismiss()
            }
            .setIcon(android.R.drawable.ic_dialog_alert)
            .show()
    }

    /**
     * Draws the WIFI: payload from the creation extras as a 512×512 QR, shows it with the Wi-Fi
     * fields, saves it as a "create" record and binds the share icon to the bitmap. If the writer
     * throws, nothing is shown or saved.
     */
    private fun generateQR() {
        resultBinding.protection.text = resources.getString(R.string.protection)

        // A missing extra becomes the text "null" through toString, and that text is what gets
        // drawn and saved.
        val ssid = intent.getStringExtra("ssid").toString()
        val pass = intent.getStringExtra("password").toString()
        val enc = intent.getStringExtra("protection").toString()
        val hidden = intent.getStringExtra("hidden").toString()
        val qrText = wifiQrText(ssid, enc, pass, hidden)
        val codeWriter: QRCodeWriter = QRCodeWriter()
        try {
            val bitMatrix: BitMatrix = codeWriter.encode(qrText, BarcodeFormat.QR_CODE, 512, 512)
            val width = bitMatrix.width
            val height = bitMatrix.height
            // RGB_565 is enough because every pixel is either black or white; each module of the
            // matrix maps to one pixel.
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bmp?.setPixel(
                        x,
                        y,
                        if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
                    )
                }
            }

            // Called before the next line on purpose: visibleViewsWifi makes the connect button
            // visible, and a generated code has nothing to connect to, so it is hidden again right
            // after.
            visibleViewsWifi(ssid, pass, enc, "create")
            resultBinding.resultIsConnected.visibility = View.GONE
            resultBinding.qrImg.visibility = View.VISIBLE
            resultBinding.qrImg.setImageBitmap(bmp)
            if (ssid != null) {
                // Saved in the same "%"-joined form that scanningResultFromHistory rebuilds, e.g.
                // "Home%pass1%WPA%false", with record type "create" and a null first field.
                val wifiQr = QrResultEntity(
                    null, ssid + "%" + pass + "%" + enc + "%" + hidden,
                    "QR_CODE", Calendar.getInstance().time.toString(), "create"
                )
                scanResultViewModel?.saveRecord(wifiQr)

            } else {

                Toast.makeText(this@ScanResultActivity, "unable to save record", Toast.LENGTH_LONG)
                    .show()

            }

            // The listener reads bmp when clicked, so if something redraws bmp later, that newer
            // image is what gets shared.
            resultBinding.toolbarResult.rightIcon.setOnClickListener {
                singleClick { bmp?.let { shareImage(it) } }
            }
        } catch (e1: WriterException) {
            e1.printStackTrace()
        }

    }

    fun shareImage(mbitmap: Bitmap) {
        try {
            // The image is always written to cacheDir/images/image.png, replacing the previous
            // share. If writing fails, nothing is shared.
            val file = File(cacheDir, "images")
            file.mkdirs()
            val fOut = FileOutputStream(file.toString() + "/image.png")
            mbitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)
            fOut.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }
        // The path is built again from the same cacheDir/images/image.png parts as the write
        // above.
        val file = File(cacheDir, "images")
        val filename = "image.png"
        val newFile = File(file, filename)
        // The authority string must match a FileProvider declared for this app; getUriForFile
        // throws if the file is outside that provider's configured paths.
        val contentUtil: Uri? = FileProvider.getUriForFile(
            this@ScanResultActivity,
            "com.tulip.wifiqrcodepasswordscanner.provider",
            newFile
        )
        if (contentUtil != null) {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            // Lets the app that receives the share read the content URI without any storage
            // permission of its own.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.setDataAndType(contentUtil, contentResolver.getType(contentUtil))
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUtil)
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "This code is generated from WiFi QR Scanner application" + "\n\n" + "https://play.google.com/store/apps/details?id=com.example.qrscanner"
            )
            // Intent.setType clears the data set by setDataAndType above, so receivers get the
            // image through EXTRA_STREAM, typed image/png.
            shareIntent.type = "image/png"
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    "Choose an app"
                )
            )
        }
    }

    private fun clickListeners() {
        // Rescan just finishes this screen, returning to whatever launched it.
        resultBinding.rescanLink.setOnClickListener {
            singleClick { finish() }
        }

        resultBinding.toolbarResult.leftIcon.setOnClickListener {
            singleClick { onBackPressed() }
        }
    }

    /**
     * Shows a stored record. When "qr" is "true" the extras carry the split Wi-Fi fields, and a
     * "create" record has its WIFI: QR redrawn. Other QR records and other barcode formats go to
     * visibleViewsOthers. In each branch the share icon is bound to match the record type.
     */
    private fun scanningResultFromHistory() {
        resultBinding.rescanLink.visibility = View.GONE
        val format = intent.getStringExtra("format").toString()
        val type = intent.getStringExtra("type").toString()
        val qrBoolean = intent.getStringExtra("qr")

        if (qrBoolean == "true") {
            val ssid = intent.getStringExtra("wifiName").toString()
            val pass = intent.getStringExtra("password").toString()
            val enc = intent.getStringExtra("protection").toString()
            val hidden = intent.getStringExtra("isHidden").toString()

            // Rebuilt in the stored "name%password%protection%hidden" form; shareButtonQR draws
            // this joined text itself, not the WIFI: payload, as the shared QR for a "create"
            // record.
            val qr = "$ssid%$pass%$enc%$hidden"
            if (type == "create") {
                val qrText = wifiQrText(ssid, enc, pass, hidden)
                val codeWriter: QRCodeWriter = QRCodeWriter()

                try {
                    val bitMatrix: BitMatrix =
                        codeWriter.encode(qrText, BarcodeFormat.QR_CODE, 512, 512)
                    val width = bitMatrix.width
                    val height = bitMatrix.height
                    bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                    // Same one-pixel-per-module drawing as in generateQR; on WriterException the
                    // QR is skipped, but the fields are still not shown, since visibleViewsWifi
                    // runs inside the try.
                    for (x in 0 until width) {
                        for (y in 0 until height) {
                            bmp?.setPixel(
                                x,
                                y,
                                if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
                            )
                        }
                    }

                    visibleViewsWifi(ssid, pass, enc, type)
                    resultBinding.resultIsConnected.visibility = View.GONE
                    resultBinding.qrImg.visibility = View.VISIBLE
                    resultBinding.qrImg.setImageBitmap(bmp)


                } catch (e1: WriterException) {
                    e1.printStackTrace()
                }
            } else {
                // A scanned Wi-Fi record shows only the fields, without a redrawn QR.
                visibleViewsWifi(ssid, pass, enc, type)
            }

            // Before Q, opening a Wi-Fi record from history starts a connection at once; from Q
            // on, connecting waits for the button.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                connectToWifi(enc, ssid, pass)
            }

            // Every branch here calls connectToWifi with the stored values; that method picks the
            // per-version path itself.
            resultBinding.resultIsConnected.setOnClickListener {

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (isConnected) {
                        connectToWifi(enc, ssid, pass)
                    } else if (!isConnected) {
                        connectToWifi(enc, ssid, pass)
                    }
                } else {
                    connectToWifi(enc, ssid, pass)
                }
            }
            if (type == "scan") {
                // A scanned record shares a fresh WIFI: payload QR built from its fields.
                shareButtonMain(ssid, pass, enc, hidden)

            } else if (type == "create") {
                shareButtonQR(qr)
            }

        } else if (format == "QR_CODE") {
            // A missing "others" extra becomes the text "null", which is then shown, drawn and
            // shared like any other content.
            val others = intent.getStringExtra("others").toString()

            visibleViewsOthers(others, format)

            if (type == "scan") {
                if (format == "QR_CODE") {
                    shareButtonMainFormat(others)
                } else {
                    val bitmap = createBarcodeBitmap(others, 180, 120)
                    shareBarcode(bitmap)
                }
            } else if (type == "create") {
                // A created non-Wi-Fi QR shares a QR redrawn from its stored text.
                shareButtonQR(others)
            }

        } else {
            // Any format other than QR_CODE is drawn as CODE_128 by visibleViewsOthers, whatever
            // format it was scanned in.
            val others = intent.getStringExtra("others").toString()
            visibleViewsOthers(others, format)

            if (type == "scan") {
                if (format == "QR_CODE") {
                    shareButtonMainFormat(others)
                } else {
                    val bitmap = createBarcodeBitmap(others, 180, 120)
                    shareBarcode(bitmap)

                }
            } else if (type == "create") {
                // For created barcodes the bitmap is built when clicked, not bound now as
                // shareBarcode does.
                shareButtonBarcode(others)
            }
        }

    }

    /**
     * Draws the CODE_128 image only when the share icon is clicked, at 180×120, so nothing is kept
     * between shares.
     */
    private fun shareButtonBarcode(others: String) {

        resultBinding.toolbarResult.rightIcon.setOnClickListener {
            singleClick { shareImage(createBarcodeBitmap(others, 180, 120)) }
        }

    }

    /**
     * Draws the QR now, through createQR, which also writes bmp; the listener then shares bmp as
     * it is at click time.
     */
    private fun shareButtonQR(others: String) {
        bmp = createQR(others)
        resultBinding.toolbarResult.rightIcon.setOnClickListener {
            singleClick { bmp?.let { shareImage(it) } }
        }

    }

    /**
     * Shows a fresh scan. The "others" text is tried first as a "%"-split Wi-Fi record, then,
     * through the JSON-encoded ZXing Result in "wifiParsedResult", as a WIFI: payload, and last as
     * plain QR text. Non-QR formats go straight to the barcode branch. Every branch saves the
     * result, and Wi-Fi branches bind connect and share.
     */
    private fun scanningResultFromMain() {

        val format = intent.getStringExtra("format").toString()
        val parsedResultWifi = intent.getStringExtra("wifiParsedResult").toString()
        val others = intent.getStringExtra("others").toString()
        // Wi-Fi records are stored as "name%password%protection%hidden". A 3-part value such as
        // "Home%pass1%WPA" has no hidden flag and shows " ", while 4 parts carry the flag. Any
        // other count, including one raised by a % inside a field, and text whose third part is
        // not the security type WPA or WEP, such as a percent-encoded link, falls through to the
        // parsed-result checks below.
        val splitOthers = others.split("%")
        val gson = Gson()
        // Gson rebuilds the scanner's Result from the JSON extra; WifiResultParser returns null
        // when its text is not a WIFI: payload, which selects the plain-text branch below.
        val result: Result = gson.fromJson(parsedResultWifi, Result::class.java)

        var wifiParse = WifiResultParser().parse(result)

        if (format == "QR_CODE") {

            Log.e ("TestMain", "QR_CODE: " )
            if (splitOthers.size > 2 && splitOthers.size <= 4 && splitOthers[2] in listOf("WPA", "WEP")) {
                var wifiName = splitOthers[0]
                var password = splitOthers[1]
                var protection = splitOthers[2]
                // A 3-part record has no hidden flag, so a single space stands in for it in the
                // shared payload.
                val isHidden = if (splitOthers.size == 3) {
                    " "
                } else {
                    splitOthers[3]
                }
                var enc = protection

                // Hides the plain-content views and the rescan link, so only the Wi-Fi rows and
                // the connect button stay.
                resultBinding.otherCodes.visibility = View.GONE
                resultBinding.imageOthers.visibility = View.GONE
                resultBinding.rescanLink.visibility = View.GONE


                resultBinding.wifiNameField.text = wifiName
                resultBinding.passwordField.text = password

                val currentDate: String = Calendar.getInstance().getTime().toString()

                // Date.toString() has the form "EEE MMM dd HH:mm:ss zzz yyyy". After the split,
                // [2] is the day, [1] the month, [5] the year and [3] the time, giving
                // "dd-MMM-yyyy / HH:mm:ss". From here on protection holds this timestamp, and enc
                // the security type.
                val datetime = currentDate.split(" ")
                protection = datetime[2] + "-" + datetime[1] + "-" + datetime[5] + " / " +
                        datetime[3]

                resultBinding.protectionField.text = protection
                resultBinding.resultIsConnected.visibility = View.VISIBLE

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

                    // Before Q, a connection is tried automatically 4000 ms after the result
                    // appears; the Handler is built on the calling thread's looper, so the attempt
                    // runs on the main thread.
                    Handler().postDelayed({
                        connectToWifi(enc, wifiName, password)

                    }, 4000)

                }

                resultBinding.resultIsConnected.setOnClickListener {

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        if (isConnected) {
                            connectToWifi(enc, wifiName, password)
                        } else if (!isConnected) {
                            connectToWifi(enc, wifiName, password)
                        }
                    } else {
                        connectToWifi(enc, wifiName, password)
                    }

                }

                // The original "others" text is stored unchanged, so history later splits the same
                // "%" record.
                saveResultToDatabase(others, format)
                // enc, not protection, is passed here, since protection now holds the timestamp.
                shareButtonMain(wifiName, password, enc, isHidden)
            } else if (wifiParse == null) {
                Log.e ("TestMain", "QR_CODE Simple" )
                // Plain content: the Wi-Fi rows are hidden, and the text, its redrawn QR and the
                // rescan link are shown.
                resultBinding.wifiName.visibility = View.GONE
                resultBinding.wifiNameField.visibility = View.GONE
                resultBinding.password.visibility = View.GONE
                resultBinding.passwordField.visibility = View.GONE
                resultBinding.protection.visibility = View.GONE
                resultBinding.protectionField.visibility = View.GONE
                resultBinding.imageOthers.visibility = View.VISIBLE
                resultBinding.otherCodes.visibility = View.VISIBLE
                resultBinding.rescanLink.visibility = View.VISIBLE
                resultBinding.resultIsConnected.visibility = View.GONE

                // checkFormat runs before the empty check, so an empty text is first set as the
                // label and then replaced by the invalid message.
                checkFormat(others)
                if (others.isNotEmpty()) {
                    // The QR is redrawn from the decoded text, not taken from the camera frame,
                    // and createQR also leaves it in bmp for shareButtonMainFormat.
                    bmp = createQR(others)
                    resultBinding.imageOthers.setImageBitmap(bmp)
                    saveResultToDatabase(others, format)
                    shareButtonMainFormat(others)
                } else {
                    resultBinding.otherCodes.text = resources.getString(R.string.invalid)
                    Toast.makeText(this, "Invalid QR Code", Toast.LENGTH_SHORT).show()
                }

            } else {
                Log.e ("TestMain", "QR_CODE WIfi " )
                // A null field from the parser becomes a single space for display and for the
                // saved record.
                var wifiName = wifiParse.ssid ?: " "
                var password = wifiParse.password ?: " "
                var protection = wifiParse.networkEncryption ?: " "
                // enc is copied before the empty check below, so an empty encryption stays empty
                // in enc, and checkEncryptionAndConnect then takes the WPA path for it.
                var enc = protection
                val isHidden = wifiParse.isHidden.toString() ?: " "

                // An empty value becomes a single space, as nulls did above, so the views and the
                // joined record hold a space rather than nothing.
                if (wifiName.isEmpty()) {
                    wifiName = " "
                }
                if (password.isEmpty()) {
                    password = " "
                }
                if (protection.isEmpty()) {
                    protection = " "
                }

                resultBinding.otherCodes.visibility = View.GONE
                resultBinding.imageOthers.visibility = View.GONE
                resultBinding.rescanLink.visibility = View.GONE


                resultBinding.wifiNameField.text = wifiName
                resultBinding.passwordField.text = password

                val currentDate: String = Calendar.getInstance().getTime().toString()

                val datetime = currentDate.split(" ")
                // Uses the same timestamp layout as the split-record branch. The date/time row shows
                // this value; the stored record, the connect calls and the shared QR get the
                // scanned security type kept in enc.
                protection = datetime[2] + "-" + datetime[1] + "-" + datetime[5] + " / " +
                        datetime[3]

                resultBinding.protectionField.text = protection
                resultBinding.resultIsConnected.visibility = View.VISIBLE

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

                    Handler().postDelayed({
                        connectToWifi(enc, wifiName, password)

                    }, 4000)

                }

                resultBinding.resultIsConnected.setOnClickListener {

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        if (isConnected) {
                            connectToWifi(enc, wifiName, password)
                        } else if (!isConnected) {
                            connectToWifi(enc, wifiName, password)
                        }
                    } else {
                        connectToWifi(enc, wifiName, password)
                    }

                }

                if (format != null) {
                    // Stored in the same "%"-joined layout as the split-record branch, e.g.
                    // "Home%pass1%WPA%false", so history treats both kinds of scan alike.
                    val wifiQr = QrResultEntity(
                        null, wifiName + "%" + password + "%" + enc + "%" + isHidden,
                        format, Calendar.getInstance().time.toString(), "scan"
                    )
                    scanResultViewModel?.saveRecord(wifiQr)

                } else {

                    Toast.makeText(
                        this@ScanResultActivity,
                        "unable to save record",
                        Toast.LENGTH_LONG
                    )
                        .show()

                }
                shareButtonMain(wifiName, password, enc, isHidden)

            }
        } else {
            Log.e ("TestMain", "Barcode: " )
            // Non-QR formats: the Wi-Fi rows are hidden, the text is shown, and a CODE_128 drawing
            // of it is displayed.
            resultBinding.wifiName.visibility = View.GONE
            resultBinding.wifiNameField.visibility = View.GONE
            resultBinding.password.visibility = View.GONE
            resultBinding.passwordField.visibility = View.GONE
            resultBinding.protection.visibility = View.GONE
            resultBinding.protectionField.visibility = View.GONE
            resultBinding.rescanLink.visibility = View.VISIBLE
            resultBinding.imageOthers.visibility = View.VISIBLE
            resultBinding.otherCodes.visibility = View.VISIBLE
            resultBinding.resultIsConnected.visibility = View.GONE

            checkFormat(others)

            // Drawn at 180×120; a writer failure here throws out of this method, since it is not
            // caught.
            val bitmap = createBarcodeBitmap(others, 180, 120)


            resultBinding.imageOthers.setImageBitmap(bitmap)
            saveResultToDatabase(others, format)
            // A second, separate bitmap with the same content is drawn for sharing, so the shown
            // image and the shared one are different objects.
            val bitmapi = createBarcodeBitmap(others, 180, 120)
            shareBarcode(bitmapi)
        }
    }

    /**
     * Binds the share icon to a bitmap drawn in advance, so every click shares the same image.
     */
    fun shareBarcode(
        bmpi: Bitmap,
    ) {
        resultBinding.toolbarResult.rightIcon.setOnClickListener {
            singleClick { shareImage(bmpi) }
        }
    }

    /**
     * Shares bmp as it is at click time; in the calling paths that is the QR that createQR drew
     * from the same text.
     */
    private fun shareButtonMainFormat(others: String) {
        resultBinding.toolbarResult.rightIcon.setOnClickListener {
            singleClick { bmp?.let { shareImage(it) } }
        }

    }

    /**
     * Binds the share icon to build the WIFI: payload at click time. For example ("Home", "pw",
     * "WPA", "false") becomes "WIFI:S:Home;T:WPA;P:pw;H:false;;", which is then drawn as a QR.
     */
    private fun shareButtonMain(
        wifiName: String,
        password: String,
        protection: String,
        isHidden: String
    ) {
        resultBinding.toolbarResult.rightIcon.setOnClickListener {
            singleClick {
                // Share the network details as a WiFi QR code image
                shareImage(createQR(wifiQrText(wifiName, protection, password, isHidden)))
            }
        }

    }

    /**
     * Builds the Wi-Fi QR payload. A backslash goes before each character that the payload gives a
     * meaning: \ ; , : and ", so a name or password that holds one reads back as typed.
     */
    private fun wifiQrText(ssid: String, type: String, password: String, hidden: String): String {
        // The regex captures one special character and the replacement writes a backslash before
        // it, e.g. "a;b" becomes "a\;b" and "x\y" becomes "x\\y".
        fun escape(text: String) = text.replace(Regex("""([\\;,:"])"""), """\\$1""")
        // Only the name and the password are escaped; type and hidden are written as given.
        return "WIFI:S:${escape(ssid)};T:$type;P:${escape(password)};H:$hidden;;"
    }

    /**
     * Sets the content text. Text that matches the platform's web URL pattern or starts with
     * "http" is shown blue and underlined and opens in a viewer when tapped; other text is shown
     * plainly with no click action.
     */
    fun checkFormat(otherFormats: String) {
        if (!Patterns.WEB_URL.matcher(otherFormats).matches()
            && !otherFormats.startsWith("http")
            && !otherFormats.startsWith("https")
        ) {
            resultBinding.otherCodes.text = otherFormats
        } else {
            resultBinding.otherCodes.setTextColor(resources.getColor(R.color.blue))
            // htmlEncode turns characters such as & and < into entities, so fromHtml shows them
            // literally instead of reading them as markup.
            val htmlText: String = "<u> ${TextUtils.htmlEncode(otherFormats)} </u>"
            resultBinding.otherCodes.text = HtmlCompat
                .fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            resultBinding.otherCodes.setOnClickListener {
                // A bare domain such as "example.com" has no scheme, which no app opens, so it is
                // opened as an http link.
                val link = if (otherFormats.contains("://")) otherFormats else "http://$otherFormats"
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(link))
                // A new local intent is used here, not the activity's own intent, which holds the
                // result extras.
                startActivity(intent)
            }
        }

    }

    /**
     * Saves a scan record with the text and format as given, a Date.toString timestamp and record
     * type "scan"; the null first field is passed as-is to QrResultEntity.
     */
    private fun saveResultToDatabase(others: String?, format: String?) {

        if (others != null && format != null) {

            val wifiQr = QrResultEntity(
                null, others,
                format, Calendar.getInstance().time.toString(), "scan"
            )
            scanResultViewModel?.saveRecord(wifiQr)

        } else {

            Toast.makeText(this@ScanResultActivity, "unable to save record", Toast.LENGTH_LONG)
                .show()

        }

    }

    /**
     * From Q on, the password goes to the clipboard and the connect dialog points the user to the
     * settings panel. Before Q, Wi-Fi is switched on if needed and a network is added and joined
     * here.
     */
    private fun connectToWifi(enc: String?, ssid: String?, pass: String?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            pass?.let { copyPassword(it) }
            connectionDialog()
        } else {

            if (wifiManager?.isWifiEnabled == true) {

                checkEncryptionAndConnect(enc, ssid, pass)
            } else {

                // The radio is switched on and the configuration is added right away, without
                // waiting for the radio to finish starting.
                wifiManager?.isWifiEnabled = true

                checkEncryptionAndConnect(enc, ssid, pass)
            }
        }
    }

    fun openWifiSetting() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The connectivity panel shows the network list in a sheet, so the user can join with
            // the copied password and come back.
            val panelIntent = Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
            startActivityForResult(panelIntent, 0)
        } else {
            val wifi = getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE) as? WifiManager
            // Before Q the only action is switching Wi-Fi on; the network itself is added by the
            // connect path.
            wifi?.setWifiEnabled(true)
        }

    }

    /**
     * Also switches Wi-Fi on, so the network list is available when the user pastes the password.
     */
    private fun copyPassword(password: String) {
        wifiManager?.setWifiEnabled(true);
        copyToClipboard(password)

    }

    private fun copyToClipboard(text: String) {
        val clipboard: ClipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip holds the password as plain text with a fixed label.
        val clip = ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)

    }

    /**
     * Picks the config builder by security type: "wep" in any letter case uses WEP, and every
     * other value, such as "WPA", "nopass", " " or "", uses the WPA passphrase builder. A null
     * name or password skips the attempt, and the boolean result is only logged.
     */
    private fun checkEncryptionAndConnect(enc: String?, ssid: String?, pass: String?) {

        if (enc != null && enc.equals("wep", ignoreCase = true)) {
            if (ssid != null && pass != null) {

                val connected = connectToNetworkWEP(ssid, pass)
                Log.e (
                    "wifi", "onCreate: " + connected)

            }
        } else {
            if (ssid != null && pass != null) {

                val connected = connectToNetworkWPA(ssid, pass)
                Log.e (
                    "wifi", "onCreate: " + connected)

            }
        }
    }

    /**
     * Adds a WPA-PSK network allowing TKIP and CCMP, then, if location permission is granted,
     * finds it among the configured networks and switches to it. Returns true whenever no
     * exception is thrown, whether or not the device actually joins; false only on an exception.
     */
    fun connectToNetworkWPA(networkSSID: String, password: String): Boolean {

        try {

            var conf = WifiConfiguration()
            // WifiConfiguration expects a text SSID and passphrase wrapped in double quotes, e.g.
            // Home becomes "\"Home\"".
            conf.SSID = "\"" + networkSSID + "\""
            conf.preSharedKey = "\"" + password + "\""

            conf.status = WifiConfiguration.Status.ENABLED;
            conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            conf.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);

            Log.d ("connecting", conf.SSID);

            val wifiManager =
                applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // The returned network id is not checked; the lookup below finds the network by its
            // quoted SSID.
            wifiManager.addNetwork(conf)
            Log.d ("after connecting", conf.SSID);
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
            ) {

                // Reading the configured list needs fine location, so without that permission the
                // network is added but not switched to.
                val list = wifiManager.configuredNetworks
                for (i in list) {
                    // The first network whose quoted SSID matches is used, then the loop stops.
                    if (i.SSID != null && i.SSID == "\"" + networkSSID + "\"") {
                        wifiManager.disconnect()
                        // Passing true disables the other configured networks so the device joins
                        // this one; the disconnect before and reconnect after start the switch.
                        wifiManager.enableNetwork(i.networkId, true)
                        wifiManager.reconnect()

                        Log.d ("re connecting", i.SSID);

                        break;
                    }
                }
            } else {
                Log.e ("connect", "Permissions not granted")
            }
            return true
        } catch (ex: Exception) {
            System.out.println(Arrays.toString(ex.stackTrace))
            return false
        }
    }

    /**
     * Same flow as the WPA method, with a WEP key in slot 0 and open key management plus 40- and
     * 104-bit WEP group ciphers; true means no exception, not a completed join.
     */
    fun connectToNetworkWEP(networkSSID: String, password: String): Boolean {
        try {
            val conf = WifiConfiguration()
            conf.SSID = "\"" + networkSSID + "\""

            // The key is first tried quoted, the form for a text key.
            conf.wepKeys[0] = "\"" + password + "\""

            conf.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
            conf.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104)

            val wifiManager =
                applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

            val nId = wifiManager.addNetwork(conf)


            // If the quoted key is refused (id -1), the key is retried without quotes, the form
            // for a hexadecimal key.
            if (nId == -1) {
                conf.wepKeys[0] = password

                wifiManager.addNetwork(conf)
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                val list = wifiManager.configuredNetworks
                for (i in list) {
                    if (i.SSID != null && i.SSID == "\"" + networkSSID + "\"") {
                        wifiManager.disconnect()
                        wifiManager.enableNetwork(i.networkId, true)
                        wifiManager.reconnect()

                        break
                    }
                }
            } else {
                Log.e ("connect", "Permissions not granted")
            }
            return true
        } catch (ex: java.lang.Exception) {
            System.out.println(Arrays.toString(ex.stackTrace))
            return false
        }
    }

    private fun isWifiConnected() {

        connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isConnected: Boolean = false

        //we are connected to a network
        if (connectivityManager!!.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)!!
                .getState() === NetworkInfo.State.CONNECTED ||
            connectivityManager!!.getNetworkInfo(ConnectivityManager.TYPE_WIFI)!!
                .getState() ===
            NetworkInfo.State.CONNECTED
        ) {
            isConnected = true
        }

        if (isConnected) {
            ScanResultActivity.isConnected = true
            resultBinding.connectText.text = resources.getString(R.string.connected)
        } else {
            resultBinding.connectText.text = resources.getString(R.string.connect)
        }

    }

    /**
     * Switches the screen to non-Wi-Fi content: hides the Wi-Fi rows and connect button, sets the
     * text through checkFormat, and draws a QR for QR_CODE, otherwise a CODE_128 barcode. The QR
     * path also updates bmp, which later share listeners read.
     */
    private fun visibleViewsOthers(others: String, format: String) {
        resultBinding.wifiName.visibility = View.GONE
        resultBinding.wifiNameField.visibility = View.GONE
        resultBinding.password.visibility = View.GONE
        resultBinding.passwordField.visibility = View.GONE
        resultBinding.protection.visibility = View.GONE
        resultBinding.protectionField.visibility = View.GONE
        resultBinding.resultIsConnected.visibility = View.GONE

        resultBinding.imageOthers.visibility = View.VISIBLE
        resultBinding.otherCodes.visibility = View.VISIBLE

        checkFormat(others)


        if (format == "QR_CODE") {

            bmp = createQR(others)

            resultBinding.imageOthers.setImageBitmap(bmp)
        } else {

            val bitmap = createBarcodeBitmap(others, 180, 120)

            resultBinding.imageOthers.setImageBitmap(bitmap)
        }

    }

    /**
     * Draws text as a 512×512 black-and-white QR. Besides returning the bitmap, it replaces bmp,
     * which affects any share listener that reads bmp later.
     */
    private fun createQR(others: String): Bitmap {

        val codeWriter: QRCodeWriter = QRCodeWriter()
        try {
            val bitMatrix: BitMatrix =
                codeWriter.encode(others, BarcodeFormat.QR_CODE, 512, 512)
            val width = bitMatrix.width
            val height = bitMatrix.height
            bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bmp?.setPixel(
                        x,
                        y,
                        if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
                    )
                }
            }

            return bmp!!
        } catch (e1: WriterException) {
            e1.printStackTrace()
            return null as Bitmap
        }
    }

    /**
     * Fills the three Wi-Fi rows and shows the connect button. The third row's label reads
     * date/time for "scan" and protection for "create"; any other type leaves the label unchanged.
     * Callers that have nothing to connect to hide the button afterwards.
     */
    private fun visibleViewsWifi(ssid: String, pass: String, enc: String, type: String) {
        if (type == "scan") {
            resultBinding.protection.text = resources.getString(R.string.date_time)
        } else if (type == "create") {
            resultBinding.protection.text = resources.getString(R.string.protection)

        }

        resultBinding.otherCodes.visibility = View.GONE
        resultBinding.imageOthers.visibility = View.GONE


        resultBinding.wifiNameField.text = ssid
        resultBinding.passwordField.text = pass
        resultBinding.protectionField.text = enc

        resultBinding.resultIsConnected.visibility = View.VISIBLE

    }


    /**
     * Draws data as a CODE_128 barcode that is height pixels tall. CODE_128 holds only ASCII, so
     * text with other characters is drawn percent-escaped. Throws WriterException when the writer
     * rejects the content.
     */
    @Throws(WriterException::class)
    fun createBarcodeBitmap(data: String, width: Int, height: Int): Bitmap {
        val writer = MultiFormatWriter()
        val bitMatrix: BitMatrix =
            writer.encode(if (data.all { it.code < 128 }) data else Uri.encode(data), BarcodeFormat.CODE_128, width, height)
        // The writer can widen the matrix past the requested width to fit the code, so the image
        // width comes from the matrix while its height is the one requested.
        val barcodeWidth: Int = bitMatrix.width
        val image = Bitmap.createBitmap(barcodeWidth, height, Bitmap.Config.ARGB_8888)
        for (i in 0 until barcodeWidth) {
            // A 1-D barcode's rows are all the same, so each column is filled from row 0 alone and
            // written down the full height with one setPixels call, e.g. column 5 is all black
            // when bitMatrix[5, 0] is set.
            val column = IntArray(height)
            Arrays.fill(column, if (bitMatrix[i, 0]) Color.BLACK else Color.WHITE) //<-- interpret true as BLACK, false as WHITE
            image.setPixels(column, 0, 1, i, 0, 1, height)
        }
        return image
    }

}
