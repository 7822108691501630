// Stand-in for Google Mobile Ads (AdMob), which is not served here: ad services are not rebuilt.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
