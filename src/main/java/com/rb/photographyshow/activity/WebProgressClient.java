/*
 * Shows page load state in the WebActy's title: the loading text for every progress value other
 * than 100, the finished text at 100.
 */
package com.rb.photographyshow.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebProgressClient extends WebChromeClient{
		final WebActy activity;
		WebProgressClient(WebActy activity) {
			this.activity = activity;
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			if (newProgress == 100) {
				activity.setTitle("加载完成");
			} else {
				activity.setTitle("加载中.......");
			}
		}

	}
