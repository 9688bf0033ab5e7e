/*
 * Password change screen: the upload button checks the two fields locally, then sends an UpdatePwd
 * request that names the account by the stored user phone. A result code of 0 shows the
 * CustomDialog built from the customdialog layout with 2 as its last argument; other codes show
 * nothing here.
 */
package com.rb.photographyshow.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.rb.photographyshow.BaseApplication;
import com.rb.photographyshow.R;
import com.rb.photographyshow.util.CustomDialog;
import com.rb.photographyshow.util.WebServiceUtils;

import java.util.HashMap;

/**
 * 修改密码界面：成功后提示重新登录
 */
public class ChangePasswordActy extends Activity implements View.OnClickListener,
		WebServiceUtils.ResultListener {

	Button backButton;
	Button uploadButton;
	EditText passwordInput;
	EditText againInput;
	protected BaseApplication app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_pswd_lay);
		app = (BaseApplication) getApplicationContext();

		backButton = (Button) findViewById(R.id.ch_psd_back);
		passwordInput = (EditText) findViewById(R.id.edit_psd);
		againInput = (EditText) findViewById(R.id.edit_again_psw);
		uploadButton = (Button) findViewById(R.id.bt_upload);
		backButton.setOnClickListener(this);
		uploadButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ch_psd_back:
			finish();
			break;
		case R.id.bt_upload:
			// Both fields are trimmed before comparing, so "abc " and "abc" match, and an empty
			// first field is refused before the match check.
			String password = passwordInput.getText().toString().trim();
			if (TextUtils.isEmpty(password)) {
				Toast.makeText(this, "密码不能为空！", Toast.LENGTH_SHORT).show();
			} else if (!TextUtils.equals(password, againInput.getText().toString().trim())) {
				Toast.makeText(this, "密码不一致！", Toast.LENGTH_SHORT).show();
			} else {
				WebServiceUtils mWebServiceUtils = new WebServiceUtils(this);
				HashMap<String, Object> params = new HashMap<String, Object>();
				// The account comes from the profile's user_phone, saved at login, not from the
				// phone typed on the login screen.
				params.put("Phone", app.getUserPhone());
				params.put("Pwd", password);
				// A new WebServiceUtils is made for each press, and its result returns to onResult
				// here.
				mWebServiceUtils.setListener(this);
				mWebServiceUtils.startRequest("UpdatePwd", params, 3, true);
			}
			break;
		}
	}

	@Override
	public void onResult(String method, int code, String result) {
		if (code == 0) {
			new CustomDialog(this, R.style.mystyle, R.layout.customdialog, 2).show();
		}
	}
}
