/*
 * Sets up process-wide services at start: the image loader, one shared set of display options, and
 * a receiver for the system's minute tick. It also serves as the account store. Each profile
 * getter and setter reads or writes one key in the user preferences through get and put, so
 * profile values outlive the process, while the login flag lives only in a field.
 */
package com.rb.photographyshow;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.rb.photographyshow.broadcast.CheckHeartServiceBroadcast;
import com.rb.photographyshow.util.AppConstants;
import com.rb.photographyshow.util.PrefsUtil;

/**
 * 全局应用实例：用户信息保存在用户首选项中，登录状态只在本次运行内有效
 */
public class BaseApplication extends Application {

	/* 每次启动都是未登录，登录成功后为"1" */
	private String isLogin = "0";

	private DisplayImageOptions imageOptions;

	@Override
	public void onCreate() {
		super.onCreate();
		// ImageLoader must be initialised before any displayImage call, such as those the banner
		// pages make; Application.onCreate runs before any activity, which keeps that order.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		// Built once and shared through getImageOptions, so every image shown with it is cached
		// both in memory and on disk.
		imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisk(true).build();
		// ACTION_TIME_TICK arrives once a minute and is delivered only to receivers registered in
		// code, so it is registered here for the life of the process.
		registerReceiver(new CheckHeartServiceBroadcast(), new IntentFilter(Intent.ACTION_TIME_TICK));
	}

	public DisplayImageOptions getImageOptions() {
		return imageOptions;
	}

	private String get(String key) {
		return PrefsUtil.getUserPref(key, this);
	}

	private void put(String key, String value) {
		PrefsUtil.putUserPref(this, key, value);
	}

	public String getIsLogin() {
		return isLogin;
	}

	public void setIsLogin(String isLogin) {
		this.isLogin = isLogin;
	}

	/**
	 * The phone and password keys hold the credentials LoginActy saves after a successful login;
	 * they are separate from user_phone, which comes from the server's profile.
	 */
	public String getPhone() {
		return get("phone");
	}

	public void setPhone(String phone) {
		put("phone", phone);
	}

	public String getPassword() {
		return get("password");
	}

	public void setPassword(String password) {
		put("password", password);
	}

	/* 宿主的ContextWrapper已有int getUserId()，故用此名 */
	public String getLoginUserId() {
		return get("user_id");
	}

	public void setUserId(String userId) {
		put("user_id", userId);
	}

	public String getUserName() {
		return get(AppConstants.KEY_PERSON_NAME);
	}

	public void setUserName(String userName) {
		put(AppConstants.KEY_PERSON_NAME, userName);
	}

	public String getUserPhone() {
		return get("user_phone");
	}

	public void setUserPhone(String userPhone) {
		put("user_phone", userPhone);
	}

	public String getUserType() {
		return get("user_type");
	}

	public void setUserType(String userType) {
		put("user_type", userType);
	}

	public String getDateTime() {
		return get("date_time");
	}

	public void setDateTime(String dateTime) {
		put("date_time", dateTime);
	}

	public String getUserEmail() {
		return get(AppConstants.KEY_PERSON_EMAIL);
	}

	public void setUserEmail(String userEmail) {
		put(AppConstants.KEY_PERSON_EMAIL, userEmail);
	}

	public String getAddress() {
		return get(AppConstants.KEY_PERSON_ADDRESS);
	}

	public void setAddress(String address) {
		put(AppConstants.KEY_PERSON_ADDRESS, address);
	}

	public String getBirthday() {
		return get(AppConstants.KEY_PERSON_BIRTHDAY);
	}

	public void setBirthday(String birthday) {
		put(AppConstants.KEY_PERSON_BIRTHDAY, birthday);
	}

	public String getGender() {
		return get(AppConstants.KEY_PERSON_GENDER);
	}

	public void setGender(String gender) {
		put(AppConstants.KEY_PERSON_GENDER, gender);
	}

	public String getIdentityId() {
		return get(AppConstants.KEY_PERSON_ID_CARD);
	}

	public void setIdentityId(String identityId) {
		put(AppConstants.KEY_PERSON_ID_CARD, identityId);
	}

	public String getNickname() {
		return get(AppConstants.KEY_PERSON_NICK);
	}

	public void setNickname(String nickname) {
		put(AppConstants.KEY_PERSON_NICK, nickname);
	}

	public String getSex() {
		return get("sex");
	}

	public void setSex(String sex) {
		put("sex", sex);
	}
}
