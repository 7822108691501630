// Stand-in for Facebook Audience Network, which is not served here: ad services are not rebuilt.
// Every load answers onError with AdError.NO_FILL on the main looper, as a server with no ad does.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

abstract class NoFillAd implements Ad {
    private final String placementId;
    private boolean destroyed;

    NoFillAd(String placementId) {
        this.placementId = placementId;
    }

    void answer(LoadAdConfig<?> config) {
        AdListener listener = config == null ? null : config.listener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!destroyed) {
                    listener.onError(this, AdError.NO_FILL);
                }
            });
        }
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean isAdInvalidated() {
        return false;
    }
}
