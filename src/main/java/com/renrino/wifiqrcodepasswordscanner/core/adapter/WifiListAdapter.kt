/*
 * Feeds a ListView with Wi-Fi scan results, showing each network's SSID with a signal icon picked
 * from its RSSI level. getView reuses recycled rows through a Holder kept in the view tag. Each
 * bound row asks getCurrentSsid for the connected network and hides the row whose scanned SSID
 * matches it. Networks with a null or empty SSID get the weak icon and the unknown label instead
 * of a level-based icon.
 */
package com.renrino.wifiqrcodepasswordscanner.core.adapter

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.renrino.wifiqrcodepasswordscanner.R

class WifiListAdapter(var context: Context,var wifiList: List<ScanResult>) : BaseAdapter() {
    var inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return wifiList.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    /**
     * Caches a row's two views so that findViewById runs only when a row is first inflated, not on
     * every rebind.
     */
    class Holder {
        lateinit var details: TextView
        lateinit var wifiIcon: ImageView
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView
        var holder = Holder()
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_wifi_item, null)
            holder.details = convertView.findViewById(R.id.txt_wifi_name)
            holder.wifiIcon = convertView.findViewById(R.id.wifi)
            convertView.tag = holder
        } else {
            // reuse the holder of a recycled row
            holder = convertView.tag as Holder
        }

        // This is looked up once per row bound, not once per list. The connected SSID comes
        // quoted, so the quotes are dropped before it is compared with the scanned name.
        val connectedWifi = getCurrentSsid(context)
        //check with device connected Wifi
        if (connectedWifi == null || wifiList[position].SSID != connectedWifi.removeSurrounding("\"")) {
            // This must be reset explicitly, because a recycled row may have been set to GONE
            // earlier when it held the connected network.
            convertView.visibility = View.VISIBLE
            //checking Wifi SSID
            if ((wifiList[position].SSID == null) || (wifiList[position].SSID!!.length == 0)) {
                //set wifi signal weak, cant read wifi
                holder.wifiIcon.setImageResource(R.drawable.wifi_weak)
                holder.details.text = context.resources.getString(R.string.unknown)
            } else {
                //set wifi signal
                setWifiIcon(position, holder)
                Log.e(
                    "list",
                    "ssid= " + wifiList[position].SSID + ", level = " + wifiList[position].level
                )
                holder.details.text = wifiList[position].SSID
            }
        } else {
            // The connected network is shown above the list, so its row is hidden
            convertView.visibility = View.GONE
        }
        return convertView
    }

    //setting Wifi Signal icons
    private fun setWifiIcon(position: Int, holder: Holder) {
        // Levels are in dBm, so higher is stronger. For example, -45 gives excellent, while -50
        // and -55 both give good because -50 is not greater than -50. A level of -65 gives fair
        // and -75 gives weak.
        if (wifiList[position].level > -50) {
            holder.wifiIcon.setImageResource(R.drawable.wifi_excellent)
        } else if (wifiList[position].level >= -60 && wifiList[position].level <= -50) {
            holder.wifiIcon.setImageResource(R.drawable.wifi_good)
        } else if (wifiList[position].level >= -70 && wifiList[position].level < -60) {
            holder.wifiIcon.setImageResource(R.drawable.wifi_fair)
        } else if (wifiList[position].level < -70) {
            holder.wifiIcon.setImageResource(R.drawable.wifi_weak)
        } else {
            holder.wifiIcon.setImageResource(R.drawable.wifi_weak)
        }
    }

    //for getting connected Wifi Information
    fun getCurrentSsid(context: Context): String? {
        var ssid: String? = null
        val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network this returns null, so no row is hidden.
        val networkInfo = connManager.activeNetworkInfo ?: return null
        // The connection info is read only when the active network reports connected. If that info
        // is missing or its SSID is empty, the method returns null.
        if (networkInfo.isConnected) {
            val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val connectionInfo = wifiManager.connectionInfo
            if (connectionInfo != null && !TextUtils.isEmpty(connectionInfo.ssid)) {
                ssid = connectionInfo.ssid
            }
        }
        return ssid
    }
}
