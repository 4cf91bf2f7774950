// Stand-in for Facebook Audience Network, an ad service that is not rebuilt: why a load failed.
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError();
}
