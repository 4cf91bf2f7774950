/*
 * Checks the content screens against the shared app data: the tabs, the twelve-entry tutorial
 * list, the detail page, the saved favourites and the grid of other apps. Each test starts its
 * screen through Screens.start, which runs the splash first so the ad fields and interstitials
 * exist, and picks the ad network and network state. Where a loaded interstitial sits between a
 * tap and the next screen, the test moves the looper past the one-second dialog and then closes
 * the ad itself before that screen may start.
 */
package com.evredex.MPLearnmoneyguide;

import static com.evredex.MPLearnmoneyguide.Screens.app;
import static com.evredex.MPLearnmoneyguide.Screens.assertGone;
import static com.evredex.MPLearnmoneyguide.Screens.assertRow;
import static com.evredex.MPLearnmoneyguide.Screens.start;
import static com.evredex.MPLearnmoneyguide.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTabHost;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    @Test
    public void mainHidesUnfilledBannerAndShowsTwoTabsWithIcons() {
        // With "fb" online the Facebook banner load fails, and its error handler hides both btm10
        // and ads2.
        MainActivity main = start(MainActivity.class, null, "fb", true);
        assertGone(main.getWindow().getDecorView(), true, R.id.btm10, R.id.ads2);
        ShadowTabHost tabs = shadowOf((TabHost) main.findViewById(android.R.id.tabhost));
        // Each tab's indicator is its own view with a text and an icon, found by the tab's tag.
        assertRow(tab(tabs, "Tutorial"), R.id.tabsText, "Tutorial", R.id.tabsIcon, R.drawable.icon_sambal);
        assertRow(tab(tabs, "Privacy Policy"), R.id.tabsText, "Privacy Policy", R.id.tabsIcon, R.drawable.icon_ask);
        assertEquals("Tutorial", tabs.getCurrentTabSpec().getTag());
    }

    private static View tab(ShadowTabHost tabs, String tag) {
        return shadowOf(tabs.getSpecByTag(tag)).getIndicatorAsView();
    }

    @Test
    public void tutorialListsTwelveTitlesWithTheirImagesAndTapOpensDetail() {
        // Offline, the native slot's shimmer and container are both expected hidden.
        MainActivity main = start(MainActivity.class, null, "fb", false);
        assertGone(main.getWindow().getDecorView(), true, R.id.shimmer_300, R.id.nativeAds);
        ListView list = main.findViewById(R.id.reseplist);
        ListAdapter adapter = list.getAdapter();
        // Row i shows listContent[i] and drawable ultah(i+1), checked at the first and last of the
        // twelve rows.
        assertEquals(12, adapter.getCount());
        assertRow(adapter.getView(0, null, list), R.id.txtReceipeName, app().listContent[0], R.id.imgPreview, R.drawable.ultah1);
        assertRow(adapter.getView(11, null, list), R.id.txtReceipeName, app().listContent[11], R.id.imgPreview, R.drawable.ultah12);

        // Position 2 must send pos 3, since the extra is 1-based; no interstitial is loaded, so
        // the detail starts at once.
        list.performItemClick(null, 2, 2);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(EvreDex_ResepDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(3, detail.getIntExtra("pos", 0));
    }

    @Test
    public void listTapWaitsForTheLoadedInterstitialToClose() {
        MainActivity main = start(MainActivity.class, null, "fb", true);
        ListView list = main.findViewById(R.id.reseplist);
        // Marks the shared ad loaded, so the tap goes through the dialog and waits for the ad
        // instead of starting the detail.
        SplashLaunchActivity.interstitialAd.simulateLoaded();
        list.performItemClick(null, 4, 4);
        // One second lets the dialog's delayed show run; the detail must still not start until the
        // ad is closed.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(started(main));
        SplashLaunchActivity.interstitialAd.simulateClosed();
        assertEquals(5, shadowOf(main).getNextStartedActivity().getIntExtra("pos", 0));

        // Changed after the screen started, so this also checks that the tap reads CheckAds at tap
        // time.
        SplashLaunchActivity.CheckAds = "admob";
        SplashLaunchActivity.mInterstitialAd.simulateLoaded();
        list.performItemClick(null, 6, 6);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(started(main));
        SplashLaunchActivity.mInterstitialAd.simulateClosed();
        assertEquals(7, shadowOf(main).getNextStartedActivity().getIntExtra("pos", 0));
    }

    @Test
    public void privacyTabLoadsTheAboutPage() {
        MainActivity main = start(MainActivity.class, null, "startapp", true);
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        // Idling lets the privacy tab's page load before its loaded address is read.
        ShadowLooper.idleMainLooper();
        WebView page = main.findViewById(R.id.viewDetail);
        assertEquals("file:///android_asset/aboutus.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void detailShowsTitleAndPageOfPosAndSharesTheTitle() throws Exception {
        // pos 3 maps to listContent[2] and the asset page ultah3.html, the same 1-based number the
        // list sends.
        Intent intent = new Intent(app(), EvreDex_ResepDetailActivity.class).putExtra("pos", 3);
        EvreDex_ResepDetailActivity detail = start(EvreDex_ResepDetailActivity.class, intent, "admob", true);
        String title = app().listContent[2];
        assertGone(detail.getWindow().getDecorView(), true, R.id.btm10);
        assertEquals(title, detail.<android.widget.TextView>findViewById(R.id.title).getText().toString());
        WebView page = detail.findViewById(R.id.viewDetail);
        assertEquals("file:///android_asset/ultah3.html", shadowOf(page).getLastLoadedUrl());
        // The asset's own heading must match the title the screen shows, so the list order and the
        // pages stay aligned.
        try (InputStream html = app().getAssets().open("ultah3.html")) {
            assertTrue(new String(html.readAllBytes(), StandardCharsets.UTF_8).contains("<h2>" + title + "</h2>"));
        }
        // Recreating the activity, as a rotation does, must show the same title, read again from
        // the same intent.
        EvreDex_ResepDetailActivity rotated = Robolectric.buildActivity(EvreDex_ResepDetailActivity.class, intent).setup().recreate().get();
        assertEquals(title, rotated.<android.widget.TextView>findViewById(R.id.title).getText().toString());

        // Share wraps an ACTION_SEND in a chooser; the inner intent's text must hold the title.
        detail.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(title));
    }

    @Test
    public void favouritesListSavedEntriesAndTapOpensThatEntry() {
        // Nothing is saved yet, since each test starts with empty preferences.
        assertTrue(app().loadFavorite().isEmpty());
        // Favourites are kept as comma-separated 1-based entry numbers under "map"; rerunning the
        // application's onCreate is what lets listFavorite, and so the adapter, see them.
        app().getSharedPreferences("MyVariables", 0).edit().putString("map", "3,7").commit();
        app().onCreate();
        MainActivity main = start(MainActivity.class, null, "startapp", true);
        EvreDex_FavoriteListFragment favourites = new EvreDex_FavoriteListFragment();
        // commitNow attaches the fragment synchronously, so its view exists on the next line.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, favourites).commitNow();

        ListView list = favourites.getView().findViewById(R.id.reseplist);
        assertEquals(2, list.getAdapter().getCount());
        // The stored "3" shows listContent[2] with ultah3, as the adapter subtracts one before
        // reusing the tutorial row.
        assertRow(list.getAdapter().getView(0, null, list), R.id.txtReceipeName, app().listContent[2], R.id.imgPreview, R.drawable.ultah3);
        assertRow(list.getAdapter().getView(1, null, list), R.id.txtReceipeName, app().listContent[6], R.id.imgPreview, R.drawable.ultah7);
        // Row 1 holds entry 7, and the tap sends that stored number, not the row position.
        list.performItemClick(null, 1, 1);
        assertEquals(7, shadowOf(main).getNextStartedActivity().getIntExtra("pos", 0));
    }

    @Test
    public void gridShowsSevenOtherAppsWithTheirImages() {
        // The adapter is tried on a bare GridView with no screen: seven other apps, cell i showing
        // listOther[i] and other(i+1).
        GridView grid = new GridView(app());
        grid.setAdapter(new EvreDex_GridAdapter(app()));
        assertEquals(7, grid.getAdapter().getCount());
        View cell = grid.getAdapter().getView(6, null, grid);
        assertRow(cell, R.id.grid_text, app().listOther[6], R.id.grid_image, R.drawable.other7);
    }
}
