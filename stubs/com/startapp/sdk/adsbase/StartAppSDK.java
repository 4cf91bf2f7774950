// Stand-in for StartApp, an ad service that is not rebuilt: readying the SDK needs nothing here.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAdsEnabled) {
    }
}
