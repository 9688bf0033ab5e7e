/*
 * Holds the keys, endpoints and limits shared across the app, along with two static helpers: a
 * regex check for mobile numbers and a lookup of the app's version name. WebServiceTask reads the
 * endpoint, API key and timeout values when it builds each SOAP call, and WebServiceHandler reads
 * the toast duration.
 */
package com.rb.photographyshow.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.regex.Pattern;

/**
 * 常量管理类
 * 
 */
public class AppConstants {

	/**
	 * ********* SharedPreferences *********
	 */
	public static final String KEY_PERSON_NAME = "person_name"; // 姓名
	public static final String KEY_PERSON_NICK = "person_nick"; // 昵称
	public static final String KEY_PERSON_EMAIL = "person_email"; // 邮箱
	public static final String KEY_PERSON_GENDER = "person_gender"; // 性别
	public static final String KEY_PERSON_BIRTHDAY = "person_birthday"; // 生日
	public static final String KEY_PERSON_ID_CARD = "person_idcard"; // 身份证
	public static final String KEY_PERSON_ADDRESS = "person_address"; // 地址

	public static final String KEY_RACE = "race";
	public static final String KEY_VIP = "vip";
	public static final String KEY_US = "us";
	public static final String KEY_BANQUAN = "banquan";
	
	/**
	 * Has the same value "race" as KEY_RACE, so both refer to the same key wherever they are used.
	 */
	public static final String KEY_RACE_TYPE = "race";
	public static final String KEY_BEFORE = "before";
	public static final String KEY_NEWS = "news";
	
	public static final int TYPE_SECOND = 2;
	public static final int TYPE_THIRD = 3;

	public static final String SOAP_NAMESPACE = "http://tempuri.org/";// 命名空间
	public static final String INFORMATION_URL = "http://www.contest-site.example/Mobile/InformationShow.aspx?CID=1";
	public static final String SITE_URL = "http://www.contest-site.example";// 站点地址
	public static final String VIDEO_GAME_URL = "http://www.contest-site.example/Mobile/VideoGameShow.aspx";
	public static final String WORKS_URL = "http://www.contest-site.example/Mobile/WorksShow.aspx";
	public static final String OPEN_API_URL = "http://www.contest-site.example/OpenAPI.asmx";// openapi
	/**
	 * WebServiceTask sends this as the "Key" property, added before any other request parameter.
	 */
	public static final String API_KEY = "YOUR_API_KEY";// key

	/**
	 * Passed to HttpTransportSE as the timeout for each SOAP call; a socket timeout there is
	 * reported as code 10.
	 */
	public static final int CONNECT_TIMEOUT_MS = 10000;// 链接超时时间，单位MS
	public static final int TOAST_DURATION_MS = 3000;// 提示显示时间，单位MS
	public static final int LIST_LIMIT = 10;

	/**
	 * These match the mode values read by WebServiceUtils.startRequest: 0 shows no progress
	 * dialog, and 1 shows one with the R.string.dialog_get text.
	 */
	public static final int MODE_DEFAULT = 0;
	public static final int MODE_ONE = 1;

	/**
	 * 判断手机号是否正确
	 */
	public static boolean isMobileNumber(String mobileNumber) {
		// Accepts exactly 11 digits. The number starts with 13 and any digit, 15 and any digit
		// except 4, or 18 and one of 0, 2 or 5-9, and eight more digits follow. For example
		// "15812345678" passes, while "15412345678" and the 10-digit "1381234567" fail.
		Pattern pattern = Pattern
				.compile("^((13[0-9])|(15[^4,\\D])|(18[0,2,5-9]))\\d{8}$");
		return pattern.matcher(mobileNumber).matches();
	}

	/**
	 * 获取软件版本号
	 */
	public static String getVersionName(Context context) {
		// Stays "" when the package lookup throws, so callers get an empty string instead of an
		// exception.
		String version = "";
		try {
			PackageManager packageManager = context.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(
					context.getPackageName(), 0);
			// 当前应用的版本名称
			version = packageInfo.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return version;
	}
}
