package com.evredex.MPLearnmoneyguide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

@SuppressWarnings("deprecation")
public class EvreDex_ResepDetailActivity extends Activity {

	private WebView webView;
	int pos;
	public EvreDex_MyApplication app;
	private String htmlShare="";
	private boolean isfaved;
	private ImageView fav;

	public void onCreate(Bundle savedinstancestate) {
		super.onCreate(savedinstancestate);
		app=(EvreDex_MyApplication)getApplication();
		setContentView(R.layout.layout_view);
		// Any CheckAds value other than "fb" or "admob" leaves the banner views exactly as laid
		// out.
		if (SplashLaunchActivity.CheckAds.equals("fb")) {
			if(CheckInternet.isNetworkAvailable(EvreDex_ResepDetailActivity.this)) {
				RelativeLayout mBanner10 = findViewById(R.id.btm10); //Ads Progress Bar loading.....
				RelativeLayout ads2 = findViewById(R.id.ads2);
				ImageView bannerAds = findViewById(R.id.bannerads);
				SplashLaunchActivity.FbBanner(EvreDex_ResepDetailActivity.this, mBanner10, ads2, bannerAds);
			} else{
				RelativeLayout mBanner10 = findViewById(R.id.btm10); //Ads Progress Bar loading.....
				RelativeLayout ads2 = findViewById(R.id.ads2);
				mBanner10.setVisibility(View.GONE);//Ads Progress gone with no Internet available....
				ads2.setVisibility(View.GONE);
			}
		} else if (SplashLaunchActivity.CheckAds.equals("admob")) {
			if(CheckInternet.isNetworkAvailable(EvreDex_ResepDetailActivity.this)) {
				RelativeLayout mBanner10 = findViewById(R.id.btm10); //Ads Progress Bar loading.....
				SplashLaunchActivity.AdMobBanner(EvreDex_ResepDetailActivity.this, mBanner10);
			} else{
				RelativeLayout mBanner10 = findViewById(R.id.btm10);
				mBanner10.setVisibility(View.GONE); //Ads Progress gone with no Internet available....
			}
		}

		// pos is 1-based. It falls back to 1 when the intent carries no extras; a recreated
		// activity keeps its intent, so it reads pos from it again.
		Bundle extras = null;
		if(savedinstancestate==null){
			extras=getIntent().getExtras();
			if(extras!=null){
				pos=extras.getInt("pos");
			}else {
				pos=1;
			}
		}else{
			pos=getIntent().getIntExtra("pos", 1);
		}
		TextView title=findViewById(R.id.title);
		// listContent is 0-based, so pos 3 shows listContent[2]. pos must stay between 1 and the
		// array length.
		title.setText(app.listContent[pos-1]);
		
		ImageView share=findViewById(R.id.share);
		share.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				Intent share = new Intent (Intent.ACTION_SEND);
				share.setType("text/plain");
				// This uses the same pos-1 index as the title, so the shared name matches the
				// heading.
				share.putExtra(Intent.EXTRA_TEXT, "Temukan resep "+app.listContent[pos-1]+" di Aplikasi Resep Kue Ulang Tahun " +
						"http://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName());
				startActivity(Intent.createChooser(share, "Share using"));
			}
		});
			
		webView=findViewById(R.id.viewDetail);
		WebSettings webSettings=webView.getSettings();
		webSettings.setBuiltInZoomControls(true);
		webSettings.setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		// The asset name is built from the same pos as the title, e.g. pos 3 loads ultah3.html.
		// Title and page only match if both follow the same numbering.
		webView.loadUrl("file:///android_asset/ultah"+pos+".html");
	}
	
	
	/**
	 * The default shouldOverrideUrlLoading returns false, so links open inside this WebView rather
	 * than in a browser.
	 */
	private class WebViewClient extends android.webkit.WebViewClient {
	    @Override
	    // show the web page in webview but not in web browser
	    public boolean shouldOverrideUrlLoading(WebView view, String url) {
	        return super.shouldOverrideUrlLoading(view, url);

	    }
	 }
}
