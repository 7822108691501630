/*
 * Tests the settings rows and the share screen by tapping views and reading the intents started on
 * the application shadow. tapRow() scrolls the RecyclerView so the row is bound, waits a second
 * for the click guard, then clicks the row. Rows 0 to 5 are rate, share app, contact, policy page,
 * developer page and exit. started() removes the oldest queued intent, so each assertion consumes
 * exactly one intent in the order the taps produced them. chosen() also requires a chooser and
 * unwraps the intent inside it.
 */
package com.renrino.wifiqrcodepasswordscanner

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import com.renrino.wifiqrcodepasswordscanner.ui.settings.SettingActivity
import com.renrino.wifiqrcodepasswordscanner.ui.share.ShareAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsAndShareTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The store link that the rating intents open and that the shared texts must end with.
     */
    private val store = "https://play.google.com/store/apps/details?id=com.renrino.wifiqrcodepasswordscanner"

    private fun settings() = Robolectric.buildActivity(SettingActivity::class.java).setup().get().also { idle() }

    private fun tapRow(activity: SettingActivity, position: Int) {
        val rows = activity.findViewById<RecyclerView>(R.id.setting_recycler)
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, and
        // the !! below would then throw, so the row is scrolled into view first.
        rows.scrollToPosition(position)
        idle(1000)
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Returns null when nothing was started, so a missing intent shows up as a
     * NullPointerException or a failed assertion.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    /** The intent inside the chooser that the app started. */
    private fun chosen(): Intent = started().also { assertEquals(Intent.ACTION_CHOOSER, it.action) }
        .getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!

    /**
     * Each call opens a new rating dialog from row 0, sets the stars, waits a second for the click
     * guard and taps rate.
     */
    private fun rate(activity: SettingActivity, stars: Float) {
        tapRow(activity, 0)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<RatingBar>(R.id.rating).rating = stars
        idle(1000)
        dialog.findViewById<Button>(R.id.rate_btn).performClick()
    }

    @Test
    fun ratingFourOrFiveOpensTheStoreAndLessThanksOrAsksForStars() {
        val activity = settings()
        // Both 5 and 4 stars open the store, each from a new dialog on the same settings screen.
        for (stars in listOf(5f, 4f)) {
            rate(activity, stars)
            assertEquals(store, started().dataString)
        }
        rate(activity, 3f)
        assertEquals("Thank you for your appreciation", ShadowToast.getTextOfLatestToast())
        // 3 stars shows a thanks toast; 0 stars asks for stars and leaves the dialog showing.
        rate(activity, 0f)
        assertEquals("Please fill the stars", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }

    @Test
    fun rowsShareContactOpenPagesAndExit() {
        val activity = settings()
        tapRow(activity, 1)
        assertEquals(ShareAppActivity::class.java.name, started().component?.className)
        tapRow(activity, 2)
        val mail = chosen()
        assertEquals(Intent.ACTION_SEND, mail.action)
        // The contact mail is a SEND whose selector carries mailto:, which limits the choice to
        // mail apps.
        assertEquals("mailto:", mail.selector?.dataString)
        assertEquals("contact@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        tapRow(activity, 3)
        assertEquals("https://policy.example/home", started().dataString)
        tapRow(activity, 4)
        assertEquals("https://apps.example/developer?id=Sample+Developer", started().dataString)

        tapRow(activity, 5)
        // Row 5 is tapped twice and each tap opens a new dialog; getLatestAlertDialog() picks the
        // newest, so No keeps the screen and Yes finishes it.
        ShadowAlertDialog.getLatestAlertDialog().findViewById<Button>(R.id.exit_no).performClick()
        assertFalse(activity.isFinishing)
        tapRow(activity, 5)
        ShadowAlertDialog.getLatestAlertDialog().findViewById<Button>(R.id.exit_yes).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun shareAppSendsByMailShareAndSkypeAndSaysWhenSkypeIsMissing() {
        val activity = Robolectric.buildActivity(ShareAppActivity::class.java).setup().get()
        // Local helper that waits the second the click guard needs before every tap.
        fun tap(id: Int) {
            idle(1000)
            activity.findViewById<View>(id).performClick()
        }
        tap(R.id.share_btn_mail)
        val mail = chosen()
        // The mail option uses SENDTO with mailto: data inside a chooser, unlike the settings
        // contact row, which uses SEND with a selector.
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(store))
        tap(R.id.share_btn_share)
        val share = chosen()
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(store))
        tap(R.id.share_btn_skype)
        // Skype is addressed by setting the intent's package.
        assertEquals("com.skype.raider", started().`package`)

        // With checkActivities(true), Robolectric throws ActivityNotFoundException for an intent
        // no installed activity resolves, so this second Skype tap fails and the screen shows its
        // toast.
        shadowOf(app).checkActivities(true)
        tap(R.id.share_btn_skype)
        assertEquals("Skype is not installed", ShadowToast.getTextOfLatestToast())
    }
}
