// Stand-in for Google Mobile Ads, an ad service that is not rebuilt: told how a load ended and when an ad is closed.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
