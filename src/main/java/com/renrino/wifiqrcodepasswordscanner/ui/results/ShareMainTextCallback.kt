/*
 * Shares a Wi-Fi network's SSID, password, protection and hidden flag as plain text through a
 * system chooser.
 */
package com.renrino.wifiqrcodepasswordscanner.ui.results

import android.content.Intent

internal class ShareMainTextCallback(
    private val ssid: String,
    private val password: String,
    private val protection: String,
    private val hidden: String,
    private val activity: ScanResultActivity
) : () -> Unit {
    override fun invoke() {

        val share = Intent(Intent.ACTION_SEND)
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Each value gets its own labelled line, followed by a fixed footer after a blank line.
        share.putExtra(
            Intent.EXTRA_TEXT, "SSID: " + ssid +
                    "\nPassword: " + password +
                    "\nProtection: " + protection +
                    "\nIsHidden: " + hidden +
                    "\n\nThis code is scanned from WiFi QR Scanner application" +
                    "\n\n" + "\"https://play.google.com/store/apps/details?id=com.example.qrscannerapp\""
        )
        share.setType("text/plain")

        // The chooser asks the user to pick a target each time instead of using a default app.
        val shareIntent = Intent.createChooser(share, "Share details using")
        activity.startActivity(shareIntent)
    }
}
