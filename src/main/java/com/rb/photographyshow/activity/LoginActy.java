/*
 * Login screen: the phone field starts with the phone saved by the last successful login, and the
 * login button sends a Login request with the trimmed phone and password. A zero result code
 * stores the returned profile through Loading.saveUser, saves the typed credentials for the next
 * start and returns to MainActivity; the text link opens RegisterActy.
 */
package com.rb.photographyshow.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.rb.photographyshow.BaseApplication;
import com.rb.photographyshow.R;
import com.rb.photographyshow.util.WebServiceUtils;

import java.util.HashMap;

/**
 * 登录界面：手机号和密码登录，或进入注册
 */
public class LoginActy extends Activity implements View.OnClickListener,
		WebServiceUtils.ResultListener {

	EditText phoneInput;
	EditText passwordInput;
	Button loginButton;
	TextView registerText;
	protected BaseApplication app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_lay);
		app = (BaseApplication) getApplicationContext();

		phoneInput = (EditText) findViewById(R.id.user_name);
		passwordInput = (EditText) findViewById(R.id.user_password);
		loginButton = (Button) findViewById(R.id.login_bt);
		registerText = (TextView) findViewById(R.id.login_tx_test);
		phoneInput.setText(app.getPhone());
		loginButton.setOnClickListener(this);
		registerText.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.login_bt:
			WebServiceUtils mWebServiceUtils = new WebServiceUtils(this);
			HashMap<String, Object> params = new HashMap<String, Object>();
			// No local checks run before sending: empty fields go to the server as they are.
			params.put("Name", phoneInput.getText().toString().trim());
			params.put("Pwd", passwordInput.getText().toString().trim());
			mWebServiceUtils.setListener(this);
			mWebServiceUtils.startRequest("Login", params, 3, true);
			break;
		case R.id.login_tx_test:
			startActivity(new Intent(this, RegisterActy.class));
			break;
		}
	}

	@Override
	public void onResult(String method, int code, String result) {
		// On any other code the screen stays open with the input kept.
		if (code == 0) {
			Loading.saveUser(app, result);
			// 保存手机号和密码，下次启动自动登录
			app.setPhone(phoneInput.getText().toString().trim());
			app.setPassword(passwordInput.getText().toString().trim());
			Intent intent = new Intent(this, MainActivity.class);
			// CLEAR_TOP finishes the activities above an existing MainActivity in the task, so the
			// user returns to that one instead of stacking a new copy.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
	}
}
