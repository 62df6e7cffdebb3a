// Stand-in for Facebook Audience Network's Ad (the SDK is not served).
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    boolean isAdInvalidated();

    void destroy();
}
