/*
 * Click listener that finishes the WebActy it was built with, closing that screen.
 */
package com.rb.photographyshow.activity;

import android.view.View;

class WebCloseClickListener implements View.OnClickListener{
		final WebActy activity;
		WebCloseClickListener(WebActy activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			activity.finish();
		}
	}
