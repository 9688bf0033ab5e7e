/*
 * Shows the member's profile and opens an editor for single fields. On creation it sends a
 * SelectPin request with the phone stored in the application; onResult parses the reply as a
 * UserModel and fills one text view per field, turning the user type and sex codes into labels.
 * Tapping an editable row starts ChangeUserDataActy with a type key and the row's current text
 * under request code 1. When that editor returns RESULT_OK, the profile is requested again so the
 * screen shows the saved values.
 */
package com.rb.photographyshow.activity.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rb.photographyshow.BaseApplication;
import com.rb.photographyshow.R;
import com.rb.photographyshow.model.UserModel;
import com.rb.photographyshow.util.WebServiceUtils;

import java.util.HashMap;

/**
 * 会员资料界面
 */
public class UserDataActy extends FragmentActivity implements View.OnClickListener,
		WebServiceUtils.ResultListener {

	/* 返回按钮 */
	Button backButton;

	/* 用户名 */
	LinearLayout nameLayout;

	/* 昵称 */
	LinearLayout nickLayout;

	/* 手机号 */
	LinearLayout phoneLayout;

	/* 电子邮箱 */
	LinearLayout emailLayout;

	/* 会员类型 */
	LinearLayout vipTypeLayout;

	/* 性别 */
	LinearLayout sexLayout;

	/* 年龄 */
	LinearLayout ageLayout;

	/* 生日 */
	LinearLayout birthdayLayout;

	/* 身份证 */
	LinearLayout idCardLayout;

	/* 地址 */
	LinearLayout addressLayout;

	/* 注册时间 */
	LinearLayout timeLayout;

	/* 应用实例 */
	protected BaseApplication app;

	/* 用户名 */
	TextView nameText;

	/* 昵称 */
	TextView nickText;

	/* 手机号 */
	TextView phoneText;

	/* 电子邮箱 */
	TextView emailText;

	/* 会员类型 */
	TextView vipTypeText;

	/* 性别 */
	TextView sexText;

	/* 年龄 */
	TextView ageText;

	/* 生日 */
	TextView birthdayText;

	/* 身份证 */
	TextView idCardText;

	/* 地址 */
	TextView addressText;

	/* 注册时间 */
	TextView timeText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.register_user_data_lay);
		app = (BaseApplication) getApplicationContext();
		initViews();

	}

	private void initViews() {

		// Every row layout gets this activity as its click listener; onClick decides which rows
		// open an editor.
		nameLayout = (LinearLayout) findViewById(R.id.lin_person_name);
		nameLayout.setOnClickListener(this);

		nickLayout = (LinearLayout) findViewById(R.id.lin_person_nick);
		nickLayout.setOnClickListener(this);

		phoneLayout = (LinearLayout) findViewById(R.id.lin_person_phone);
		phoneLayout.setOnClickListener(this);

		vipTypeLayout = (LinearLayout) findViewById(R.id.lin_person_vip_type);
		vipTypeLayout.setOnClickListener(this);

		emailLayout = (LinearLayout) findViewById(R.id.lin_person_email);
		emailLayout.setOnClickListener(this);

		sexLayout = (LinearLayout) findViewById(R.id.lin_person_sex);
		sexLayout.setOnClickListener(this);

		ageLayout = (LinearLayout) findViewById(R.id.lin_person_gender);
		ageLayout.setOnClickListener(this);

		birthdayLayout = (LinearLayout) findViewById(R.id.lin_person_birthday);
		birthdayLayout.setOnClickListener(this);

		idCardLayout = (LinearLayout) findViewById(R.id.lin_person_idcard);
		idCardLayout.setOnClickListener(this);

		addressLayout = (LinearLayout) findViewById(R.id.lin_person_address);
		addressLayout.setOnClickListener(this);

		timeLayout = (LinearLayout) findViewById(R.id.lin_person_time);
		timeLayout.setOnClickListener(this);

		// These views are filled only in onResult; until the SelectPin reply arrives they show the
		// layout's text.
		nameText = (TextView) findViewById(R.id.tx_person_name);

		nickText = (TextView) findViewById(R.id.tx_person_nick);

		phoneText = (TextView) findViewById(R.id.tx_person_phone);

		vipTypeText = (TextView) findViewById(R.id.tx_person_vip_type);

		emailText = (TextView) findViewById(R.id.tx_person_email);

		sexText = (TextView) findViewById(R.id.tx_person_sex);

		ageText = (TextView) findViewById(R.id.tx_person_gender);

		birthdayText = (TextView) findViewById(R.id.tx_person_birthday);

		idCardText = (TextView) findViewById(R.id.tx_person_idcard);

		addressText = (TextView) findViewById(R.id.tx_person_address);

		timeText = (TextView) findViewById(R.id.tx_person_time);

		// 返回按钮
		backButton = (Button) findViewById(R.id.register_user_data_bt_back);
		backButton.setOnClickListener(this);

		/* 加载数据 */
		loadUserData();
	}

	/**
	 * Runs on creation and after each saved edit; every call is a new request whose reply goes to
	 * onResult.
	 */
	private void loadUserData() {

		WebServiceUtils utils = new WebServiceUtils(this);
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("Phone", app.getUserPhone());
		utils.setListener(this);
		utils.startRequest("SelectPin", params,
				3, true);

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.register_user_data_bt_back:
			finish();
			break;

		// Each editable row sends a type key and its shown text. The keys must match those
		// ChangeUserDataActy checks, or the editor shows no hint and saves nothing; request code 1
		// is what onActivityResult reloads on.
		case R.id.lin_person_name:
			startActivityForResult(
					new Intent(UserDataActy.this, ChangeUserDataActy.class)
							.putExtra("type", "person_name").putExtra("data",
									nameText.getText().toString()), 1);

			break;
		case R.id.lin_person_nick:
			startActivityForResult(
					new Intent(UserDataActy.this, ChangeUserDataActy.class)
							.putExtra("type", "person_nick").putExtra("data",
									nickText.getText().toString()), 1);
			break;

		case R.id.lin_person_email:
			startActivityForResult(
					new Intent(UserDataActy.this, ChangeUserDataActy.class)
							.putExtra("type", "person_email").putExtra("data",
									emailText.getText().toString()), 1);
			break;

		// The sex row sends the key race with its label, so 男 comes back as code 0 and 女 as 1.
		case R.id.lin_person_sex:
			startActivityForResult(
					new Intent(UserDataActy.this, ChangeUserDataActy.class)
							.putExtra("type", "race").putExtra("data",
									sexText.getText().toString()), 1);
			break;

		// The age row uses the key person_gender, the field where the application keeps the age.
		case R.id.lin_person_gender:
			startActivityForResult(
					new Intent(UserDataActy.this, ChangeUserDataActy.class)
							.putExtra("type", "person_gender").putExtra("data",
									ageText.getText().toString()), 1);
			break;

		case R.id.lin_person_birthday:
			startActivityForResult(
					new Intent(UserDataActy.this, ChangeUserDataActy.class)
							.putExtra("type", "person_birthday").putExtra(
									"data", birthdayText.getText().toString()), 1);
			break;

		case R.id.lin_person_idcard:
			startActivityForResult(
					new Intent(UserDataActy.this, ChangeUserDataActy.class)
							.putExtra("type", "person_idcard").putExtra("data",
									idCardText.getText().toString()), 1);
			break;

		case R.id.lin_person_address:
			startActivityForResult(
					new Intent(UserDataActy.this, ChangeUserDataActy.class)
							.putExtra("type", "person_address").putExtra("data",
									addressText.getText().toString()), 1);
			break;

		// Phone, member type and registration time rows also use this listener but land here, so
		// they open no editor.
		default:
			break;
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// ChangeUserDataActy returns RESULT_OK only after its UpdatePin request answered code 0;
		// reloading shows the stored values.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			loadUserData();

		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onResult(String method, int code, String result) {
		if (code == 0) {
			// The whole reply is parsed as one UserModel; any nonzero code leaves every field as
			// it was.
			UserModel user = com.alibaba.fastjson.JSON.parseObject(result, UserModel.class);
			nameText.setText(user.getUserName());
			nickText.setText(user.getNickname());
			phoneText.setText(user.getUserPhone());
            // User type 0 reads 普通会员 and 1 reads 高级会员; any other value keeps the previous text.
            if (user.getUserType()==0) {
            	vipTypeText.setText("普通会员");
			}else if (user.getUserType()==1) {
				vipTypeText.setText("高级会员");
			}
			emailText.setText(user.getUserEmail());
            // Sex codes 0 and 1 map to 男 and 女, as in ChangeUserDataActy. Other codes
            // leave the text unchanged.
            if (user.getSex()==0) {
				sexText.setText("男");
			} else if (user.getSex()==1) {
				sexText.setText("女");
			}
			// The gender field carries the age, which ChangeUserDataActy only saves as 1 to 9
			// digits.
			ageText.setText(user.getGender());
			birthdayText.setText(user.getBirthday());
			idCardText.setText(user.getIdentityId());
			addressText.setText(user.getAddress());
			timeText.setText(user.getDateTime());
		}

	}
}
