/*
 * First step of registration: the user enters a phone number, asks the server to send a
 * verification code, then submits that code for checking. A Method request asks for the code. A
 * reply code of 60 hides the get-code button and shows a chronometer used as a countdown. A
 * content observer on the SMS provider reads the newest recent message and copies a five-character
 * code into the code field. A Select_Judge request checks the code, and on success the phone
 * number is passed on to RegisterAddUserActy.
 */
package com.rb.photographyshow.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.Toast;

import com.rb.photographyshow.R;
import com.rb.photographyshow.util.AppConstants;
import com.rb.photographyshow.util.WebServiceUtils;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActy extends Activity implements View.OnClickListener,
		WebServiceUtils.ResultListener {

	EditText phoneInput;
	EditText codeInput;
	Button getCodeButton;
	Button registerButton;
	Chronometer countdownTimer;
	/**
	 * Last code found in an SMS; it is written only by readVerifyCodeFromSms.
	 */
	String verifyCode;
	
	/**
	 * Starting length of the countdown, set in startCountdown.
	 */
	private long totalSeconds = 0;
	private Uri smsUri = Uri.parse("content://sms/");
	private SmsObserver smsObserver;
    /**
     * Set together with totalSeconds in startCountdown, and read in onResult to decide whether the
     * chronometer must be stopped.
     */
    long remainingSeconds = 0;
    /**
     * Passed to SmsObserver, so the observer's onChange runs on this handler's thread.
     */
    public Handler handler = new SmsHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lay_register);

		initViews();
		 // Registered with notifyForDescendants set to true, so a change anywhere under the sms
		 // URI triggers a read.
		 smsObserver = new SmsObserver(this,handler);
		 getContentResolver().registerContentObserver(smsUri,true,smsObserver);
	}

	@Override
	protected void onDestroy() {
		// Matches the registration in onCreate; without it the provider would keep calling into a
		// destroyed activity.
		getContentResolver().unregisterContentObserver(smsObserver);
		super.onDestroy();
	}
	
	private void initViews() {
		phoneInput = (EditText) findViewById(R.id.edit_re_phone);
		codeInput = (EditText) findViewById(R.id.edit_re_password);

		getCodeButton = (Button) findViewById(R.id.bt_re_getcode);
		getCodeButton.setOnClickListener(this);
		registerButton = (Button) findViewById(R.id.bt_re_register);
		registerButton.setOnClickListener(this);
		countdownTimer = (Chronometer) findViewById(R.id.timedown);
	}


	@Override
	public void onResult(String serviceName, int code, String result) {

		try {
			// The reply is parsed only as a check. Text that isn't JSON throws here and skips all
			// handling below, so no toast or countdown appears.
			new JSONObject(result);
			if (TextUtils.equals(serviceName, "Method")) {
				// A reply of 60 starts a 60-second countdown in place of the get-code button.
				// Codes -1 to 4 each show their own error toast, and any other code does nothing.
				if (code == 60) {
					getCodeButton.setVisibility(View.GONE);
					countdownTimer.setVisibility(View.VISIBLE);
					// The tick listener is installed before start(), so the first tick already
					// sees remainingSeconds.
					startCountdown(60);
					countdownTimer.start();
					
				} else if (code == -1) {
					Toast.makeText(this, "对不起，信息插入失败", Toast.LENGTH_LONG).show();
				} else if (code == 1) {
					Toast.makeText(this, "对不起，获取手机验证码失败请重新获取！", Toast.LENGTH_LONG)
							.show();
				} else if (code == 2) {
					Toast.makeText(this, "对不起，该手机号码已注册！", Toast.LENGTH_LONG).show();
				} else if (code == 3) {
					Toast.makeText(this, "对不起，手机号码格式不正确！", Toast.LENGTH_LONG).show();
				} else if (code == 4) {
					Toast.makeText(this, "对不起，手机号码不能为空！", Toast.LENGTH_LONG).show();
				}
			} else if (TextUtils.equals(serviceName, "Select_Judge")) {
				if(code == 0) {
					// Freezes the on-screen countdown once the code is accepted. A refused code leaves
					// it running, so the get-code button comes back at its end.
					if(remainingSeconds > 0) {
						countdownTimer.stop();
					}
					// The trimmed phone travels as the phone extra, and RegisterAddUserActy sends
					// it along with the profile.
					startActivity(new Intent(this, RegisterAddUserActy.class).putExtra("phone", phoneInput.getText().toString().trim()));
					finish();
				} else if (code == -1) {
					Toast.makeText(this, "验证码输入不正确", Toast.LENGTH_SHORT).show();
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		
		case R.id.bt_re_getcode:
			// Checks run in order, first for an empty phone and then AppConstants.isMobileNumber;
			// only a number that passes both is sent.
			if (TextUtils.isEmpty(phoneInput.getText().toString().trim())) {
				Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
			} else {
				if (AppConstants.isMobileNumber(phoneInput.getText().toString().trim())) {
					WebServiceUtils mWebServiceUtils = new WebServiceUtils(this);
					HashMap<String, Object> params = new HashMap<String, Object>();
					params.put("phone", phoneInput.getText().toString().trim());
					mWebServiceUtils .setListener(this);
					mWebServiceUtils.startRequest("Method", params, 3, true);
				} else {
					Toast.makeText(this, "请输入正确手机号", Toast.LENGTH_SHORT).show();
				}
			}
			break;
			
		case R.id.bt_re_register:
			 // Only the code field is checked here. The phone is sent as currently typed, and the
			 // server decides whether the phone and code match.
			 if (TextUtils.isEmpty(codeInput.getText().toString().trim())) {
					Toast.makeText(this, "验证码不能为空", Toast.LENGTH_SHORT).show();
				} else {
					WebServiceUtils mWebServiceUtils = new WebServiceUtils(this);
					HashMap<String, Object> params = new HashMap<String, Object>();
					params.put("phone", phoneInput.getText().toString().trim());
					params.put("Vcode", codeInput.getText().toString().trim());
					mWebServiceUtils.setListener(this);
					mWebServiceUtils.startRequest("Select_Judge", params, 3, true);
				}
			break;
		}
	}
	
	/**
	 * Resets both counters to the same value and installs a fresh CountdownTickListener. It does
	 * not start the chronometer; the caller does that.
	 */
	private void startCountdown(long seconds) {
		totalSeconds = seconds;
		remainingSeconds = seconds;
		countdownTimer
				.setOnChronometerTickListener(new CountdownTickListener(this));
	}

	/**
	 * Replaces the chronometer's own elapsed-time text with remainingSeconds followed by a fixed
	 * suffix, for example 45 and then the suffix.
	 */
	final void updateCountdownText() {
		countdownTimer.setText(remainingSeconds + " s后重新获取");
	}

    /**
     * Calls readVerifyCodeFromSms on every change to the SMS content, not only when a new message
     * arrives.
     */
    class SmsObserver extends ContentObserver{

        public SmsObserver(Context context, Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            readVerifyCodeFromSms();
        }
    }

    // 读取最近十分钟内的短信，取出其中的 5 位验证码填入输入框
    public void readVerifyCodeFromSms() {
        ContentResolver cr = getContentResolver();
        String[] projection = new String[]{"body", "address", "person" };
        // Only messages dated later than now minus 600000 ms (ten minutes) are queried; the
        // provider's date column holds milliseconds.
        String where = " date >  " + (System.currentTimeMillis() - 10 * 60 * 1000);

        // Sorted newest first, so a single moveToNext reaches the most recent message, and only
        // that message is examined.
        Cursor cur = cr.query(smsUri,projection,where, null, "date desc");
        if(null == cur){
        	return;
        }
        if(cur.moveToNext()){
            String body = cur.getString(cur.getColumnIndex("body"));
            // Takes the first run of five letters or digits. In the body "Your code 48213", the
            // words "Your" and "code" have only four characters, so the match is 48213; a
            // five-letter word earlier in the text would be taken instead.
            Pattern pattern = Pattern.compile("[a-zA-Z0-9]{5}");
            Matcher matcher = pattern.matcher(body);
            if (matcher.find()) {
                verifyCode = matcher.group().substring(0, 5);
                    codeInput.setText(verifyCode);
            }
      }
        // Reached only when the query returned a cursor, whether or not a row or a match was
        // found.
        cur.close();
    }
	
}
