// Stand-in for Facebook Audience Network, an ad service that is not rebuilt: a full-screen ad. No ad server is reachable, so every load fails with no fill;
// only a test's own call to simulateLoaded() or simulateClosed() stands for the server or the user.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean showing;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = false;
        if (listener != null) listener.onError(this, AdError.NO_FILL);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        showing = loaded;
        loaded = false;
        return showing;
    }

    /** For tests only: an ad arrives. */
    public void simulateLoaded() {
        loaded = true;
        if (listener != null) listener.onAdLoaded(this);
    }

    /** For tests only: the user closes the shown ad. */
    public void simulateClosed() {
        if (showing && listener != null) listener.onInterstitialDismissed(this);
        showing = false;
    }
}
