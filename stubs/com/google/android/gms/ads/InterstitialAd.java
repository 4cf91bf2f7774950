// Stand-in for Google Mobile Ads, an ad service that is not rebuilt: a full-screen ad. No ad server is reachable, so every load fails with no fill;
// only a test's own call to simulateLoaded() or simulateClosed() stands for the server or the user.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;
    private boolean showing;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = false;
        if (listener != null) listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        showing = loaded;
        loaded = false;
    }

    /** For tests only: an ad arrives. */
    public void simulateLoaded() {
        loaded = true;
        if (listener != null) listener.onAdLoaded();
    }

    /** For tests only: the user closes the shown ad. */
    public void simulateClosed() {
        if (showing && listener != null) listener.onAdClosed();
        showing = false;
    }
}
