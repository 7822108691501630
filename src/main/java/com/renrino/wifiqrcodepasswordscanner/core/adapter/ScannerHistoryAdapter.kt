/*
 * Shows saved scan results in a RecyclerView, mixing history rows with ad rows chosen by each
 * entity's isAd flag. Ad rows are filled from a preloaded AdMob native ad or a Facebook native
 * banner, depending on a remote config value. They are collapsed when the device is offline, the
 * installer check fails or the user has purchased. History rows split the stored name on "%" to
 * pick an icon and title, and reformat the stored time text. Tapping a row packs those parts into
 * an intent for ScanResultActivity, and the popup menu deletes an entry through
 * ScannerHistoryViewModel while removing it from the shared list in place.
 */
package com.renrino.wifiqrcodepasswordscanner.core.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.ads.NativeAdLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.renrino.wifiqrcodepasswordscanner.R
import com.renrino.wifiqrcodepasswordscanner.ads.AdmobPreLoadedNativeAd
import com.renrino.wifiqrcodepasswordscanner.ads.FacebookNativeBannerAdClass
import com.renrino.wifiqrcodepasswordscanner.ads.InterstitialAdAdmob
import com.renrino.wifiqrcodepasswordscanner.data.local.database.entities.QrResultEntity
import com.renrino.wifiqrcodepasswordscanner.ui.history.ScannerHistoryViewModel
import com.renrino.wifiqrcodepasswordscanner.ui.home.SplashActivity
import com.renrino.wifiqrcodepasswordscanner.ui.results.ScanResultActivity
import com.renrino.wifiqrcodepasswordscanner.utils.SharedPref
import com.renrino.wifiqrcodepasswordscanner.utils.isNetworkAvailable
import com.renrino.wifiqrcodepasswordscanner.utils.singleClick
import com.renrino.wifiqrcodepasswordscanner.utils.verifyInstallerId

/**
 * listOfScannedResult drives both the view type and the binding. Deletion casts it to MutableList
 * and removes from it in place, so the caller's list object changes too.
 */
class ScannerHistoryAdapter(var context: Context, var activity: Activity, var layoutInflater: LayoutInflater, var listOfScannedResult:List<QrResultEntity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * viewType 1 comes from getItemViewType for ad entities; every other value inflates a history
     * row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            AdHolder(LayoutInflater.from(parent.context).inflate(R.layout.items_ad_layout, parent, false))
        } else {
            ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.items_history_layout, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AdHolder) {
            // All three conditions must hold before any ad is tried; otherwise the row's ad
            // containers are hidden, leaving an empty item.
            if (context.isNetworkAvailable() && context.verifyInstallerId() && !SharedPref(context).isPurchased) {
                // Inflated without a parent, so it only gets layout params once it is added to
                // nativeAdFramLayout below.
                val adView =
                    layoutInflater.inflate(R.layout.admob_small_native_layout, null) as NativeAdView
                // The config value picks the ad network; any value other than "admob" or
                // "facebook" hides the row's ad area.
                when (SplashActivity.config.history_List_Native_Ad.value) {
                    "admob" -> {
                        // When no AdMob ad has been preloaded yet, the row falls back to the
                        // Facebook banner instead of staying empty.
                        if (AdmobPreLoadedNativeAd.loadAdComp == null) {
                            Log.e("secondActivityAd", "load ad  = null in if")
                            showAdFacebookBanner(holder)
                        } else{
                            Log.e("secondActivityAd", "load ad  != null in else")
                            AdmobPreLoadedNativeAd().populatePreloadedNativeAd(
                                AdmobPreLoadedNativeAd.loadAdComp!!,
                                adView,
                                0
                            )
                            // A recycled holder may still hold an earlier ad view, or show the
                            // Facebook banner in place of its hidden AdMob containers, so it is
                            // cleared and the AdMob ones are shown again.
                            holder.nativeFbLayout.visibility = View.GONE
                            holder.nativeAdCardView.visibility = View.VISIBLE
                            holder.nativeAdFramLayout.visibility = View.VISIBLE
                            holder.nativeAdFramLayout.removeAllViews()
                            holder.nativeAdFramLayout.addView(adView)
                        }
                    }

                    "facebook" -> {
                        showAdFacebookBanner(holder)
                    }

                    else -> {
                        hideAdLayout(holder)

                    }
                }
            } else {
                hideAdLayout(holder)
            }

        }

        else if (holder is ViewHolder) {

            holder.apply {
                bind(listOfScannedResult[position],position)
            }
        }

    }
    /**
     * Hides the AdMob frame and shows the Facebook container before loading. The first lambda
     * given to loadNativeBannerAd calls showNativeBannerAd. Its lambda, like the second lambda of
     * loadNativeBannerAd, hides the whole ad area. The casts require context to be an Activity.
     */
    private fun showAdFacebookBanner(holder: AdHolder) {
        holder.nativeAdFramLayout.visibility = View.GONE
        holder.nativeFbLayout.visibility = View.VISIBLE
            FacebookNativeBannerAdClass.bannerInstance.loadNativeBannerAd(context as Activity,SplashActivity.config.fb_native_banner_ID.value,holder.nativeFbLayout,{
                FacebookNativeBannerAdClass.bannerInstance.showNativeBannerAd(context as Activity,holder.nativeFbLayout,R.layout.facebook_small_native_banner_layout,{
                    hideAdLayout(holder)
                })
            },{
                hideAdLayout(holder)
            })

    }
    /**
     * Collapses all three ad containers. It is used on every path where no ad is shown, so a
     * recycled holder that showed an ad earlier ends up empty.
     */
    fun hideAdLayout(holder: AdHolder) {
        holder.nativeFbLayout.visibility = View.GONE
        holder.nativeAdCardView.visibility = View.GONE
        holder.nativeAdFramLayout.visibility = View.GONE
    }

    override fun getItemCount(): Int = listOfScannedResult.size

    override fun getItemViewType(position: Int): Int {
        // Must agree with onCreateViewHolder, where type 1 builds an AdHolder.
        return if (listOfScannedResult[position].isAd) 1 else 0
    }

    /**
     * Views are looked up once per holder and reused on every bind.
     */
    inner class AdHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nativeAdCardView = itemView.findViewById<CardView>(R.id.adRvContainer)
        val nativeAdFramLayout = itemView.findViewById<FrameLayout>(R.id.adFrameLayoutRv)
        val nativeFbLayout = itemView.findViewById<NativeAdLayout>(R.id.FbNativeLargeRv)

    }

    inner class ViewHolder(var view: View) : RecyclerView.ViewHolder(view) {
        fun bind(qrResult: QrResultEntity , position: Int) {

            // toString turns a null name into "null", and split always returns at least one part,
            // so checkThis[0] below always exists. Example: "Home%pw%WPA%false" gives four parts.
            val checkThis = qrResult.name.toString().split("%")

            // Two to four parts count as Wi-Fi for the icon. sendResultToActivity needs more than
            // three parts, so a two- or three-part name shows the Wi-Fi icon but opens as plain
            // text.
            if (checkThis.size in 2..4) {
                view.findViewById<ImageView>(R.id.format_icon)
                    .setImageResource(R.drawable.wifi)
            }
            else if (qrResult.format == "QR_CODE"){
                view.findViewById<ImageView>(R.id.format_icon)
                    .setImageResource(R.drawable.black_qr)
            }
            else{
                view.findViewById<ImageView>(R.id.format_icon)
                    .setImageResource(R.drawable.black_barcode)
            }
            view.findViewById<TextView>(R.id.name_type).setText(checkThis[0])
            view.findViewById<TextView>(R.id.source_type).setText(qrResult.format!!)
            // The stored text must have at least six space-separated parts. For parts a b c d e f,
            // the label reads c/b/f, with d on a second line.
            val calendar = qrResult.calendar.split(" ")

            view.findViewById<TextView>(R.id.date_time).setText(calendar[2] + "/" + calendar[1] + "/" + calendar[5] + "\n" + calendar[3])

            // Listeners are set again on each bind so they capture this row's entity and position.
            onClicks(qrResult,position)
        }

        private fun onClicks(qrResult: QrResultEntity,position: Int) {
            view.setOnClickListener {
                singleClick {
                    Log.e("historyItem", "history item clicked")
                    // Splits again at click time, using the entity captured in bind.
                    val checkThis = qrResult.name.toString().split("%")
                    sendResultToActivity(qrResult, checkThis)
                }
            }
            view.findViewById<ConstraintLayout>(R.id.menu_icon).setOnClickListener{
                showPopup(it,qrResult)
            }
        }

        private fun showPopup(view: View, qrResult: QrResultEntity) {

          val popupMenu = PopupMenu(context,view)
            popupMenu.inflate(R.menu.history_menu)
            // setForceShowIcon exists only from API 29, so older versions show the menu without
            // icons.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
                popupMenu.setForceShowIcon(true)
            }
            popupMenu.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener {
                when(it.itemId){
                    R.id.menu_delete -> {
                        // Deletes the record through a view model built on each click. It then
                        // removes the item at the position captured in bind and animates its
                        // removal.
                        ScannerHistoryViewModel(context).clearthisRecords(qrResult)
                        (listOfScannedResult as MutableList<QrResultEntity>).removeAt(position)
                        notifyItemRemoved(position)
                        return@OnMenuItemClickListener false
                    }

                }
                false
            })
            popupMenu.show()
        }


        fun sendResultToActivity(qrResult: QrResultEntity, checkThis: List<String>) {
            val intent = Intent(context, ScanResultActivity::class.java)
            intent.putExtra("format", qrResult.format)
            intent.putExtra("type", qrResult.type)
            // The Wi-Fi branch reads parts 0..3, so it needs at least four parts
            if (checkThis.size > 3) {
                intent.putExtra("qr", "true")
                intent.putExtra("wifiName", checkThis[0])
                // Wi-Fi extras are sent when any of parts 1 to 3 is non-empty. Only when all three
                // are empty is the whole name sent as "others", with qr reset to "false". Example:
                // "Net%%%" splits into Net plus three empty parts and takes that path.
                // "Home%pw%WPA%false" sends password pw, protection WPA and isHidden false.
                if (checkThis[1].isNullOrEmpty()) {
                    if (checkThis[2].isNullOrEmpty()) {
                        if (checkThis[3].isNullOrEmpty()) {
                            intent.putExtra("qr", "false")
                            intent.putExtra("others", qrResult.name)
                        } else {
                            intent.putExtra("password", checkThis[1])
                            intent.putExtra("protection", checkThis[2])
                            intent.putExtra("isHidden", checkThis[3])
                        }
                    } else {
                        intent.putExtra("password", checkThis[1])
                        intent.putExtra("protection", checkThis[2])
                        intent.putExtra("isHidden", checkThis[3])
                    }
                } else {
                    intent.putExtra("password", checkThis[1])
                    intent.putExtra("protection", checkThis[2])
                    intent.putExtra("isHidden", checkThis[3])
                }
            } else {
                intent.putExtra("qr", "false")
                intent.putExtra("others", qrResult.name)
            }
            // Added on every path, after the branch, so ScanResultActivity can tell it was opened
            // from history.
            intent.putExtra("history", true)
            InterstitialAdAdmob.isInterstitialShowing = true
            context.startActivity(intent)
        }
    }

}
