/*
 * Click handler that opens LoginActy and then finishes PeaceXZActy, so backing out of the login
 * screen does not return to that page.
 */
package com.rb.photographyshow.activity;

import android.content.Intent;
import android.view.View;

class PeaceXZLoginListener implements View.OnClickListener {

	final PeaceXZActy activity;

	PeaceXZLoginListener(PeaceXZActy activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, LoginActy.class));
		activity.finish();
	}
}
