/*
 * Splash screen: one second after creation it runs AutoLoginTask, whose reply comes back through
 * onResult. A zero code stores the returned user JSON via saveUser; in every case MainActivity
 * starts and the splash finishes. LoginActy uses the same saveUser, so both login paths store the
 * same fields.
 */
package com.rb.photographyshow.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.rb.photographyshow.BaseApplication;
import com.rb.photographyshow.R;
import com.rb.photographyshow.model.UserModel;
import com.rb.photographyshow.util.WebServiceUtils;

/**
 * 启动页：稍候用保存的手机号和密码自动登录，然后进入首页
 */
public class Loading extends Activity implements WebServiceUtils.ResultListener {

	BaseApplication app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loading);
		app = (BaseApplication) getApplicationContext();
		// The Handler is bound to the main looper, so the task runs on the UI thread 1000 ms
		// later.
		new Handler().postDelayed(new AutoLoginTask(this), 1000);
	}

	@Override
	public void onResult(String method, int code, String desc) {
		if (code == 0) {
			saveUser(app, desc);
		}
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}

	/** 登录成功：保存用户信息并置为已登录 */
	static void saveUser(BaseApplication app, String result) {
		UserModel user = com.alibaba.fastjson.JSON.parseObject(result, UserModel.class);
		app.setUserId(String.valueOf(user.getId()));
		app.setUserName(user.getUserName());
		app.setUserPhone(user.getUserPhone());
		app.setIdentityId(user.getIdentityId());
		app.setGender(user.getGender());
		app.setUserEmail(user.getUserEmail());
		app.setSex(String.valueOf(user.getSex()));
		app.setUserType(String.valueOf(user.getUserType()));
		app.setDateTime(user.getDateTime());
		app.setAddress(user.getAddress());
		app.setNickname(user.getNickname());
		app.setBirthday(user.getBirthday());
		// Marking the login comes last, after every profile field is stored.
		app.setIsLogin("1");
	}
}
