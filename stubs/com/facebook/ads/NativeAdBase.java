// Stand-in for Facebook Audience Network, which is not served here: ad services are not rebuilt.
// Never loaded, so it has no content: the getters answer empty.
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase extends NoFillAd {
    NativeAdBase(Context context, String placementId) {
        super(placementId);
    }

    public LoadAdConfig.Builder<NativeAdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    public void loadAd(LoadAdConfig<NativeAdListener> config) {
        answer(config);
    }

    public void unregisterView() {
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }
}
