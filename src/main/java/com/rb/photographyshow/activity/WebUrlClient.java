/*
 * Keeps link navigation in the same WebView by loading each requested URL there and reporting it
 * as handled.
 */
package com.rb.photographyshow.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebUrlClient extends WebViewClient{
		final WebActy activity;
		WebUrlClient(WebActy activity) {
			this.activity = activity;
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true; // 当前WebView处理Url;
		}

	}
