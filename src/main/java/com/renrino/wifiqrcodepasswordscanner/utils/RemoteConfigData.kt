package com.renrino.wifiqrcodepasswordscanner.utils

import android.content.Context

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

class RemoteConfigData(private val remoteTopic: String) {
    private var remoteConfig: FirebaseRemoteConfig? = null
    /**
     * Passed as seconds, so 3600 allows at most one server fetch per hour.
     */
    private val fetchIntervalInSeconds: Long = 3600

    /**
     *Function to get firebase remote config instance
     *
     */
    private fun getInstance(): FirebaseRemoteConfig? {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings
            .Builder()
            .setMinimumFetchIntervalInSeconds(fetchIntervalInSeconds)
            .build()
        remoteConfig?.setConfigSettingsAsync(configSettings)
        // Gson turns a bare Any() into "{}", so an unset key reads as "{}". getRemoteConfig treats
        // that as no data.
        remoteConfig?.setDefaultsAsync(mapOf(remoteTopic to Gson().toJson(Any())))
        return remoteConfig
    }

    /**
     * Function to get data from remote config, falling back to the stored value
     * @param context
     * @return parsed remote config data
     *
     */
    private fun getRemoteConfig(context: Context): Any {
        val pref = SharedPref(context)
        var strData = getInstance()?.getString(remoteTopic)
        // On empty or "{}" it falls back to the stored copy. Either way the value is stored again,
        // so the last non-empty config persists.
        if (strData.isNullOrEmpty() || strData == "{}") {
            strData = pref.getRemoteString()
        }
        pref.putRemoteString(strData)
        // With Any::class.java, Gson returns generic maps, lists, strings and doubles, not a typed
        // model.
        return Gson().fromJson(strData, Any::class.java)
    }

    /**
     * Function to fetch remote config data
     * @param context
     * @return getter callback
     *
     */
    fun getRemoteConfig(context: Context, listener: (Any?) -> Unit) {
        getInstance().apply {
            this?.reset()
        }
        // The listener gets null whenever the fetch fails, even if a stored copy exists.
        getInstance()?.fetchAndActivate()?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                listener(getRemoteConfig(context))
            } else {
                listener(null)
            }
        }
    }
}
