// Stand-in for Facebook Audience Network, which is not served here: ad services are not rebuilt.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
