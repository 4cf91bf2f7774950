/*
 * Main screen with two tabs, the recipe list fragment and EvreDex_AboutUsFragment, under a bottom
 * banner area set up from SplashLaunchActivity.CheckAds and network state. onCreate stores the
 * Application in a static field, inflates the layout, handles the banner, then prepares the
 * FragmentTabHost and adds the tabs. setupTabHost has to run first because setupTab and the
 * divider call both use mTabHost.
 */
package com.evredex.MPLearnmoneyguide;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTabHost;

public class MainActivity extends FragmentActivity {

	private FragmentTabHost mTabHost;

	/**
	 * Static, so other classes can reach the Application without an activity reference. It is
	 * reassigned on each onCreate.
	 */
	public static EvreDex_MyApplication app;

	private void setupTabHost() {
		mTabHost = findViewById(android.R.id.tabhost);
		mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
	}

	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		app=(EvreDex_MyApplication)getApplication();

		setContentView(R.layout.main_layout);

		if (SplashLaunchActivity.CheckAds.equals("fb")) {
			if(CheckInternet.isNetworkAvailable(MainActivity.this)) {
				RelativeLayout mBanner10 = findViewById(R.id.btm10); //Ads Progress Bar loading.....
				RelativeLayout ads2 = findViewById(R.id.ads2);
				ImageView bannerAds = findViewById(R.id.bannerads);
				SplashLaunchActivity.FbBanner(MainActivity.this, mBanner10, ads2, bannerAds);
			} else{
				RelativeLayout mBanner10 = findViewById(R.id.btm10); //Ads Progress Bar loading.....
				RelativeLayout ads2 = findViewById(R.id.ads2);
				// Offline: the loading area and ad container are hidden so they don't take up
				// space.
				mBanner10.setVisibility(View.GONE);//Ads Progress gone with no Internet available....
				ads2.setVisibility(View.GONE);
			}
		} else if (SplashLaunchActivity.CheckAds.equals("admob")) {
			if(CheckInternet.isNetworkAvailable(MainActivity.this)) {
				RelativeLayout mBanner10 = findViewById(R.id.btm10); //Ads Progress Bar loading.....
				SplashLaunchActivity.AdMobBanner(MainActivity.this, mBanner10);
			} else{
				RelativeLayout mBanner10 = findViewById(R.id.btm10);
				mBanner10.setVisibility(View.GONE);
			}
		}

		// Binds the tab host to the fragment manager and content frame. Tabs added before this
		// would have no place to show their fragments.
		setupTabHost();
		mTabHost.getTabWidget().setDividerDrawable(R.drawable.tab_divider);
		setupTab(EvreDex_ResepListFragment.class, "Tutorial",R.drawable.icon_sambal);
		setupTab(EvreDex_AboutUsFragment.class, "Privacy Policy",R.drawable.icon_ask);
	}

	/**
	 * The tag doubles as the tab's label text. The tab host creates the fragment from its class
	 * with null arguments when the tab is selected.
	 */
	private void setupTab(final Class<?> fragment, final String tag,int drawable) {
		View tabview = createTabView(mTabHost.getContext(), tag,drawable);
		TabHost.TabSpec setContent = mTabHost.newTabSpec(tag).setIndicator(tabview);
		mTabHost.addTab(setContent, fragment, null);
	}

	/**
	 * Inflated without a parent because the tab widget attaches the view when the indicator is
	 * set.
	 */
	private static View createTabView(final Context context, final String text,int drawable) {
		View view = LayoutInflater.from(context).inflate(R.layout.tabs_bg, null);
		TextView tv = view.findViewById(R.id.tabsText);
		ImageView icon=view.findViewById(R.id.tabsIcon);
		icon.setImageDrawable(context.getResources().getDrawable(drawable));
		tv.setText(text);
		return view;
	}

}
