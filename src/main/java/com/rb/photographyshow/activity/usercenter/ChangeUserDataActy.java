/*
 * Edits one member profile field at a time. The caller passes a field type and its current text as
 * the type and data extras; the text fills the input box and the type picks the hint label. On
 * save the trimmed input is written into the matching field of the shared BaseApplication, the sex
 * code and age are checked, and the whole profile is sent in an UpdatePin request. A result code
 * of 0 returns RESULT_OK so the caller can reload.
 */
package com.rb.photographyshow.activity.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.rb.photographyshow.BaseApplication;
import com.rb.photographyshow.R;
import com.rb.photographyshow.util.WebServiceUtils;
import com.rb.photographyshow.view.ClearEditText;

import java.util.HashMap;

/**
 * 修改单项会员资料界面
 */
public class ChangeUserDataActy extends FragmentActivity implements
		View.OnClickListener, WebServiceUtils.ResultListener {

	/* 返回按钮 */
	Button backButton;

	/* 保存按钮 */
	Button saveButton;

	/* 输入框 */
	ClearEditText inputEdit;

	/* 说明文字 */
	TextView hintText;

	/* 应用实例 */
	protected BaseApplication app;

	/* 传递而来数据的类型 以及内容 */
	String type, data;

	// 将值保存到应用实例
	private void saveInput() {
		// Each type key maps to one application setter. For race, 男 becomes code 0, 女 code 1 and
		// any other text code 2; for example, input "女 " trims to 女 and stores 1. The
		// person_gender key stores the age, labeled 年龄 in showHint. A null or unknown type changes
		// nothing.
		if (TextUtils.equals(this.type, "person_name")) {
			app.setUserName(inputEdit.getText().toString().trim());
		} else if (TextUtils.equals(this.type, "person_nick")) {
			app.setNickname(inputEdit.getText().toString().trim());
		} else if (TextUtils.equals(this.type, "person_email")) {
			app.setUserEmail(inputEdit.getText().toString().trim());
		} else if (TextUtils.equals(this.type, "race")) {
			if (TextUtils.equals(inputEdit.getText().toString().trim(), "男")) {
				app.setSex("0");
			} else if (TextUtils.equals(inputEdit.getText().toString().trim(), "女")) {
				app.setSex("1");
			} else {
				app.setSex("2");
			}
		} else if (TextUtils.equals(this.type, "person_gender")) {
			app.setGender(inputEdit.getText().toString().trim());
		} else if (TextUtils.equals(this.type, "person_birthday")) {
			app.setBirthday(inputEdit.getText().toString().trim());
		} else if (TextUtils.equals(this.type, "person_idcard")) {
			app.setIdentityId(inputEdit.getText().toString().trim());
		} else if (TextUtils.equals(this.type, "person_address")) {
			app.setAddress(inputEdit.getText().toString().trim());
		}

	}

	// 显示提示语
	private void showHint() {

		// Uses the same keys as saveInput; an unmatched type leaves the layout's own hint text.
		if (TextUtils.equals(this.type, "person_name")) {
			hintText.setText("用户名");
		} else if (TextUtils.equals(this.type, "person_nick")) {
			hintText.setText("昵称");
		} else if (TextUtils.equals(this.type, "person_email")) {
			hintText.setText("邮箱");
		} else if (TextUtils.equals(this.type, "race")) {
			hintText.setText("性别");
		} else if (TextUtils.equals(this.type, "person_gender")) {
			hintText.setText("年龄");
		} else if (TextUtils.equals(this.type, "person_birthday")) {
			hintText.setText("生日");
		} else if (TextUtils.equals(this.type, "person_idcard")) {
			hintText.setText("身份证号");
		} else if (TextUtils.equals(this.type, "person_address")) {
			hintText.setText("地址");
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_userdata_lay);
		// BaseApplication holds the user's profile, which this screen both reads and overwrites.
		app = (BaseApplication) getApplicationContext();
		initViews();

	}

	private void initViews() {

		inputEdit = (ClearEditText) findViewById(R.id.edit_username);
		hintText = (TextView) findViewById(R.id.tx_hint);
		saveButton = (Button) findViewById(R.id.bt_save_data);
		backButton = (Button) findViewById(R.id.data_bt_back);
		saveButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		// 获取传递数据
		Intent intent = getIntent();
		// If the extras are absent, type stays null, so no hint is set and saving changes no
		// field.
		type = intent.getStringExtra("type");
		data = intent.getStringExtra("data");
		inputEdit.setText(data);
		showHint();
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.data_bt_back:
			finish();
			break;

		case R.id.bt_save_data:

			// Snapshot of the sex code and age taken before saveInput, so a rejected edit can
			// restore them.
			String sex = app.getSex(), age = app.getGender();
			saveInput();
			// Code 2 marks sex text that was neither 男 nor 女, and the age must be a number. Nothing
			// is sent then, and the app keeps the previous values.
			if (TextUtils.equals(app.getSex(), "2") || !app.getGender().matches("[0-9]{1,9}")) {
				app.setSex(sex);
				app.setGender(age);
				Toast.makeText(this, "信息输入不正确", Toast.LENGTH_SHORT).show();
				return;
			}

			// The full profile is sent, not only the edited field, read back from the application
			// after saveInput.
			WebServiceUtils utils = new WebServiceUtils(this);
			HashMap<String, Object> params = new HashMap<String, Object>();
			// Id and Sex hold codes, and Gender was checked above, so each is integer text for
			// Integer.parseInt.
			params.put("Id", Integer.parseInt(app.getLoginUserId()));
			params.put("UserPhone", app.getUserPhone());
			params.put("UserName", app.getUserName());
			params.put("IdentityId", app.getIdentityId());
			params.put("Sex", Integer.parseInt(app.getSex()));
			params.put("Gender", Integer.parseInt(app.getGender()));
			params.put("Nickname", app.getNickname());
			params.put("Birthday", app.getBirthday());
			params.put("Address", app.getAddress());
			params.put("UserEmail", app.getUserEmail());

			// onResult receives the UpdatePin reply through this listener.
			utils.setListener(this);
			utils.startRequest("UpdatePin", params,
					3, true);

			break;
		default:
			break;
		}

	}

	@Override
	public void onResult(String method, int code, String result) {
		// Only code 0 closes the screen; on other codes it stays open and the application keeps
		// the edited value.
		if (code == 0) {
			Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
			// UserDataActy reloads the profile when it gets RESULT_OK for its request code 1.
			setResult(RESULT_OK);
			finish();

		}

	}

}
