/*
 * Opens a page given by its uri in a full-screen WebView with JavaScript on, and shows the page's
 * title as the activity title. createIntent optionally adds a counter_name query parameter before
 * the uri becomes the intent's data, and onCreate loads that data.
 */
package bbc.mobile.news.v3.ui.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.app.BaseActivity;

/**
 * Shows a web page in the app when no browser offers custom tabs. The page's analytics get the
 * counter name as its counter_name parameter.
 */
public class WebViewActivity extends BaseActivity {

    public static Intent createIntent(Context context, Uri uri, @Nullable String counterName) {
        Uri page = counterName == null ? uri : uri.buildUpon().appendQueryParameter("counter_name", counterName).build();
        return new Intent(context, WebViewActivity.class).setData(page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links followed on the page load in this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Called whenever the page reports a title, so the activity title follows
                // navigation within the page.
                setTitle(title);
            }
        });
        // getDataString is the uri that createIntent put in the intent.
        webView.loadUrl(getIntent().getDataString());
    }
}
