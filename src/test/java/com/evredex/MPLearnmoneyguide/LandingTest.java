/*
 * Checks the splash and the landing screen FBAdsActivity: the settings and interstitials the
 * splash leaves, how each ad network fills or hides the landing ad slots online and offline, the
 * start button with and without a loaded interstitial, the settings popup and the exit prompt.
 * Interstitials are not loaded after the splash, so tests call simulateLoaded and simulateClosed
 * for the ad arriving and the user closing it, moving the looper one second in between so the
 * dialog's delayed show runs.
 */
package com.evredex.MPLearnmoneyguide;

import static com.evredex.MPLearnmoneyguide.Screens.assertGone;
import static com.evredex.MPLearnmoneyguide.Screens.start;
import static com.evredex.MPLearnmoneyguide.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LandingTest {

    /**
     * Store page address expected in both the rate and the share intents.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.evredex.MPLearnmoneyguide";

    @Test
    public void splashReadsSettingsLoadsInterstitialsThenOpensLanding() {
        // CheckAds comes from the check_ads resource, which holds "fb"; both interstitials stay
        // unloaded because their loads get no fill.
        SplashLaunchActivity splash = Robolectric.buildActivity(SplashLaunchActivity.class).setup().get();
        assertEquals("fb", SplashLaunchActivity.CheckAds);
        assertEquals(splash.getString(R.string.privacy_policy), SplashLaunchActivity.PrivacyPolicy);
        assertFalse(SplashLaunchActivity.interstitialAd.isAdLoaded());
        assertFalse(SplashLaunchActivity.mInterstitialAd.isLoaded());
        // Nothing starts before the splash's three-second delay.
        assertNull(started(splash));

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(FBAdsActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adSlotsFollowCheckAdsOnlineAndOffline() {
        for (boolean online : new boolean[] {true, false}) {
            View fb = start(FBAdsActivity.class, null, "fb", online).getWindow().getDecorView();
            assertGone(fb, true, R.id.shimmer_300, R.id.nativeAds, R.id.sNativeAds, R.id.btm10, R.id.ads2);
            assertGone(fb, false, R.id.banner_image);
            // Online the banner view joins the one child ads2 already has, making two; offline
            // nothing is added, so the banner is only asked for when online.
            assertEquals("banner asked for only online", online ? 2 : 1, ((ViewGroup) fb.findViewById(R.id.ads2)).getChildCount());

            View admob = start(FBAdsActivity.class, null, "admob", online).getWindow().getDecorView();
            assertGone(admob, true, R.id.shimmer_300, R.id.fl_adplaceholder, R.id.btm10);
            // With AdMob the Facebook slots nativeAds and ads2 stay visible, while btm10,
            // fl_adplaceholder and the shimmer end up hidden both online and offline.
            assertGone(admob, false, R.id.banner_image, R.id.nativeAds, R.id.ads2);
            assertEquals("banner asked for only online", online ? 2 : 1, ((ViewGroup) admob.findViewById(R.id.btm10)).getChildCount());
        }
        // Any other value hides only the placeholder image and leaves every ad slot shown.
        View other = start(FBAdsActivity.class, null, "startapp", true).getWindow().getDecorView();
        assertGone(other, false, R.id.shimmer_300, R.id.nativeAds, R.id.fl_adplaceholder, R.id.btm10, R.id.ads2);
        assertGone(other, true, R.id.banner_image);
    }

    @Test
    public void startOpensMainAtOnceOrAfterTheLoadedInterstitialCloses() {
        FBAdsActivity landing = start(FBAdsActivity.class, null, "fb", true);
        // Without a loaded interstitial the start button opens MainActivity at once.
        landing.findViewById(R.id.start).performClick();
        assertEquals(MainActivity.class.getName(), started(landing));

        // Once an ad is loaded the same tap waits: nothing starts within the one-second dialog,
        // only after the ad is closed.
        SplashLaunchActivity.interstitialAd.simulateLoaded();
        landing.findViewById(R.id.start).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(started(landing));
        SplashLaunchActivity.interstitialAd.simulateClosed();
        assertEquals(MainActivity.class.getName(), started(landing));

        // Switching to AdMob on the same screen checks that the choice is read per tap.
        SplashLaunchActivity.CheckAds = "admob";
        SplashLaunchActivity.mInterstitialAd.simulateLoaded();
        landing.findViewById(R.id.start).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(started(landing));
        SplashLaunchActivity.mInterstitialAd.simulateClosed();
        assertEquals(MainActivity.class.getName(), started(landing));
    }

    @Test
    public void settingsPopupRatesSharesAndOpensPrivacyPolicy() {
        FBAdsActivity landing = start(FBAdsActivity.class, null, "fb", true);
        // Rate opens the store page with ACTION_VIEW, and the popup is dismissed after a choice.
        Intent rate = choose(landing, R.id.rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
        assertFalse(landing.popupWindow.isShowing());

        Intent share = choose(landing, R.id.share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text is the app name, a line break and a colon, then the store page.
        assertEquals(landing.getString(R.string.app_name) + " \n : " + STORE, share.getStringExtra(Intent.EXTRA_TEXT));

        // Privacy opens the link the splash copied into PrivacyPolicy.
        assertEquals(SplashLaunchActivity.PrivacyPolicy, choose(landing, R.id.privacy).getDataString());
    }

    /**
     * Opens the settings popup, taps one entry in it and returns the intent that tap started, or
     * null.
     */
    private static Intent choose(FBAdsActivity landing, int entry) {
        landing.findViewById(R.id.iv_setting).performClick();
        landing.popupWindow.getContentView().findViewById(entry).performClick();
        return shadowOf(landing).getNextStartedActivity();
    }

    @Test
    public void backAsksBeforeExitOkFinishesCancelStays() {
        FBAdsActivity landing = start(FBAdsActivity.class, null, "fb", true);
        landing.onBackPressed();
        // The exit prompt is a PopupWindow, found as the latest one the application shadow saw.
        PopupWindow exit = shadowOf(landing.getApplication()).getLatestPopupWindow();
        assertTrue(exit.isShowing());
        // Cancel closes the prompt and keeps the screen; OK below finishes it.
        exit.getContentView().findViewById(R.id.cancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(landing.isFinishing());

        landing.onBackPressed();
        shadowOf(landing.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ok).performClick();
        assertTrue(landing.isFinishing());
    }
}
