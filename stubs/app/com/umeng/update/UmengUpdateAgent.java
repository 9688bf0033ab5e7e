/*
 * Plain stand-in for the Umeng update SDK, which no registry serves: update() checks nothing, so
 * the app never offers a new version.
 */
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {
	public static void update(Context context) {
	}
}
