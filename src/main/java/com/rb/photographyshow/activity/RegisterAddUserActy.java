/*
 * Second step of registration: collects name, ID card number, address and the password twice. It
 * sends them in an InsertFeedback request, together with the phone number received from
 * RegisterActy. The reply code decides the outcome: 0 stores the phone in BaseApplication and
 * opens LoginActy, while codes -1 to 4 show an error toast. The back button just closes the
 * screen.
 */
package com.rb.photographyshow.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.rb.photographyshow.BaseApplication;
import com.rb.photographyshow.R;
import com.rb.photographyshow.util.IdCardValidator;
import com.rb.photographyshow.util.WebServiceUtils;

import java.text.ParseException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterAddUserActy extends FragmentActivity implements
		View.OnClickListener, WebServiceUtils.ResultListener {

	/**
	 * Phone from the phone extra; it is null if the activity was started without that extra.
	 */
	String phone;
	Button finishButton;
	Button backButton;
	EditText usernameInput;
	EditText idCardInput;
	EditText addressInput;
	EditText passwordInput;
	EditText confirmPasswordInput;
    protected BaseApplication app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_add_user_lay);
		
		initViews();

		phone = getIntent().getStringExtra("phone");
		app = (BaseApplication) getApplicationContext();
	}

	private void initViews() {
		usernameInput = (EditText) findViewById(R.id.edit_username);
		idCardInput = (EditText) findViewById(R.id.edit_user_idcard);
		passwordInput = (EditText) findViewById(R.id.edit_password);
		confirmPasswordInput = (EditText) findViewById(R.id.edit_again_pass);
		addressInput = (EditText) findViewById(R.id.edit_address);

		finishButton = (Button) findViewById(R.id.bt_finish);
		finishButton.setOnClickListener(this);
		backButton = (Button) findViewById(R.id.register_user_bt_back);
		backButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.register_user_bt_back:
			finish();
			break;
		case R.id.bt_finish:
			IdCardValidator idValidator = new IdCardValidator();
			String username = usernameInput.getText().toString().trim();
			String id = idCardInput.getText().toString().trim();
			String password = passwordInput.getText().toString().trim();
			
			//身份证号末位的小写 x 改为大写 X
			String lastChar = !TextUtils.isEmpty(id) ? id.substring(id.length() - 1, id.length()) : "";
			// Only a lowercase x in the last position is replaced, so "...123x" becomes "...123X".
			// An empty id gives an empty lastChar and is left as is.
			boolean isX = TextUtils.equals("x", lastChar);
			if(isX) {
				id = id.substring(0, id.length() - 1) + "X";
			}
			try {
				idValidator.validate(id);
			} catch (ParseException e1) {
			}
			
			// Only the name and password are required here. The second password, the ID and the
			// address go to the server, which reports mismatches or missing data through its reply
			// codes.
			if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
				Toast.makeText(this, "用户名或密码不能为空", Toast.LENGTH_SHORT).show();
			} else {
				WebServiceUtils mWebServiceUtils = new WebServiceUtils(this);
				HashMap<String, Object> params = new HashMap<String, Object>();
				params.put("phone", phone);
				params.put("Name", username);
				// title, Sex, Gender and Email are fixed values, not user input.
				params.put("title", "更改昵称");
				params.put("IDNumber", id);
				params.put("Sex", 0);
				params.put("Gender", 0);
				params.put("pwd", password);
				params.put("pwd1", confirmPasswordInput.getText().toString()
						.trim());
				params.put("Address", addressInput.getText().toString().trim());
				params.put("Email", "添加邮箱");
				mWebServiceUtils.setListener(this);
				mWebServiceUtils.startRequest("InsertFeedback", params,
						3, true);
			}
			break;
		}
	}
	
	@Override
	public void onResult(String serviceName, int code, String result) {
		try {
			// A reply that is not valid JSON throws here and skips every branch, so the user sees
			// no message.
			new JSONObject(result);
			if(code == 0) {
				// Only code 0 stores the phone. No login happens on this screen; it only moves the
				// user on to LoginActy.
				app.setPhone(phone);
				startActivity(new Intent(this, LoginActy.class));
				Toast.makeText(this, "注册成功", Toast.LENGTH_LONG).show();
				finish();
			} else if(code == -1) {
				Toast.makeText(this, "对不起，信息添加失败", Toast.LENGTH_LONG).show();
			} else if(code == 1) {
				Toast.makeText(this, "密码不一致！", Toast.LENGTH_LONG).show();
			} else if(code == 2) {
				Toast.makeText(this, "密码不能为空！", Toast.LENGTH_LONG).show();
			} else if(code == 3) {
				Toast.makeText(this, "该用户已注册！", Toast.LENGTH_LONG).show();
			} else if(code == 4) {
				Toast.makeText(this, "用户信息不完整！", Toast.LENGTH_LONG).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
