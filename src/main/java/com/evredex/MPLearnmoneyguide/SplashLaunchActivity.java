/*
 * Launches the app and holds the ad state that the other screens share. onCreate copies the
 * ad-network setting and the privacy link into static fields, readies three ad SDKs, creates one
 * Facebook and one AdMob interstitial and starts loading both, then after three seconds opens
 * FBAdsActivity and closes itself. The static banner and native helpers each put an ad view into
 * layouts the caller passes and switch visibilities by the load result, while the dialog helpers
 * show one of the two shared interstitials a second later. The fields stay null until onCreate has
 * run, so anything that reads them needs the splash to have run first.
 */
package com.evredex.MPLearnmoneyguide;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.startapp.sdk.adsbase.StartAppSDK;

/**
 * Launcher. Reads the ad settings, readies the ad networks and loads both interstitials, then opens
 * FBAdsActivity. Its static helpers fill the other screens' ad slots and, when no ad comes, hide
 * them as the callers' offline branches do.
 */
public class SplashLaunchActivity extends Activity {

    /**
     * Ad network choice read from the check_ads string; the tests set it to "fb", "admob" or
     * "startapp", and the screens change their ad slots by it and read it again when a user taps.
     */
    public static String CheckAds;
    public static String PrivacyPolicy;
    /**
     * One instance shared by every screen; each splash run replaces it, so a listener set on the
     * old object does not move to the new one.
     */
    public static InterstitialAd interstitialAd;
    /**
     * Written in full because the import of the Facebook InterstitialAd takes the simple name.
     */
    public static com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Stored statically so later activities can read them without a reference to this one,
        // which finishes after three seconds.
        CheckAds = getString(R.string.check_ads);
        PrivacyPolicy = getString(R.string.privacy_policy);

        // The SDKs are readied before any ad object below is created.
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this);
        StartAppSDK.init(this, getString(R.string.startapp_id), false);

        // No listener is set yet, so with the InterstitialAd used here the failed load reports to
        // no one and isAdLoaded stays false until an ad arrives; screens attach their own listener
        // later.
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        interstitialAd.loadAd();
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Runs on the main thread after 3000 ms; tests move the main looper on by three seconds to
        // reach it.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashLaunchActivity.this, FBAdsActivity.class));
                // Finishing takes the splash off the back stack, so back from the landing screen
                // does not return here.
                finish();
            }
        }, 3000);
    }

    /**
     * Adds the banner to ads2 before loading, so the slot holds it whatever the result. On error
     * both btm10 and ads2 are hidden; on load btm10 and the placeholder image bannerads are hidden
     * and ads2 keeps the ad. After a failed load ads2 holds two children: the one from its layout
     * plus this view.
     */
    public static void FbBanner(Activity activity, final RelativeLayout btm10, final RelativeLayout ads2, final ImageView bannerads) {
        AdView adView = new AdView(activity, activity.getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        ads2.addView(adView);
        adView.setAdListener(new AbstractAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                btm10.setVisibility(View.GONE);
                ads2.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                btm10.setVisibility(View.GONE);
                bannerads.setVisibility(View.GONE);
            }
        });
        adView.loadAd();
    }

    /**
     * Adds the AdMob banner to btm10; only a failed load changes anything, hiding btm10, so on
     * success the slot stays visible with the ad in it.
     */
    public static void AdMobBanner(Activity activity, final RelativeLayout btm10) {
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(activity.getString(R.string.admob_banner));
        btm10.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                btm10.setVisibility(View.GONE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The shimmer fills the slot while loading. On error the shimmer and both native containers
     * are hidden and bannerImg is shown in their place; on load the shimmer stops and the rendered
     * ad goes into sNativeAds, which is why nativeAd is final, so the listener can reach it.
     */
    public static void NativeAdsFB(final Activity activity, final RelativeLayout nativeAds, final RelativeLayout sNativeAds,
                                   final ShimmerFrameLayout shimmer, final ImageView bannerImg) {
        final NativeAd nativeAd = new NativeAd(activity, activity.getString(R.string.fb_native));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                shimmer.setVisibility(View.GONE);
                nativeAds.setVisibility(View.GONE);
                sNativeAds.setVisibility(View.GONE);
                bannerImg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
                sNativeAds.addView(NativeAdView.render(activity, nativeAd));
            }
        });
        nativeAd.loadAd();
    }

    /**
     * Same pattern for AdMob: the ad view is built only when an ad arrives and goes into
     * flAdplaceholder; a failed load hides that placeholder and the shimmer and shows bannerImg
     * instead.
     */
    public static void NativeAdsAdMob(final Activity activity, final FrameLayout flAdplaceholder,
                                      final ShimmerFrameLayout shimmer, final ImageView bannerImg) {
        AdLoader adLoader = new AdLoader.Builder(activity, activity.getString(R.string.admob_native))
                .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        UnifiedNativeAdView adView = new UnifiedNativeAdView(activity);
                        adView.setNativeAd(unifiedNativeAd);
                        flAdplaceholder.addView(adView);
                        shimmer.stopShimmer();
                        shimmer.setVisibility(View.GONE);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        shimmer.setVisibility(View.GONE);
                        flAdplaceholder.setVisibility(View.GONE);
                        bannerImg.setVisibility(View.VISIBLE);
                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the Facebook interstitial; ADSDialog below shows the AdMob one.
     */
    public static void FBADSDialog(Activity activity) {
        adsDialog(activity, true);
    }

    public static void ADSDialog(Activity activity) {
        adsDialog(activity, false);
    }

    /**
     * Shows a short "loading ad" dialog, then the loaded interstitial, whose listener the caller
     * sets right after this call.
     */
    private static void adsDialog(Activity activity, final boolean fb) {
        // The dialog appears at once and the ad 1000 ms later, so a listener the caller sets after
        // this call is in place before show runs.
        final ProgressDialog dialog = ProgressDialog.show(activity, null, activity.getString(R.string.loading_ad));
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Dismissed first so the dialog does not stay open behind the ad.
                dialog.dismiss();
                if (fb) {
                    // With the Facebook class used here, show clears the loaded flag, so a second
                    // show without a new load shows nothing and its close reports no dismissal.
                    interstitialAd.show();
                } else {
                    mInterstitialAd.show();
                }
            }
        }, 1000);
    }
}
