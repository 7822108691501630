// Stand-in for Facebook Audience Network, which is not served here: ad services are not rebuilt.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void destroy();
}
