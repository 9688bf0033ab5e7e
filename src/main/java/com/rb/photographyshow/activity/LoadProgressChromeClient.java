/*
 * Shows WebView load progress in the PeaceXZActy title: one title once progress reaches 100, and a
 * loading title for every lower value.
 */
package com.rb.photographyshow.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class LoadProgressChromeClient extends WebChromeClient {
	
	final PeaceXZActy activity;
	
	LoadProgressChromeClient(PeaceXZActy activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int progress) {
		if(progress == 100) {
			activity.setTitle("加载完成");
		} else {
			activity.setTitle("加载中.......");
		}
		
	}
}
