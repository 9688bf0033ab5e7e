/*
 * Settings screen with four actions: back, change password, edit user data and log out. The
 * password and user-data entries first check the login flag in BaseApplication, and show a dialog
 * instead when the flag is 0. Logging out blanks the stored user fields, sets the flag to 0 and
 * returns to MainActivity. The activity registers itself with ActivityManager when it is created.
 */
package com.rb.photographyshow.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.rb.photographyshow.ActivityManager;
import com.rb.photographyshow.BaseApplication;
import com.rb.photographyshow.R;
import com.rb.photographyshow.activity.usercenter.UserDataActy;
import com.rb.photographyshow.util.CustomDialog;

public class SettingActy extends Activity implements View.OnClickListener {

	LinearLayout passwordLayout;
	LinearLayout messageLayout;
	Button logoutButton;
	Button backButton;
	protected BaseApplication app;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lay_setting);
		
        app = (BaseApplication) getApplicationContext();
		
		initViews();
		
		ActivityManager.getInstance().addActivity(this);
	}
	
	private void initViews() {
		passwordLayout = (LinearLayout) findViewById(R.id.lin_set_password);
		messageLayout = (LinearLayout) findViewById(R.id.lin_set_message);
		logoutButton = (Button) findViewById(R.id.bt_out_login);
		backButton = (Button) findViewById(R.id.bt_set_back);
		
		backButton.setOnClickListener(this);
		logoutButton.setOnClickListener(this);
		messageLayout.setOnClickListener(this);
		passwordLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		
		// Built before the switch, so each click creates a dialog whether or not it is shown.
		final CustomDialog dialog = new CustomDialog(this, R.style.mystyle, R.layout.customdialog,
				1);
		
		switch (v.getId()) {
		case R.id.bt_set_back:
			finish();
			break;
		case R.id.lin_set_password:
			// Only the exact string 0 counts as logged out; any other value, null included, opens
			// the screen.
			if(TextUtils.equals(app.getIsLogin(), "0")) {
				dialog.show();
			} else {
				startActivity(new Intent(this, ChangePasswordActy.class));
			}
			break;
		case R.id.lin_set_message:
			if(TextUtils.equals(app.getIsLogin(), "0")) {
				dialog.show();
			} else {
			Intent intent = new Intent(this, UserDataActy.class);
			startActivity(intent);
			}

			break;
		case R.id.bt_out_login:
			app.setUserName("");
			app.setPassword("");
			app.setUserPhone("");
			app.setUserType("");
			app.setDateTime("");
			app.setUserEmail("");
			app.setAddress("");
			app.setBirthday("");
			app.setGender("");
			app.setIdentityId("");
			app.setNickname("");
			app.setUserId("");
			app.setSex("");
			app.setIdentityId("");
			app.setNickname("");
			// The login flag is reset last, after every profile field has been blanked.
			app.setIsLogin("0");
			Intent intent = new Intent(this, MainActivity.class);
			// FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing MainActivity in
			// the task, including this one, so back does not return to settings.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;

		default:
			break;
		}

	}

}
