/*
 * Covers the exit dialog reached by the back key, the notification posted on a time tick, the SMS
 * observer that fills a code field, and the utility classes for MD5, preferences, mobile numbers
 * and ID cards. Activity tests run against the server that the AppDriver rule starts for each
 * test; the utility tests call their classes directly. The notification test stores a phone and
 * password before launch, then drives the app only through broadcasts.
 */
package com.rb.photographyshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;

import com.rb.photographyshow.activity.MainActivity;
import com.rb.photographyshow.util.AppConstants;
import com.rb.photographyshow.util.Exit;
import com.rb.photographyshow.util.IdCardValidator;
import com.rb.photographyshow.util.Md5Util;
import com.rb.photographyshow.util.PrefsUtil;
import com.rb.photographyshow.util.SmsObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The exit dialog, the new-item notification, the SMS code reader and the utilities. */
@RunWith(RobolectricTestRunner.class)
public class OtherJobsTest {
	@Rule
	public AppDriver driver = new AppDriver();

	/**
	 * A full back press, down then up, on MainActivity starts Exit; follow asserts that and
	 * creates it.
	 */
	private static Exit backToExit(MainActivity main) {
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		return AppDriver.follow(main, Exit.class);
	}

	@Test
	public void backOpensTheExitDialog() throws Exception {
		// No request needs to answer here, so every request is refused; launch still reaches
		// MainActivity.
		AppDriver.proxyToNothing();
		MainActivity main = AppDriver.launch();
		Exit exit = backToExit(main);
		AppDriver.click(exit, R.id.exitBtn1);
		assertTrue(exit.isFinishing());
		assertFalse(main.isFinishing());

		exit = backToExit(main);
		// A click on the dialog's own layout keeps it open, while a touch at (1,1) finishes it and
		// leaves MainActivity running.
		AppDriver.click(exit, R.id.exit_layout);
		assertFalse(exit.isFinishing());
		long t = SystemClock.uptimeMillis();
		exit.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertTrue(exit.isFinishing());
		assertFalse(main.isFinishing());

		exit = backToExit(main);
		// exitBtn0 finishes both the dialog and MainActivity, while exitBtn1 above closes only the
		// dialog.
		AppDriver.click(exit, R.id.exitBtn0);
		assertTrue(exit.isFinishing() && main.isFinishing());
	}

	@Test
	public void timeTickNotifiesTheMembersNewNotices() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		PrefsUtil.putUserPref(app, "phone", "13800138000");
		PrefsUtil.putUserPref(app, "password", "123456");
		AppDriver.launch();
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// The tick starts a request on another thread, so the test waits until notification 0 is
		// posted; its text carries the count 2, and case_last is stored as "2".
		app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
		AppDriver.idleUntil(() -> shadowOf(manager).getNotification(0) != null);
		Notification notification = shadowOf(manager).getNotification(0);
		assertEquals("您有2条新警情消息", shadowOf(notification).getContentText().toString());
		Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
		assertEquals("2", PrefsUtil.getUserPref("case_last", app));

		// answered waits for the second tick's requests; notification 0 is still the same object
		// afterwards, so no new one was posted.
		AppDriver.answered(() -> app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK)));
		assertSame(notification, shadowOf(manager).getNotification(0));
	}

	@Test
	public void smsObserverFillsTheCodeOfTheNewestUnreadSmsFromItsSender() {
		SmsInbox inbox = SmsInbox.install();
		Activity activity = Robolectric.setupActivity(Activity.class);
		EditText code = new EditText(activity);
		SmsObserver observer = new SmsObserver(activity, new Handler(Looper.getMainLooper()), code);
		activity.getContentResolver().registerContentObserver(Uri.parse(SmsObserver.SMS_INBOX_URI), true, observer);
		// The code comes from the first sender's message; the later message from another sender
		// leaves the field and getCode at "48213".
		inbox.receive("1069000000000000", "您的验证码为48213，5分钟内有效");
		inbox.receive("10086", "余额99元");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("48213", code.getText().toString());
		assertEquals("48213", observer.getCode());
	}

	@Test
	public void md5OfTextAndFile() throws Exception {
		assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Util.md5("abc"));
		assertEquals("4c8bd0af0f9066cceea349b796d13d9a", Md5Util.md5("摄影"));
		File file = File.createTempFile("md5", ".txt");
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write("abc".getBytes("UTF-8"));
		}
		assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Util.md5OfFile(file.getPath()));
		// A path that does not exist gives an empty string instead of an exception.
		assertEquals("", Md5Util.md5OfFile(new File(file.getParent(), "missing-" + file.getName()).getPath()));
	}

	@Test
	public void userAndAppPrefsAreKeptApart() {
		Application app = RuntimeEnvironment.getApplication();
		PrefsUtil.putUserPref(app, "k", "user");
		PrefsUtil.putAppPref(app, "k", "app");
		assertEquals("user", PrefsUtil.getUserPref("k", app));
		// Clearing user prefs removes only the user store; the same key in the app store keeps
		// "app", and a missing key reads as "".
		PrefsUtil.clearUserPrefs(app);
		assertEquals("", PrefsUtil.getUserPref("k", app));
		assertEquals("app", PrefsUtil.getAppPref("k", app));
		PrefsUtil.removeAppPref("k", app);
		assertEquals("", PrefsUtil.getAppPref("k", app));
	}

	@Test
	public void mobileNumberRule() {
		// Only 11-digit numbers with an accepted prefix pass: 138 and 182 do, while 154, 147 and
		// 183 fail, as does a 10-digit number.
		assertTrue(AppConstants.isMobileNumber("13812345678"));
		assertTrue(AppConstants.isMobileNumber("18212345678"));
		assertFalse(AppConstants.isMobileNumber("15412345678"));
		assertFalse(AppConstants.isMobileNumber("14712345678"));
		assertFalse(AppConstants.isMobileNumber("18312345678"));
		assertFalse(AppConstants.isMobileNumber("1381234567"));
	}

	@Test
	public void idCardRule() throws Exception {
		IdCardValidator validator = new IdCardValidator();
		validator.validate("11010519491231002X");
		validator.validate("110105491231002");
		// The bad cases are a wrong last character, the date 1949-02-30, 13 digits and a
		// lower-case x; each must throw ParseException, and the AssertionError is not caught by
		// that catch.
		for (String bad : new String[] { "110105194912310021", "110105194902300028", "1101051949123", "11010519491231002x" }) {
			try {
				validator.validate(bad);
				throw new AssertionError(bad);
			} catch (ParseException expected) {
			}
		}
	}
}
