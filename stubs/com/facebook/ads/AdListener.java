// Stand-in for Facebook Audience Network, an ad service that is not rebuilt: told how a load ended.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
