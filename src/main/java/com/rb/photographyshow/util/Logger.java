/*
 * Wraps android.util.Log behind one on/off switch: each of the five methods logs at its own level,
 * but only while enabled is true.
 */
package com.rb.photographyshow.util;

import android.util.Log;

/**
 * 简单Log工具
 * 
 */
public class Logger {
	/** Preset Log TAG */
	public static final String LOG_TAG = "Togger";

	public static final int LEVEL_FIVE = 5;
	public static final int LEVEL_FOUR = 4;
	public static final int LEVEL_THREE = 3;
	public static final int LEVEL_TWO = 2;
	public static final int LEVEL_ONE = 1;
	public static final int LEVEL_ZERO = 0;
	/**
	 * Public and mutable, so setting it to false anywhere silences every method below.
	 */
	public static boolean enabled = true;

	/**
	 * 冗余
	 * 
	 */
	public static void verbose(String msg) {
		// All five methods log under the literal tag "TAG", not under LOG_TAG.
		if (enabled)
			Log.v("TAG", msg);

	}

	/**
	 * 调试
	 * 
	 */
	public static void debug(String msg) {
		if (enabled)
			Log.d("TAG", msg);
	}

	/**
	 * 信息
	 * 
	 */
	public static void info(String msg) {
		if (enabled)
			Log.i("TAG", msg);
	}

	/**
	 * 警告
	 * 
	 */
	public static void warn(String msg) {
		if (enabled)
			Log.w("TAG", msg);
	}

	/**
	 * 错误
	 * 
	 */
	public static void error(String msg) {
		if (enabled)
			Log.e("TAG", msg);
	}

}
