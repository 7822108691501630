/*
 * Shows three buttons that each send the same text: a string resource followed by the app's store
 * page address, built from the package name. One button opens a mail chooser, one the system share
 * chooser, and one sends to a single fixed app package and shows a toast when that app is absent.
 * Every click handler, the back arrow included, runs through singleClick, so taps closer together
 * than its interval are dropped.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.share

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.renrino.wifiqrcodepasswordscanner.R
import com.renrino.wifiqrcodepasswordscanner.databinding.ActivityShareAppBinding
import com.renrino.wifiqrcodepasswordscanner.utils.singleClick

/**
 * Lets the user pass the app's store link on by mail, through any sharing app, or by Skype.
 */
class ShareAppActivity : AppCompatActivity() {
    private lateinit var shareBinding: ActivityShareAppBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shareBinding = ActivityShareAppBinding.inflate(layoutInflater)
        setContentView(shareBinding.root)

        shareBinding.toolbarShare.leftIcon.setImageResource(R.drawable.back_arrow)
        shareBinding.toolbarShare.titleToolbar.text = resources.getString(R.string.share_app)
        shareBinding.toolbarShare.rightIcon.visibility = View.GONE

        shareBinding.toolbarShare.leftIcon.setOnClickListener {
            singleClick { finish() }
        }
        shareBinding.shareBtnMail.setOnClickListener {
            singleClick { shareByMail() }
        }
        shareBinding.shareBtnShare.setOnClickListener {
            singleClick { startActivity(Intent.createChooser(shareTextIntent(), resources.getString(R.string.share_app))) }
        }
        shareBinding.shareBtnSkype.setOnClickListener {
            singleClick { shareBySkype() }
        }
    }

    private fun shareText(): String {
        // The address is built from packageName at run time, so a build with a different
        // application id shares its own store page.
        return resources.getString(R.string.sharecontentapp) +
                "\n\nhttps://play.google.com/store/apps/details?id=$packageName"
    }

    private fun shareTextIntent(): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
        intent.putExtra(Intent.EXTRA_TEXT, shareText())
        return intent
    }

    private fun shareByMail() {
        // ACTION_SENDTO with an empty mailto: URI limits the chooser to apps that handle mail; the
        // subject and the text travel as extras.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
        intent.putExtra(Intent.EXTRA_TEXT, shareText())
        startActivity(Intent.createChooser(intent, "Send email..."))
    }

    private fun shareBySkype() {
        val intent = shareTextIntent()
        // Limiting the plain-text send intent to one package makes startActivity throw
        // ActivityNotFoundException when no activity in that package handles it, and the catch
        // turns that into a toast instead of a crash.
        intent.setPackage("com.skype.raider")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "Skype is not installed", Toast.LENGTH_LONG).show()
        }
    }
}
