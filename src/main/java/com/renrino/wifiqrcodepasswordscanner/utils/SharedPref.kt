/*
 * Reads and writes app settings in one private SharedPreferences file: a cached remote config
 * string, a purchase flag, a checked flag and a denied-permission count. Each call opens the file
 * again. Writes go through apply(), so they return before the disk write finishes. isPurchased and
 * isChecked are property wrappers over the matching getter and setter.
 */
package com.renrino.wifiqrcodepasswordscanner.utils

import android.content.Context

class SharedPref(val context: Context) {
    private val strRemote = "remote"
    private val purchase = "purchase"
    private val checked = "checked"
    private val strPref = "pref"
    private val deniedPermissionCount = "deniedPermissionCount"

    var isPurchased: Boolean
        get() = getIsPurchased()
        set(value) = setIsPurchased(value)

    var isChecked: Boolean
        get() = getIsChecked()
        set(value) = setIsChecked(value)

    /**
     * RemoteConfigData stores every config string it parses here, and reads it back when the
     * fetched value is empty or "{}".
     */
    fun putRemoteString(value: String) {
        val shared = context.getSharedPreferences(strPref, Context.MODE_PRIVATE)
        shared.edit().apply {
            putString(strRemote, value)
            apply()
        }
    }

    fun getRemoteString(): String {
        val shared = context.getSharedPreferences(strPref, Context.MODE_PRIVATE)
        // An unset key yields "{}", the same text that RemoteConfigData treats as no data.
        return shared.getString(strRemote, "{}") ?: "{}"
    }

    fun setIsPurchased(value: Boolean) {
        val shared = context.getSharedPreferences(strPref, Context.MODE_PRIVATE)
        shared.edit().apply {
            putBoolean(purchase, value)
            apply()
        }
    }

    fun getIsPurchased(): Boolean {
        val shared = context.getSharedPreferences(strPref, Context.MODE_PRIVATE)
        return shared.getBoolean(purchase, false)
    }

    fun setDeniedPermissionCount(value: Int) {
        val shared = context.getSharedPreferences(strPref, Context.MODE_PRIVATE)
        shared.edit().apply {
            putInt(deniedPermissionCount, value)
            apply()
        }
    }

    fun getDeniedPermissionCount(): Int {
        val shared = context.getSharedPreferences(strPref, Context.MODE_PRIVATE)
        // Returns 0 until a count has been stored; the boolean getters likewise default to false.
        return shared.getInt(deniedPermissionCount, 0)
    }

    fun setIsChecked(value: Boolean) {
        val shared = context.getSharedPreferences(strPref, Context.MODE_PRIVATE)
        shared.edit().apply {
            putBoolean(checked, value)
            apply()
        }
    }

    fun getIsChecked(): Boolean {
        val shared = context.getSharedPreferences(strPref, Context.MODE_PRIVATE)
        return shared.getBoolean(checked, false)
    }

}
