// Stand-in for Google Mobile Ads (AdMob), which is not served here: ad services are not rebuilt.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final AdListener listener;

    private AdLoader(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the SDK, which requests an ad, this stub always posts a no-fill failure to the main
     * looper.
     */
    public void loadAd(AdRequest request) {
        if (listener != null) {
            LoadAdError.deliver(() -> listener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }

    public static class Builder {
        private AdListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoaded) {
            return this;
        }

        public Builder withAdListener(AdListener adListener) {
            listener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
