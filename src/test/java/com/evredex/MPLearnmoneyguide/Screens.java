/*
 * Test helpers shared by ContentTest and LandingTest. start is used instead of building a screen
 * directly, because the screens rely on SplashLaunchActivity's static fields, which only the
 * splash sets; the other helpers read or assert what a screen shows or starts.
 */
package com.evredex.MPLearnmoneyguide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Starts screens as the app does, after the splash, and reads what they show. */
class Screens {

    static EvreDex_MyApplication app() {
        return (EvreDex_MyApplication) RuntimeEnvironment.getApplication();
    }

    /** Runs the splash, then starts the screen with the given ad network setting and network state. */
    static <T extends Activity> T start(Class<T> screen, Intent intent, String checkAds, boolean online) {
        SplashLaunchActivity splash = Robolectric.buildActivity(SplashLaunchActivity.class).setup().get();
        // Three seconds fire the splash's timed start; draining that intent below leaves started()
        // seeing only the screen's own starts.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        shadowOf(splash).getNextStartedActivity();
        // Set after the splash, which would otherwise overwrite it with the resource value.
        SplashLaunchActivity.CheckAds = checkAds;
        if (!online) {
            // A null active network makes CheckInternet report offline; online leaves the default
            // network state untouched.
            shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void assertGone(View root, boolean gone, int... ids) {
        for (int id : ids) {
            // The message is the view's resource name, so a failure says which view was wrong.
            assertEquals(root.getResources().getResourceEntryName(id), gone, root.findViewById(id).getVisibility() == View.GONE);
        }
    }

    /**
     * Consumes the next started intent; null when the activity started nothing since the last
     * call.
     */
    static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static void assertRow(View row, int textId, String text, int imageId, int drawable) {
        assertEquals(text, ((TextView) row.findViewById(textId)).getText().toString());
        // Compares the drawable by the resource id it was created from, not by its pixels.
        assertEquals(drawable, shadowOf(((ImageView) row.findViewById(imageId)).getDrawable()).getCreatedFromResId());
    }
}
