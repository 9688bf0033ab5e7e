/*
 * Decides at startup whether to log in automatically. When the application holds both a stored
 * phone and a stored password, it sends a Login request with them, and the Loading activity
 * receives the reply. Otherwise it opens MainActivity and closes Loading.
 */
package com.rb.photographyshow.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.rb.photographyshow.util.WebServiceUtils;

import java.util.HashMap;

class AutoLoginTask implements Runnable {
	final Loading loading;

	AutoLoginTask(Loading loading) {
		this.loading = loading;
	}

	@Override
	public void run() {
		// If either value is missing, the task goes straight to the main screen, so no request is
		// ever sent with an empty name or password.
		if (TextUtils.isEmpty(loading.app.getPhone())) {
			Intent mainIntent = new Intent(loading, MainActivity.class);
			loading.startActivity(mainIntent);
			loading.finish();
		} else {
			if (TextUtils.isEmpty(loading.app.getPassword())) {
				Intent mainIntent = new Intent(loading, MainActivity.class);
				loading.startActivity(mainIntent);
				loading.finish();
			} else {
				WebServiceUtils mWebServiceUtils = new WebServiceUtils(loading);
				HashMap<String, Object> params = new HashMap<String, Object>();
				params.put("Name", loading.app.getPhone());
				params.put("Pwd", loading.app.getPassword());
				// Loading is the result listener, so what happens after the login reply is decided
				// there, not here.
				mWebServiceUtils.setListener(loading);
				mWebServiceUtils.startRequest("Login", params,
						3, true);
			}
		}
	}
}
