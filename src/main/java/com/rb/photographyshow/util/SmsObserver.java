/*
 * Fills a code field from incoming SMS. Once registered on the SMS content provider, each change
 * notification queries the inbox for unread messages from one fixed sender and takes the newest.
 * The first run of digits in that message is copied into the given EditText, and the last value
 * found is also kept for getCode.
 */
package com.rb.photographyshow.util;

import android.app.Activity;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 短信验证观察者
 * 
 */
public class SmsObserver extends ContentObserver {

	// 收件箱地址
	public static final String SMS_INBOX_URI = "content://sms/inbox";
	private String code = "";
	private Activity activity = null;
	private EditText codeInput = null;

	/**
	 * onChange runs on this handler's thread and writes to codeInput, so the handler needs to be
	 * bound to the main looper.
	 */
	public SmsObserver(Activity activity, Handler handler, EditText codeInput) {
		super(handler);
		this.activity = activity;
		this.codeInput = codeInput;
	}

	@Override
	public void onChange(boolean selfChange) {
		super.onChange(selfChange);
		Uri inboxUri = Uri.parse(SMS_INBOX_URI);
		// 获取符合条件的短信
		Cursor cursor = activity.managedQuery(inboxUri, new String[] { "_id",
				"address", "body", "read" }, "address=? and read=?",
				new String[] { "1069000000000000", "0" }, "date desc");
		if (cursor != null) {
			cursor.moveToFirst();
			if (cursor.moveToFirst()) {
				String smsbody = cursor.getString(cursor
						.getColumnIndex("body"));
				// Takes the first run of digits as the code. For example, "code 1234, valid 5 min"
				// gives "1234", and a body without digits gives "".
				Pattern p = Pattern.compile("[0-9]+");
				Matcher m = p.matcher(smsbody);
				// Overwritten on every change, including with "" when the newest message has no
				// digits.
				code = m.find() ? m.group() : "";
				codeInput.setText(code);
			}
		}
	}

	public String getCode() {
		return code;
	}
}
