/*
 * Shows a bundled about page in a web view: onCreateView inflates the layout and keeps the
 * WebView, then onViewCreated configures it and loads the HTML asset, so the two must run in that
 * order.
 */
package com.evredex.MPLearnmoneyguide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

public class EvreDex_AboutUsFragment extends Fragment {
    private WebView webView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.layout_about, container, false);
        webView = v.findViewById(R.id.viewDetail);
        return v;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        WebSettings set = webView.getSettings();
        set.setBuiltInZoomControls(true);
        set.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("file:///android_asset/aboutus.html");



    }

    /**
     * Delegates every URL to the default handling; because a client is set, links load inside this
     * WebView instead of being handed to another app.
     */
    private class WebViewClient extends android.webkit.WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
