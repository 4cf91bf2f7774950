// Stand-in for StartApp, an ad service that is not rebuilt: no ad server is reachable, so no ad is ever shown.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
    public static void showAd(Context context) {
    }
}
