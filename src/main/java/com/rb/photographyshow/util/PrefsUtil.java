/*
 * Reads and writes string values in two private SharedPreferences files: one for app-wide settings
 * and one for user data, so the user file can be wiped on its own. Every write path builds an
 * editor and calls commit, which writes to disk synchronously on the calling thread. Reads fall
 * back to "", so callers cannot tell a missing key from an empty stored value.
 */
package com.rb.photographyshow.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

/**
 * SharedPreference工具
 * 
 */
public class PrefsUtil {
	
	/** 程序SP文件名. */
	public static String APP_PREFS_NAME = "appsp";

	/** 用户SP文件名. */
	public static String USER_PREFS_NAME = "usersp";
	
	/**
	 * Writes all map entries through one editor and a single commit, so the batch is saved
	 * together. A null value removes its key, as putString(key, null) does.
	 */
	public static void saveUserPrefs(Map<String, String> map, Context context){
		SharedPreferences sp = context.getSharedPreferences(USER_PREFS_NAME,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		Entry<String, String> en;
		for (Iterator<Entry<String, String>> it = map.entrySet().iterator(); it.hasNext();){
			en = it.next();
			edit.putString(en.getKey(), en.getValue());
		}
		edit.commit();
	}
	
	/**
	 * Same batch write as saveUserPrefs, but into the app file.
	 */
	public static void saveAppPrefs(Map<String, String> map, Context context){
		SharedPreferences sp = context.getSharedPreferences(APP_PREFS_NAME,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		Entry<String, String> en;
		for (Iterator<Entry<String, String>> it = map.entrySet().iterator(); it.hasNext();){
			en = it.next();
			edit.putString(en.getKey(), en.getValue());
		}
		edit.commit();
	}
	
	/**
	 * 保存用户首选项
	 * 
	 * @param context
	 * @param key
	 * @param value
	 */
	public static void putUserPref(Context context, String key, String value) {
		SharedPreferences sp = context.getSharedPreferences(USER_PREFS_NAME,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putString(key, value);
		edit.commit();
	}

	/**
	 * 保存App首选项
	 * 
	 * @param context
	 * @param key
	 * @param value
	 */
	public static void putAppPref(Context context, String key, String value) {
		SharedPreferences sp = context.getSharedPreferences(APP_PREFS_NAME,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.putString(key, value);
		edit.commit();
	}

	/**
	 * 读取用户首选项
	 * 
	 * @param key
	 * @param context
	 * @return
	 */
	public static String getUserPref(String key, Context context) {
		SharedPreferences sp = context.getSharedPreferences(USER_PREFS_NAME,
				Context.MODE_PRIVATE);
		// Returns "" for a missing key; a key stored with a non-String value makes getString throw
		// ClassCastException.
		return sp.getString(key, "");
	}

	/**
	 * 读取APP首选项
	 * 
	 * @param key
	 * @param context
	 * @return
	 */
	public static String getAppPref(String key, Context context) {
		SharedPreferences sp = context.getSharedPreferences(APP_PREFS_NAME,
				Context.MODE_PRIVATE);
		return sp.getString(key, "");
	}


	/**
	 * 清空User首选项.
	 * 
	 * @param context
	 */
	public static void clearUserPrefs(Context context) {
		SharedPreferences settings = context.getSharedPreferences(
				USER_PREFS_NAME, Context.MODE_PRIVATE);
		Editor editor = settings.edit();
		// Clears only the user file, so values written by putAppPref survive this call.
		editor.clear().commit();
	}
	
	/**
	 * 移除应用首选项.
	 * 
	 * @param key
	 * @param context
	 */
	public static void removeAppPref(String key, Context context) {
		SharedPreferences sp = context.getSharedPreferences(APP_PREFS_NAME,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		// Removing a key that is not present leaves the file as it was, but still commits.
		edit.remove(key);
		edit.commit();
	}
	
	/**
	 * 移除用户首选项.
	 * 
	 * @param key
	 * @param context
	 */
	public static void removeUserPref(String key, Context context) {
		SharedPreferences sp = context.getSharedPreferences(USER_PREFS_NAME,
				Context.MODE_PRIVATE);
		Editor edit = sp.edit();
		edit.remove(key);
		edit.commit();
	}
}
