// Stand-in for Facebook Audience Network, an ad service that is not rebuilt: also told when a shown interstitial is closed.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDismissed(Ad ad);
}
