/*
 * Receives push messages and turns each data payload into a notification with a custom layout,
 * whose tap target depends on whether the app named in the payload is installed. onMessageReceived
 * reads the payload keys, hands them to sendNotification, then enqueues a one-time MyWorker
 * through WorkManager. sendNotification works out a package name from the link, builds the
 * PendingIntent, downloads the icon and banner with getBitmapFromURL, fills the layout and shows
 * or hides its views, then posts the notification under a fixed id. Token refreshes are logged and
 * passed to sendRegistrationToServer.
 */
package com.renrino.wifiqrcodepasswordscanner.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.renrino.wifiqrcodepasswordscanner.R

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Only a non-empty data map leads to a notification and a scheduled job; a message that
     * carries only a notification payload is just logged.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: ${remoteMessage.from}")
        if (remoteMessage.data.isNotEmpty()) {
            var icon = remoteMessage.data["icon"].toString()
            var title = remoteMessage.data["short_desc"].toString()
            var desc = remoteMessage.data["feature"].toString()
            var appUrl = remoteMessage.data["app_url"].toString()
        }
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: " + remoteMessage.data)
            // Keys map as follows: title, short_desc and long_desc to the texts, icon to the icon
            // URL, feature to the banner URL and app_url to the package or store link. toString()
            // turns a missing short_desc or app_url into the text "null" rather than null.
            sendNotification(
                icon = remoteMessage.data["icon"],
                title = remoteMessage.data["title"],
                short_desc = remoteMessage.data["short_desc"].toString(),
                long_desc = remoteMessage.data["long_desc"],
                packageName = remoteMessage.data["app_url"].toString(),
                image = remoteMessage.data["feature"],
                priority = 1
            )

            scheduleJob()

        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Log.d(TAG, "Message Notification Body: ${it.body}")
        }
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")

        sendRegistrationToServer(token)
    }

    /**
     * Schedule async work using WorkManager.
     */
    private fun scheduleJob() {
        // A new one-time request is built on each call, so every data message adds a separate run.
        val work = OneTimeWorkRequest.Builder(MyWorker::class.java).build()
        WorkManager.getInstance().beginWith(work).enqueue()
    }

    /**
     * Logs completion of a short task.
     */
    private fun handleNow() {
        Log.d(TAG, "Short lived task is done.")
    }

    /**
     * Placeholder for sending the registration token to a server; currently does nothing.
     *
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String?) {

    }

    /**
     * Shows a notification with a custom layout. Tapping it opens the given app if it is
     * installed, otherwise the given link.
     */
    private fun sendNotification(
        icon: String?,
        title: String?,
        short_desc: String?,
        long_desc: String?,
        packageName: String,
        image: String?,
        priority: Int
    ) {

        val channelId = "com.tulip.wifiqrcodepasswordscanner"
        lateinit var pendingIntent: PendingIntent
        var finalPkgName: String = packageName
        // This is parsed from the unmodified input, so the fallback opens the full link even after
        // the package name has been stripped from it.
        val pStorelink = Uri.parse(packageName)
        if (packageName != "") {
            if (finalPkgName.contains("https://play.google.com/store/apps/details?id=")) {
                finalPkgName =
                    packageName.replace("https://play.google.com/store/apps/details?id=", "")
            }
        }

        // If the package is installed, a tap starts that app's launch intent; otherwise it opens
        // the link with ACTION_VIEW. Both PendingIntents use request code 0 and FLAG_IMMUTABLE.
        if (isPackageInstalled(finalPkgName, packageManager)) {
            val pIntent: Intent? = this.packageManager.getLaunchIntentForPackage(finalPkgName)
            pendingIntent =
                PendingIntent.getActivity(this, 0, pIntent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            val intent = Intent(Intent.ACTION_VIEW, pStorelink).apply {
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }

        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // custom layout used for both collapsed and expanded notification
        var notificationLayout =
            RemoteViews(this.packageName, R.layout.custom_notification_layout)

        // Both images are downloaded synchronously before the notification is built, and either
        // result is null when its download throws an IOException.
        val url_icon = getBitmapFromURL(icon);
        val url_banner = getBitmapFromURL(image);

        notificationLayout.setTextViewText(R.id.tv_title, title)
        notificationLayout.setTextViewText(R.id.tv_short_desc, short_desc)
        notificationLayout.setTextViewText(R.id.tv_long_desc, long_desc)
        notificationLayout.setImageViewBitmap(R.id.iv_icon, url_icon)
        notificationLayout.setImageViewBitmap(R.id.iv_feature, url_banner)

        // A missing or empty long description or banner URL hides that view instead of leaving a
        // blank gap.
        if (long_desc.isNullOrEmpty() != true) {
            notificationLayout.setViewVisibility(R.id.tv_long_desc, View.VISIBLE)
        } else {
            notificationLayout.setViewVisibility(R.id.tv_long_desc, View.GONE)
        }
        if (image.isNullOrEmpty() != true) {
            notificationLayout.setViewVisibility(R.id.iv_feature, View.VISIBLE)
        } else {
            notificationLayout.setViewVisibility(R.id.iv_feature, View.GONE)
        }

        // setOnlyAlertOnce keeps a replacement for a notification that is still showing from
        // sounding again, and setAutoCancel removes the notification once it is tapped.
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setCustomContentView(notificationLayout)
            .setCustomBigContentView(notificationLayout)
            .setSound(defaultSoundUri)
            .setOnlyAlertOnce(true)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists with this id does not reset the user's
            // settings for it, so this step can run on every notification.
            val channel = NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        // The fixed id 0 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }
    /**
     * Reads the whole response into memory in 1024-byte chunks through an 8192-byte buffer, then
     * decodes it. BitmapFactory returns null when the bytes are not a decodable image.
     */
    fun getBitmapFromURL(strURL: String?): Bitmap? {
        try {
            val url = URL(strURL)
            val connection = url
                .openConnection()
            val input: InputStream = connection.getInputStream()
            val bis = BufferedInputStream(input, 8192)
            val bos = ByteArrayOutputStream()
            val buf = ByteArray(1024)
            var curSize = 0
            try {
                // read returns the number of bytes filled, or -1 at the end of the stream; only
                // that many bytes are copied, so a short final chunk adds no stale bytes.
                while (bis.read(buf).also({ curSize = it }) != -1) {
                    bos.write(buf, 0, curSize)
                }
            } finally {
                bis.close()
            }
            bos.close()
            val bMapArray: ByteArray = bos.toByteArray()
            val bmp = BitmapFactory.decodeByteArray(bMapArray, 0, bMapArray.size)
            return bmp;
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for an unknown name, and that case is reported
     * as not installed.
     */
    private fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    companion object {

        private const val TAG = "MyFirebaseMsgService"
    }
}
