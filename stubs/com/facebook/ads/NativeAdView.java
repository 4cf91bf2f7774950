// Stand-in for Facebook Audience Network, an ad service that is not rebuilt: renders a native ad, here as an empty view, since no ad ever comes.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView {
    public static View render(Context context, NativeAd nativeAd) {
        return new FrameLayout(context);
    }
}
