/*
 * Web page viewer that loads the URL from the url extra into a WebView with JavaScript on and zoom
 * off, under a fixed title. Back-key handling, progress display, page loading and the close button
 * are handed to WebBackKeyListener, WebProgressClient, WebUrlClient and WebCloseClickListener,
 * each built with this activity.
 */
package com.rb.photographyshow.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.rb.photographyshow.BaseApplication;
import com.rb.photographyshow.R;

public class WebActy extends Activity {

	WebView webView;
	Button backButton;
	Button extraButton;
	TextView titleView;
	TextView subtitleView;
    protected BaseApplication app;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web_bunner);

		webView = (WebView) findViewById(R.id.web);
		backButton = (Button) findViewById(R.id.web_b_back);

		titleView = (TextView) findViewById(R.id.tx_b);
		titleView.setText("全球影赛影展指南");

		Intent intent = getIntent();
		String url = intent.getStringExtra("url");

		WebSettings webSettings;
		// Scrollbars are drawn over the content inside its padding rather than taking up layout
		// space.
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

		webSettings = webView.getSettings();
		webSettings.setBuiltInZoomControls(false);
		webSettings.setSupportZoom(false);
		webSettings.setJavaScriptEnabled(true);

		webView.setSaveEnabled(true);

		// A null url extra is passed straight to loadUrl.
		webView.loadUrl(url);
		webView.requestFocus();

		webView.setOnKeyListener(new WebBackKeyListener(this));

		webView.setWebChromeClient(new WebProgressClient(this));
		webView.setWebViewClient(new WebUrlClient(this));
		backButton.setOnClickListener(new WebCloseClickListener(this));

	}


}
