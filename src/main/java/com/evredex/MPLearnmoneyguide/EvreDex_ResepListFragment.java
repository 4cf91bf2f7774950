/*
 * Builds the recipe list screen and opens the detail activity for a tapped row. onCreateView
 * inflates the layout, sets up the native ad area from SplashLaunchActivity.CheckAds and network
 * state, and stores mainList; onViewCreated, which runs after it, attaches an EvreDex_ListAdapter
 * and the click handler. When the active mode's interstitial is loaded, a dialog is shown and the
 * detail activity starts only once the ad is dismissed or closed. Otherwise it starts at once and
 * StartAppAd.showAd is called.
 */
package com.evredex.MPLearnmoneyguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.startapp.sdk.adsbase.StartAppAd;

public class EvreDex_ResepListFragment extends Fragment{

	/**
	 * Set in onCreateView and used in onViewCreated, so the two must run in that order.
	 */
	private ListView mainList;
	private EvreDex_ListAdapter adapter;
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.layout_resep, container,false);
		// CheckAds is compared with "fb" and "admob". Any other value skips both branches and
		// leaves the ad views as the layout declares them.
		if(SplashLaunchActivity.CheckAds.equals("fb")) {
			if (CheckInternet.isNetworkAvailable(getActivity())) {
				//Ads Progress Bar loading.....
				ShimmerFrameLayout mShimmerViewContainer = view.findViewById(R.id.shimmer_300);
				ImageView bannerAds = view.findViewById(R.id.banner_image);
				RelativeLayout nativeAds = view.findViewById(R.id.nativeAds);
				RelativeLayout nativeAdsContainer = view.findViewById(R.id.sNativeAds);
				//Facebook Native
				SplashLaunchActivity.NativeAdsFB(getActivity(), nativeAds, nativeAdsContainer, mShimmerViewContainer, bannerAds);
			} else {
				// With no network, the loading shimmer and native containers are hidden and the
				// static banner image is shown in their place.
				ShimmerFrameLayout mShimmerViewContainer = view.findViewById(R.id.shimmer_300);
				ImageView bannerAds = view.findViewById(R.id.banner_image);
				RelativeLayout nativeAds = view.findViewById(R.id.nativeAds);
				RelativeLayout nativeAdsContainer = view.findViewById(R.id.sNativeAds);
				//Ads Progress gone with no Internet available....
				mShimmerViewContainer.setVisibility(View.GONE);
				nativeAds.setVisibility(View.GONE);
				nativeAdsContainer.setVisibility(View.GONE);
				bannerAds.setVisibility(View.VISIBLE);
			}
		} else if (SplashLaunchActivity.CheckAds.equals("admob")) {
			if (CheckInternet.isNetworkAvailable(getActivity())) {
				//Ads Progress Bar loading.....
				ShimmerFrameLayout mShimmerViewContainer = view.findViewById(R.id.shimmer_300);
				FrameLayout fl_adplaceholder = view.findViewById(R.id.fl_adplaceholder);
				ImageView bannerAds = view.findViewById(R.id.banner_image);
				//AdMob Native
				SplashLaunchActivity.NativeAdsAdMob(getActivity(), fl_adplaceholder, mShimmerViewContainer, bannerAds);
			} else {
				// Offline AdMob case, which does the same as the "fb" branch with the single
				// placeholder frame.
				ShimmerFrameLayout mShimmerViewContainer = view.findViewById(R.id.shimmer_300);
				FrameLayout fl_adplaceholder = view.findViewById(R.id.fl_adplaceholder);
				ImageView bannerAds = view.findViewById(R.id.banner_image);
				//Ads Progress gone with no Internet available....
				mShimmerViewContainer.setVisibility(View.GONE);
				fl_adplaceholder.setVisibility(View.GONE);
				bannerAds.setVisibility(View.VISIBLE);
			}
		}
		// Kept in a field because onViewCreated, which runs after this returns, attaches the
		// adapter and click listener to it.
		mainList=view.findViewById(R.id.reseplist);
		return view;
	}
	public void onViewCreated(View view, Bundle savedInstanceState) {
		adapter=new EvreDex_ListAdapter(getContext());
		mainList.setAdapter(adapter);
		mainList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
				if(SplashLaunchActivity.CheckAds.equals("fb")) {
					// A new listener is set on each tap while the ad is loaded, so the one in
					// place at dismissal opens the row tapped last.
					if (SplashLaunchActivity.interstitialAd.isAdLoaded() ) {
						SplashLaunchActivity.FBADSDialog(getActivity());
						SplashLaunchActivity.interstitialAd.setAdListener(new AbstractAdListener() {
							public void onInterstitialDismissed(Ad ad) {
								super.onInterstitialDismissed(ad);
								// Reloaded before navigating so a later tap can find an ad ready
								// again.
								SplashLaunchActivity.interstitialAd.loadAd();
								Intent intent = new Intent(getActivity(), EvreDex_ResepDetailActivity.class);
								// The detail activity treats pos as 1-based. Row 0 becomes pos 1,
								// which reads listContent[0] and loads ultah1.html.
								intent.putExtra("pos", position + 1);
								startActivity(intent);
							}
						});
					} else {
						// No interstitial is ready, so navigation happens at once.
						Intent intent = new Intent(getActivity(), EvreDex_ResepDetailActivity.class);
						intent.putExtra("pos", position + 1);
						startActivity(intent);
						StartAppAd.showAd(getActivity());
					}
				} else if (SplashLaunchActivity.CheckAds.equals("admob")) {
					if (SplashLaunchActivity.mInterstitialAd.isLoaded()) {
						SplashLaunchActivity.ADSDialog(getActivity());
						SplashLaunchActivity.mInterstitialAd.setAdListener(new AdListener(){
							public void onAdClosed() {
								super.onAdClosed();
								// Same reload-then-navigate order as the "fb" branch.
								SplashLaunchActivity.mInterstitialAd.loadAd(new AdRequest.Builder().build());
								Intent intent = new Intent(getActivity(), EvreDex_ResepDetailActivity.class);
								intent.putExtra("pos", position + 1);
								startActivity(intent);
							}
						});
					} else {
						Intent intent = new Intent(getActivity(), EvreDex_ResepDetailActivity.class);
						intent.putExtra("pos", position + 1);
						startActivity(intent);
						StartAppAd.showAd(getActivity());
					}
				} else {
					// Neither mode matched: the click navigates directly and still shows a
					// StartApp ad.
					Intent intent=new Intent(getActivity(),EvreDex_ResepDetailActivity.class);
					intent.putExtra("pos", position+1);
					startActivity(intent);
					StartAppAd.showAd(getActivity());
				}
			}
		});
	}


}
