/*
 * Click handler that only closes the PeaceXZActy it was built with.
 */
package com.rb.photographyshow.activity;

import android.view.View;

class PeaceXZCloseListener implements View.OnClickListener {
	
	final PeaceXZActy activity;

	PeaceXZCloseListener(PeaceXZActy activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
