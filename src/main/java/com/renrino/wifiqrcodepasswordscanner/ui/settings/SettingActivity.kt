/*
 * Runs the settings screen: it builds a six-row list, shows a native ad below it, and handles what
 * each row does. Each row tap comes back from SettingAdapter through settingsCallBackPos, which
 * picks the action by row position. The row order in onCreate must match the position cases there.
 * On every resume, loadSettingNativeAd checks network, the installer check, the purchase flag and
 * the remote config value. It then shows an Admob or Facebook ad or hides the ad area. The rating
 * and exit dialogs and the external intents (store page, email, privacy policy, more apps) all
 * start from the row actions.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.settings

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.nativead.NativeAdView
import com.renrino.wifiqrcodepasswordscanner.R
import com.renrino.wifiqrcodepasswordscanner.ads.AdmobPreLoadedNativeAd
import com.renrino.wifiqrcodepasswordscanner.ads.FacebookNativeBannerAdClass
import com.renrino.wifiqrcodepasswordscanner.core.adapter.SettingAdapter
import com.renrino.wifiqrcodepasswordscanner.databinding.ActivitySettingBinding
import com.renrino.wifiqrcodepasswordscanner.interfaces.SettingsCallBack
import com.renrino.wifiqrcodepasswordscanner.ui.home.MainActivity
import com.renrino.wifiqrcodepasswordscanner.ui.home.SplashActivity
import com.renrino.wifiqrcodepasswordscanner.ui.share.ShareAppActivity
import com.renrino.wifiqrcodepasswordscanner.utils.isNetworkAvailable
import com.renrino.wifiqrcodepasswordscanner.utils.singleClick
import com.renrino.wifiqrcodepasswordscanner.utils.verifyInstallerId
import com.renrino.wifiqrcodepasswordscanner.utils.SharedPref

class SettingActivity : AppCompatActivity(), SettingsCallBack {
    private lateinit var settingBinding: ActivitySettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingBinding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(settingBinding.root)
        MainActivity.isSecondTime = true
        settingBinding.versionQr.text = "1.0.9"
        settingBinding.backSetting.setOnClickListener {
            onBackPressed()
        }
        settingBinding.settingRecycler.layoutManager = LinearLayoutManager(this)
        val data = ArrayList<SettingDataModel>()
        // The icon and label arrays are parallel, and their order sets the row positions handled
        // in settingsCallBackPos. The loop below indexes the labels by the icon indices, so a
        // shorter label array would throw.
        val images = arrayOf(
            R.drawable.star,
            R.drawable.share,
            R.drawable.contact_us,
            R.drawable.privacy_policy,
            R.drawable.more_apps_icon,
            R.drawable.exit
        )
        val text = arrayOf(
            resources.getString(R.string.rate_us),
            resources.getString(R.string.share),
            resources.getString(R.string.contact_us),
            resources.getString(R.string.privacy_policy),
            resources.getString(R.string.more_apps),
            resources.getString(R.string.exit)
        )
        for (i in images.indices) {
            data.add(SettingDataModel(images[i], text[i], R.drawable.forward_blue))
        }
        // The activity is passed both as the context and as the SettingsCallBack, so row taps come
        // back to settingsCallBackPos.
        val adapter = SettingAdapter(data, this, this)
        settingBinding.settingRecycler.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // The ad choice runs again on each resume, so coming back from another screen picks up
        // changes such as a completed purchase.
        loadSettingNativeAd()
    }


    /**
     * The checks run in order: no network or a failed installer check hides the ads, then a
     * purchased state hides them, and only then does the config value choose the network. An Admob
     * setting with no preloaded ad falls back to Facebook, and any unknown config value hides the
     * ad area.
     */
    fun loadSettingNativeAd() {
        if (!isNetworkAvailable(this) || !verifyInstallerId(this)) {
            hideAdLayout()
        } else if (SharedPref(this).getIsPurchased()) {
            hideAdLayout()
        } else {
            // The Admob view is inflated before the network is known, but only the Admob branch
            // with a preloaded ad uses it.
            val nativeAd = layoutInflater.inflate(
                R.layout.admob_small_native_layout,
                null
            ) as NativeAdView
            when (SplashActivity.config.setting_Native_Ad.value) {
                "admob" -> {
                    // loadAdComp holds an ad preloaded elsewhere, and null means none is ready
                    // yet, so the Facebook banner is tried instead.
                    if (AdmobPreLoadedNativeAd.loadAdComp == null) {
                        Log.e("secondActivityAd", "load ad  = null in if")
                        showNativeBannerFb()

                    } else {
                        Log.e("secondActivityAd", "load ad  != null in else")
                        val ad = AdmobPreLoadedNativeAd()
                        ad.populatePreloadedNativeAd(AdmobPreLoadedNativeAd.loadAdComp!!, nativeAd, 0)
                        // The frame is cleared first so that repeated resumes never stack several
                        // ad views, and shown again in case an earlier resume hid the ad area.
                        settingBinding.adSettingContainer.visibility = View.VISIBLE
                        settingBinding.adFrameLayoutSettingScannerScreen.visibility = View.VISIBLE
                        settingBinding.facebookAdNative.visibility = View.GONE
                        settingBinding.adFrameLayoutSettingScannerScreen.removeAllViews()
                        settingBinding.adFrameLayoutSettingScannerScreen.addView(nativeAd)
                    }
                }
                "facebook" -> {
                    showNativeBannerFb()
                }
                else -> {
                    hideAdLayout()
                }
            }
        }
    }


    /**
     * Loading takes two stages: the ad is loaded first, and it is shown only from the load
     * listener. A failure at either stage calls hideAdLayout, which collapses the whole ad area.
     */
    private fun showNativeBannerFb() {
        // Only one ad container is visible at a time, so the Admob frame is hidden before the
        // Facebook one is shown. The outer container may have been hidden by an earlier resume.
        settingBinding.adSettingContainer.visibility = View.VISIBLE
        settingBinding.adFrameLayoutSettingScannerScreen.visibility = View.GONE
        settingBinding.facebookAdNative.visibility = View.VISIBLE
        FacebookNativeBannerAdClass.bannerInstance.loadNativeBannerAd(
            this@SettingActivity,
            SplashActivity.config.fb_native_banner_ID.value,
            settingBinding.facebookAdNative,
            loadListener = {
                FacebookNativeBannerAdClass.bannerInstance.showNativeBannerAd(
                    this@SettingActivity,
                    settingBinding.facebookAdNative,
                    R.layout.facebook_small_native_banner_layout,
                    failListener = {
                        hideAdLayout()
                    })

            },
            failListener = {
                hideAdLayout()
            })
    }


    /**
     * This hides both ad frames and their outer container. Both ad paths set the container visible
     * again, so a later resume can bring the ad back.
     */
    internal fun hideAdLayout() {
        settingBinding.adFrameLayoutSettingScannerScreen.visibility = View.GONE
        settingBinding.facebookAdNative.visibility = View.GONE
        settingBinding.adSettingContainer.visibility = View.GONE
    }


    /**
     * Positions 0 to 5 follow the order of the arrays built in onCreate, and any other position
     * does nothing. Each action runs inside singleClick.
     */
    override fun settingsCallBackPos(position: Int) {
        when (position) {

            0 -> {
                    singleClick{
                        showRateUsDialog()
                    }

            }

            1 -> {
                    singleClick{
                        passIntent(ShareAppActivity())
                    }

            }

            2 -> {
                    singleClick{
                        contactUsFunction()
                    }

            }

            3 -> {
                    singleClick{
                        privacyPolicyFunction()
                    }

            }

            4 -> {
                singleClick{
                    moreAppsFunction()
                }

            }

            5 -> {
                singleClick{
                    showExitDialog()
                }
            }

        }
    }

    /**
     * The layout is inflated against the content root with attachToRoot false, so its layout
     * params resolve without adding it to the activity.
     */
    private fun showExitDialog() {
        val builder = AlertDialog.Builder(this)
        val viewGroup: ViewGroup = findViewById(android.R.id.content)
        val dialogView: View =
            LayoutInflater.from(this).inflate(R.layout.layout_exit, viewGroup, false)

        val dialog = builder.create()
        dialog.setView(dialogView, 0, 0, 0, 0)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // The dialog's buttons can be found only after show(), because an AlertDialog installs its
        // view at that point.
        val yes = dialog.findViewById<Button>(R.id.exit_yes)
        val no = dialog.findViewById<Button>(R.id.exit_no)
        yes.setOnClickListener(){
            // finishAffinity closes this activity and every activity below it in the same task.
            finishAffinity()
        }
        no.setOnClickListener(){
            dialog.dismiss()
        }
    }

    /**
     * Built the same way as the exit dialog, so the buttons are looked up only after show().
     */
    private fun showRateUsDialog() {
        val builder = AlertDialog.Builder(this)
        val viewGroup: ViewGroup = findViewById(android.R.id.content)
        val dialogView: View =
            LayoutInflater.from(this).inflate(R.layout.layout_rateus, viewGroup, false)

        val dialog = builder.create()
        dialog.setView(dialogView, 0, 0, 0, 0)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()


        val rateBtn = dialog.findViewById<Button>(R.id.rate_btn)
        val crossBtn = dialog.findViewById<ImageView>(R.id.cross_icon)
        val rating = dialog.findViewById<RatingBar>(R.id.rating)

        rating.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser -> // Called when the user swipes the RatingBar
            }

        // The rating is read when the button is pressed, not as the stars change.
        rateBtn.setOnClickListener() {
            singleClick{
                rateClicked(rating, dialog)
            }
        }

        crossBtn.setOnClickListener() {
            dialog.dismiss()
        }

    }

    /**
     * The store web URL is opened with ACTION_VIEW. If no installed app can handle it, a toast is
     * shown instead of the app crashing.
     */
    private fun launchMarket(activity: Activity, context: Context, appPackageName: String) {
        val uri: Uri = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            activity.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "App not found...", Toast.LENGTH_LONG).show()
        }
    }
    /**
     * Traced through the branches: 0 stars shows a prompt and leaves the dialog open. 5 stars
     * opens the store page. From 0.5 up to 3.5 stars, the user gets a thank-you toast. 4 or 4.5
     * stars also opens the store page, because 4.5.toInt() is 4, which is neither 5 nor below 4.
     * Every case except 0 dismisses the dialog.
     */
    fun rateClicked(rateStars: RatingBar, alertDialog: AlertDialog) {
        val rate = rateStars.rating
        when {
            rate == 0f -> {
                Toast.makeText(this@SettingActivity, "Please fill the stars", Toast.LENGTH_SHORT).show()
            }
            rate.toInt() == 5 -> {
                launchMarket(
                    this@SettingActivity,
                    this@SettingActivity,
                    packageName
                )
                alertDialog.dismiss()
            }
            else -> if (rate < 4 && rate != 0f) {
                Toast.makeText(this@SettingActivity, "Thank you for your appreciation", Toast.LENGTH_SHORT)
                    .show()
                alertDialog.dismiss()
            } else {
                launchMarket(
                    this@SettingActivity,
                    this@SettingActivity,
                    packageName
                )
                alertDialog.dismiss()
            }
        }
    }

    fun contactUsFunction() {

        // The mailto selector limits the chooser to email apps, while the ACTION_SEND intent
        // carries the recipient and subject.
        val selectorIntent = Intent(Intent.ACTION_SENDTO)
        selectorIntent.data = Uri.parse("mailto:")

        val app_name = getString(R.string.app_name)

        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("contact@example.com"))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, app_name)
        emailIntent.selector = selectorIntent

        // The chooser lets the user pick an email app each time instead of using a default.
        startActivity(Intent.createChooser(emailIntent, "Send email..."))


    }

    /**
     * Only the class of the given instance is used, to build an explicit intent to that activity.
     */
    fun passIntent(activity: Activity) {
        val intent = Intent(this, activity.javaClass)
        startActivity(intent)
    }

    fun privacyPolicyFunction() {
        val url = "https://policy.example/home"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)

    }

    fun moreAppsFunction() {
        val url = "https://apps.example/developer?id=Sample+Developer"
        // A URL without an http or https scheme is turned into a web search. The current value has
        // a scheme, so it is opened directly.
        val intent = if (!url.startsWith("http://") && !url.startsWith("https://")) {
            Intent(Intent.ACTION_VIEW, Uri.parse("https://google.com/search?q=$url"))
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        }
        startActivity(intent)
    }
}
