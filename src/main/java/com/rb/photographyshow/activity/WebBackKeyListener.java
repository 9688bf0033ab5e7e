package com.rb.photographyshow.activity;

import android.view.KeyEvent;
import android.view.View;

class WebBackKeyListener implements View.OnKeyListener{
		final WebActy activity;
		WebBackKeyListener(WebActy activity) {
			this.activity = activity;
		}

		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			// A press of back steps through page history while there is any; its release does not
			// step again. Returning false lets the activity handle the key.
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
					&& activity.webView.canGoBack()) {
				activity.webView.goBack();
				return true;
			}
			return false;
		}
	}
