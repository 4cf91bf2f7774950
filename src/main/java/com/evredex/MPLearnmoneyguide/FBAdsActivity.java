/*
 * Start screen that places ads according to the network named in SplashLaunchActivity.CheckAds and
 * then leads into MainActivity. onCreate fills the native ad slot and bottom banner when online,
 * or hides those containers and shows a static image when offline. With a loaded interstitial, the
 * start button calls the splash screen's dialog helper and navigates only after the interstitial
 * closes; otherwise it navigates at once and shows a StartApp ad. A settings icon opens a popup
 * with rate, share and privacy actions, and back opens an exit confirmation popup.
 */
package com.evredex.MPLearnmoneyguide;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.startapp.sdk.adsbase.StartAppAd;

public class FBAdsActivity extends AppCompatActivity {

    /**
     * Button that leads into MainActivity, gated by the interstitial logic in its click handler.
     */
    LinearLayout Start;
    /**
     * Settings popup; reassigned on each opening so its item handlers dismiss the latest one.
     */
    PopupWindow popupWindow;
    ImageView PopupSet;
     /**
      * RootMain anchors the exit popup and supplies its vertical offset.
      */
     RelativeLayout Main,RootMain;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fb_ads);

        // Any value other than "fb" or "admob" skips ad setup, leaving the layout's default
        // visibility.
        if (SplashLaunchActivity.CheckAds.equals("fb")) {
            // Connectivity is checked separately for the native slot and the banner below;
            // offline, the shimmer and both ad containers are hidden and the static banner image
            // is shown in their place.
            if (CheckInternet.isNetworkAvailable(this)) {

                ShimmerFrameLayout containerShimmer = findViewById(R.id.shimmer_300);
                ImageView BannerImg = findViewById(R.id.banner_image);
                RelativeLayout Ads = findViewById(R.id.nativeAds);
                RelativeLayout SAds = findViewById(R.id.sNativeAds);

                SplashLaunchActivity.NativeAdsFB(FBAdsActivity.this,Ads,SAds,containerShimmer,BannerImg);

            } else {

                ShimmerFrameLayout shim = findViewById(R.id.shimmer_300);
                ImageView BannerImg = findViewById(R.id.banner_image);
                RelativeLayout Ads = findViewById(R.id.nativeAds);
                RelativeLayout sNAds = findViewById(R.id.sNativeAds);
                shim.setVisibility(View.GONE);
                Ads.setVisibility(View.GONE);
                sNAds.setVisibility(View.GONE);
                BannerImg.setVisibility(View.VISIBLE);

            }

            // The bottom banner is filled online and its containers collapse offline, so no empty
            // space remains.
            if (CheckInternet.isNetworkAvailable(this)) {

                RelativeLayout btm1 = findViewById(R.id.btm10);
                RelativeLayout Banner = findViewById(R.id.ads2);
                ImageView bannerAds = findViewById(R.id.bannerads);
                SplashLaunchActivity.FbBanner(FBAdsActivity.this,btm1,Banner,bannerAds);


            } else {

                RelativeLayout btm1 = findViewById(R.id.btm10);
                RelativeLayout Banner = findViewById(R.id.ads2);
                btm1.setVisibility(View.GONE);
                Banner.setVisibility(View.GONE);

            }

        } else if (SplashLaunchActivity.CheckAds.equals("admob")) {

            // Same pattern for AdMob, which uses a single frame placeholder for the native ad
            // instead of two containers.
            if (CheckInternet.isNetworkAvailable(this)) {

                ShimmerFrameLayout containerShimmer = findViewById(R.id.shimmer_300);
                FrameLayout adPlaceholder = findViewById(R.id.fl_adplaceholder);
                ImageView BannerImg = findViewById(R.id.banner_image);

                SplashLaunchActivity.NativeAdsAdMob(FBAdsActivity.this,adPlaceholder,containerShimmer,BannerImg);


            } else {

                ShimmerFrameLayout shim = findViewById(R.id.shimmer_300);
                FrameLayout adPlaceholder = findViewById(R.id.fl_adplaceholder);
                ImageView BannerImg = findViewById(R.id.banner_image);
                shim.setVisibility(View.GONE);
                adPlaceholder.setVisibility(View.GONE);
                BannerImg.setVisibility(View.VISIBLE);

            }

            // Only btm10 is handed to the AdMob banner; offline it is hidden.
            if (CheckInternet.isNetworkAvailable(this)) {

                RelativeLayout btm1 = findViewById(R.id.btm10);
                SplashLaunchActivity.AdMobBanner(FBAdsActivity.this,btm1);

            } else {

                RelativeLayout btm1 = findViewById(R.id.btm10);
                btm1.setVisibility(View.GONE);

            }
        }

        Main = findViewById(R.id.menu_h);
        RootMain = findViewById(R.id.ry_banner);
        Start = findViewById(R.id.start);
        Start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each branch ends in MainActivity; they differ only in which ad is shown and
                // whether navigation waits for it.
                if (SplashLaunchActivity.CheckAds.equals("fb")) {

                    // With a loaded interstitial, the listener is attached right after the dialog
                    // call, and navigation waits for the dismiss callback, which also starts
                    // loading the next interstitial so a later tap can use one.
                    if (SplashLaunchActivity.interstitialAd.isAdLoaded()) {

                        SplashLaunchActivity.FBADSDialog(FBAdsActivity.this);
                        SplashLaunchActivity.interstitialAd.setAdListener(new AbstractAdListener() {
                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                super.onInterstitialDismissed(ad);

                                SplashLaunchActivity.interstitialAd.loadAd();
                                startActivity(new Intent(FBAdsActivity.this, MainActivity.class));
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            }
                        });

                    } else {
                        // No interstitial ready: navigate immediately and show a StartApp ad
                        // instead.
                        startActivity(new Intent(FBAdsActivity.this, MainActivity.class));
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        StartAppAd.showAd(FBAdsActivity.this);
                    }
                }else if (SplashLaunchActivity.CheckAds.equals("admob")){


                    // AdMob counterpart: onAdClosed reloads with a fresh request and then opens
                    // MainActivity.
                    if (SplashLaunchActivity.mInterstitialAd.isLoaded()) {

                        SplashLaunchActivity.ADSDialog(FBAdsActivity.this);
                        SplashLaunchActivity.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                SplashLaunchActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
                                startActivity(new Intent(FBAdsActivity.this, MainActivity.class));
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                            }});

                    }else{

                        startActivity(new Intent(FBAdsActivity.this, MainActivity.class));
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                        StartAppAd.showAd(FBAdsActivity.this);

                    }


                }else {

                    // Unknown ad network: navigate and fall back to a StartApp ad.
                    startActivity(new Intent(FBAdsActivity.this, MainActivity.class));
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    StartAppAd.showAd(FBAdsActivity.this);

                }

            }
        });

        PopupSet = findViewById(R.id.iv_setting);
        PopupSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initiatePopupWindow(view);
            }
        });
    }

    /**
     * Builds the settings popup each time the icon is tapped and wires its three actions; every
     * action dismisses the popup after starting its intent. Any exception while building it is
     * only printed, and no popup appears.
     */
    private void initiatePopupWindow(View view) {
        try {
            //We need to get the instance of the LayoutInflater
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.popupset, null);
            LinearLayout rate=layout.findViewById(R.id.rate);
            LinearLayout share=layout.findViewById(R.id.share);
            LinearLayout privacy=layout.findViewById(R.id.privacy);

            popupWindow = new PopupWindow(layout, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setAnimationStyle(R.style.animationName);
            // Anchored to the top-right of the window: 5 dp from the right edge and the icon's
            // height plus 5 dp from the top; at density 3.0 that is 15 px across and height + 15
            // px down.
            popupWindow.showAtLocation(PopupSet, Gravity.TOP | Gravity.RIGHT, dpToPx(5), PopupSet.getHeight()+dpToPx(5));

            rate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    final String appPackageName = getPackageName();


                    // Opens the store web page for this app's own package id, so the link follows
                    // the installed package name.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                    startActivity(browserIntent);

                    popupWindow.dismiss();
                }
            });

            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String text = getResources().getString(R.string.app_name);
                    final String appPackageName = getPackageName();

                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    // The shared text is the app name, a line break, then the store link for this
                    // package.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, text + " \n : https://play.google.com/store/apps/details?id=" + appPackageName);
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);

                    popupWindow.dismiss();
                }
            });

            privacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The privacy link comes from SplashLaunchActivity.PrivacyPolicy; if no
                    // installed app handles the resulting view intent, startActivity throws.
                    Intent privacyIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(SplashLaunchActivity.PrivacyPolicy));
                    startActivity(privacyIntent);

                    popupWindow.dismiss();
                }
            });



        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Back never closes the screen directly because super is not called; instead an exit popup
     * asks for confirmation, and only ok finishes the activity.
     */
    @Override
    public void onBackPressed() {


        LayoutInflater i = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View l = i.inflate(R.layout.dialog_exit_screen, null);
        ImageView ok = l.findViewById(R.id.ok);
        ImageView cancel = l.findViewById(R.id.cancel);

        // This local popup shadows the field, so the ok and cancel handlers dismiss this exit
        // popup, not the settings one.
        PopupWindow popupWindow = new PopupWindow(l, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.animationExit);
        // dpToPx(0) is always 0, so the popup sits at the bottom with a y offset equal to
        // RootMain's height in pixels.
        popupWindow.showAtLocation(RootMain, Gravity.BOTTOM, dpToPx(0), RootMain.getHeight()+dpToPx(0));

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();
                finish();

            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();

            }
        });
    }

    /**
     * Converts dp to pixels with the system display density and truncates toward zero: 5 dp at
     * density 1.5 is 7.5, returned as 7.
     */
    public static int dpToPx( double dipValue) {
        double scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dipValue * scale);

    }
}
