/*
 * Holds a remote configuration object that Gson fills from JSON, with one RemoteDetailModel per
 * key. Each property is bound to its JSON key by @SerializedName, so only the annotation strings
 * decide the mapping. Several property names start lowercase where the key is capitalized, and
 * renaming a property leaves parsing unchanged. Every constructor parameter has a default, so a
 * RemoteModel can be built empty. The toString override turns all entries into one string labelled
 * by their JSON keys.
 */
package com.renrino.wifiqrcodepasswordscanner.models

import com.google.gson.annotations.SerializedName
import com.renrino.wifiqrcodepasswordscanner.utils.RemoteDetailModel

/**
 * Because every parameter has a default, Kotlin on the JVM also generates a no-argument
 * constructor. Gson uses that constructor, so properties whose keys are absent from the input keep
 * their RemoteDetailModel() value instead of being left unset. Adding a parameter without a
 * default would remove that constructor and change this behaviour.
 */
data class RemoteModel(
    @SerializedName("admob_Inter_ID")
    val admob_Inter_ID: RemoteDetailModel = RemoteDetailModel(),
    @SerializedName("admob_Splash_Inter_ID")
    val admob_Splash_Inter_ID: RemoteDetailModel = RemoteDetailModel(),
    @SerializedName("admob_Native_ID")
    val admob_Native_ID: RemoteDetailModel = RemoteDetailModel(),
    @SerializedName("admob_Splash_Native_ID")
    val admob_Splash_Native_ID: RemoteDetailModel = RemoteDetailModel(),
    @SerializedName("admob_AppOpen_Id")
    val admob_AppOpen_Id: RemoteDetailModel = RemoteDetailModel(),
    @SerializedName("facebook_Native_ID")
    val facebook_Native_ID: RemoteDetailModel = RemoteDetailModel(),
    @SerializedName("facebook_Inter_ID")
    val facebook_Inter_ID: RemoteDetailModel = RemoteDetailModel(),
    @SerializedName("facebook_Splash_Native_ID")
    val facebook_Splash_Native_ID: RemoteDetailModel = RemoteDetailModel(),
    @SerializedName("facebook_Splash_Inter_ID")
    val facebook_Splash_Inter_ID: RemoteDetailModel = RemoteDetailModel(),
    @SerializedName("fb_native_banner_ID")
    val fb_native_banner_ID: RemoteDetailModel = RemoteDetailModel(),
    @SerializedName("admob_AppOpen_Ad")
    val admob_AppOpen_Ad: RemoteDetailModel = RemoteDetailModel(),
    @SerializedName("Dashboard_Inter_Ad")
    val dashboard_Inter_Ad: RemoteDetailModel = RemoteDetailModel(),
    @SerializedName("Scan_Result_Inter_Ad")
    val scan_Result_Inter_Ad: RemoteDetailModel = RemoteDetailModel(),
    @SerializedName("Scan_History_Inter_Ad")
    val scan_History_Inter_Ad: RemoteDetailModel = RemoteDetailModel(),
    @SerializedName("Create_QR_Inter_Ad")
    val create_QR_Inter_Ad: RemoteDetailModel = RemoteDetailModel(),
    @SerializedName("Wifi_List_Inter_Ad")
    val wifi_List_Inter_Ad: RemoteDetailModel = RemoteDetailModel(),
    @SerializedName("callToActionBtnColor")
    val callToActionBtnColor: RemoteDetailModel = RemoteDetailModel(),
    @SerializedName("History_List_Native_Ad")
    val history_List_Native_Ad: RemoteDetailModel = RemoteDetailModel(),
    @SerializedName("Create_QR_Native_Ad")
    val create_QR_Native_Ad: RemoteDetailModel = RemoteDetailModel(),
    @SerializedName("Scan_Result_Native_Ad")
    val scan_Result_Native_Ad: RemoteDetailModel = RemoteDetailModel(),
    @SerializedName("Setting_Native_Ad")
    val setting_Native_Ad: RemoteDetailModel = RemoteDetailModel(),
    @SerializedName("Dashboard_Native_Ad")
    val dashboard_Native_Ad: RemoteDetailModel = RemoteDetailModel(),
    @SerializedName("in_app_screen")
    val in_app_screen: RemoteDetailModel = RemoteDetailModel(),
    @SerializedName("In_App_Inter_Ad")
    val In_App_Inter_Ad: RemoteDetailModel = RemoteDetailModel(),
    @SerializedName("Splash_Screen_Native_Ad")
    val splash_Screen_Native_Ad: RemoteDetailModel = RemoteDetailModel(),
    @SerializedName("Fb_Dashboard_Inter_Ad")
    val fb_Dashboard_Inter_Ad: RemoteDetailModel = RemoteDetailModel(),

) {
    // Replaces the generated data-class toString with labels copied from the JSON keys rather than
    // the property names. For example, dashboard_Inter_Ad prints as "Dashboard_Inter_Ad : "
    // followed by its value. Each value is rendered through RemoteDetailModel's own toString.
    override fun toString(): String {
        // Entries are concatenated with no separator, so each value's text runs straight into the
        // next label. The order differs from the declaration order: admob_AppOpen_Ad comes right
        // after admob_AppOpen_Id here. A new property appears in this output only if it is added
        // to this chain by hand.
        return "admob_Inter_ID : $admob_Inter_ID" +
                "admob_Splash_Inter_ID : $admob_Splash_Inter_ID" +
                "admob_Native_ID : $admob_Native_ID" +
                "admob_Splash_Native_ID : $admob_Splash_Native_ID" +
                "admob_AppOpen_Id : $admob_AppOpen_Id" +
                "admob_AppOpen_Ad : $admob_AppOpen_Ad" +
                "facebook_Native_ID : $facebook_Native_ID" +
                "facebook_Inter_ID : $facebook_Inter_ID" +
                "facebook_Splash_Native_ID : $facebook_Splash_Native_ID" +
                "facebook_Splash_Inter_ID : $facebook_Splash_Inter_ID" +
                "fb_native_banner_ID : $fb_native_banner_ID" +
                "Dashboard_Inter_Ad : $dashboard_Inter_Ad" +
                "Scan_Result_Inter_Ad : $scan_Result_Inter_Ad" +
                "Scan_History_Inter_Ad : $scan_History_Inter_Ad" +
                "Create_QR_Inter_Ad : $create_QR_Inter_Ad" +
                "Wifi_List_Inter_Ad : $wifi_List_Inter_Ad" +
                "callToActionBtnColor : $callToActionBtnColor" +
                "History_List_Native_Ad : $history_List_Native_Ad" +
                "Create_QR_Native_Ad : $create_QR_Native_Ad" +
                "Scan_Result_Native_Ad : $scan_Result_Native_Ad" +
                "Setting_Native_Ad : $setting_Native_Ad" +
                "Dashboard_Native_Ad : $dashboard_Native_Ad" +
                "in_app_screen : $in_app_screen" +
                "In_App_Inter_Ad : $In_App_Inter_Ad" +
                "Splash_Screen_Native_Ad : $splash_Screen_Native_Ad" +
                "Fb_Dashboard_Inter_Ad : $fb_Dashboard_Inter_Ad"
    }
}
