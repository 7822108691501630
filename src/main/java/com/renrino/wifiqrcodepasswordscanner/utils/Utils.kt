package com.renrino.wifiqrcodepasswordscanner.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.LayoutInflater

import com.renrino.wifiqrcodepasswordscanner.databinding.AdLoadingDialogBinding

/**
 * The installer that verifyInstallerId accepts: the Play Store. Ads are only requested for a copy
 * installed from it.
 */
private const val STORE_INSTALLER = "com.android.vending"

/**
 * Clicks closer together than this are dropped by singleClick.
 */
private const val CLICK_INTERVAL = 1000L

private var lastClickTime = -CLICK_INTERVAL

/**
 * The loading dialog shown while an interstitial loads; loadingDialoginit builds it for the
 * calling screen.
 */
lateinit var loadingDialogExtension: Dialog

/**
 * Set true when a screen goes to the background and false when it comes back.
 */
var isAppInBackground = false

fun Context.isNetworkAvailable(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.activeNetworkInfo?.isConnected == true
}

@JvmName("isNetworkAvailableOf")
fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable()

fun Context.verifyInstallerId(): Boolean {
    return packageManager.getInstallerPackageName(packageName) == STORE_INSTALLER
}

@JvmName("verifyInstallerIdOf")
fun verifyInstallerId(context: Context): Boolean = context.verifyInstallerId()

fun setBackground(value: Boolean) {
    isAppInBackground = value
}

/**
 * Runs the action unless another one ran less than CLICK_INTERVAL ago, so a double tap opens a
 * screen once.
 */
fun singleClick(action: () -> Unit) {
    val now = SystemClock.elapsedRealtime()
    if (now - lastClickTime < CLICK_INTERVAL) {
        return
    }
    lastClickTime = now
    action()
}

fun loadingDialoginit(inflater: LayoutInflater, activity: Activity) {
    val binding = AdLoadingDialogBinding.inflate(inflater)
    loadingDialogExtension = Dialog(activity).apply {
        setContentView(binding.root)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
