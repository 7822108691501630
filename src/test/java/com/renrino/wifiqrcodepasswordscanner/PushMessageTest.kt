/*
 * Robolectric test that delivers a data message to the messaging service, then checks the
 * notification it posts and the work it enqueues. Pictures are written to the cache directory and
 * passed as file addresses, so the service loads them locally. The notification's custom view is
 * inflated to read its texts and images, then WorkManager is polled by the worker's tag until the
 * work succeeds.
 */
package com.renrino.wifiqrcodepasswordscanner

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import com.renrino.wifiqrcodepasswordscanner.utils.MyFirebaseMessagingService
import com.renrino.wifiqrcodepasswordscanner.utils.MyWorker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushMessageTest {
    private val app = RuntimeEnvironment.getApplication()

    /** A picture on this machine, given to the message by its file address. */
    private fun localPicture(name: String, size: Int): String {
        // Writes a blank square PNG with the given side and returns its file: URI. The side lets
        // the test tell which picture went to which view.
        val file = File(app.cacheDir, "$name.png")
        file.outputStream().use { Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.toURI().toString()
    }

    @Test
    fun dataMessagePostsTheCustomNotificationAndRunsTheWorker() {
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(
            "title" to "New app", "short_desc" to "Try it", "long_desc" to "A longer text",
            "icon" to localPicture("icon", 48), "feature" to localPicture("feature", 120),
            "app_url" to "https://play.google.com/store/apps/details?id=com.example.other"
        )).build()
        // Only created: the message is handed to onMessageReceived directly.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(message)

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails if the service posted no notification or more than one.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("com.tulip.wifiqrcodepasswordscanner", notification.channelId)
        // The content view is only a description of a layout; apply inflates it into real views
        // under a throwaway parent so they can be read.
        val shown = notification.contentView.apply(app, FrameLayout(app))
        assertEquals("New app", shown.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Try it", shown.findViewById<TextView>(R.id.tv_short_desc).text.toString())
        assertEquals(View.VISIBLE, shown.findViewById<View>(R.id.tv_long_desc).visibility)
        val feature = shown.findViewById<ImageView>(R.id.iv_feature).drawable as BitmapDrawable
        // Widths of 120 and 48 show that the feature picture and the icon each reached their own
        // view.
        assertEquals(120, feature.bitmap.width)
        assertEquals(48, (shown.findViewById<ImageView>(R.id.iv_icon).drawable as BitmapDrawable).bitmap.width)

        var state: WorkInfo.State? = null
        // Up to 100 rounds of idle(50) and a 50 ms sleep, querying by the worker's class name as
        // tag; once the state is SUCCEEDED, the remaining rounds do nothing.
        repeat(100) {
            if (state != WorkInfo.State.SUCCEEDED) {
                idle(50)
                Thread.sleep(50)
                state = WorkManager.getInstance(app).getWorkInfosByTag(MyWorker::class.java.name).get().singleOrNull()?.state
            }
        }
        // state stays null when no work, or more than one, carries that tag, which also fails
        // here.
        assertEquals(WorkInfo.State.SUCCEEDED, state)
    }
}
