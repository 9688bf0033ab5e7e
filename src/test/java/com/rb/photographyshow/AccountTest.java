/*
 * Robolectric tests that walk the account screens end to end through AppDriver, whose server field
 * reports the last code sent to a phone. Helpers type into fields, launch MainActivity with
 * credentials already saved so the start logs in by itself, and run a login from a given screen.
 * Tests click through the screens and wait with idleUntil wherever a reply arrives later. They
 * then check toasts, dialogs, started intents and the account state kept by BaseApplication.
 */
package com.rb.photographyshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.rb.photographyshow.activity.ChangePasswordActy;
import com.rb.photographyshow.activity.LoginActy;
import com.rb.photographyshow.activity.MainActivity;
import com.rb.photographyshow.activity.RegisterActy;
import com.rb.photographyshow.activity.RegisterAddUserActy;
import com.rb.photographyshow.activity.SettingActy;
import com.rb.photographyshow.util.CustomDialog;
import com.rb.photographyshow.util.PrefsUtil;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Register, log in, auto-login, log out, change password and the login prompt, through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
	@Rule
	public AppDriver driver = new AppDriver();

	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	private static void waitForToast(String text) {
		// Polls until the latest toast has this text; after a click that waits on a reply,
		// asserting at once would see an older toast.
		AppDriver.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	private static BaseApplication app() {
		return (BaseApplication) RuntimeEnvironment.getApplication();
	}

	/**
	 * Saving the credentials before launch makes the start-up auto-login use them, so the test
	 * begins as that user.
	 */
	private static MainActivity loggedIn(String phone, String password) {
		PrefsUtil.putUserPref(app(), "phone", phone);
		PrefsUtil.putUserPref(app(), "password", password);
		return AppDriver.launch();
	}

	/**
	 * Opens the LoginActy that the given screen started, fills both fields and presses login;
	 * callers wait for the outcome themselves.
	 */
	private LoginActy logIn(Activity from, String phone, String password) {
		LoginActy login = AppDriver.follow(from, LoginActy.class);
		type(login, R.id.user_name, phone);
		type(login, R.id.user_password, password);
		AppDriver.click(login, R.id.login_bt);
		return login;
	}

	@Test
	public void registerByTheSmsCodeThenLogIn() {
		SmsInbox inbox = SmsInbox.install();
		MainActivity main = AppDriver.launch();
		AppDriver.click(main, R.id.main_person);
		AppDriver.click(main, R.id.img_person_login);
		LoginActy login = AppDriver.follow(main, LoginActy.class);
		AppDriver.click(login, R.id.login_tx_test);
		// Built from the started intent by hand so the controller is kept, which lets the test
		// later take this screen through pause, stop and destroy.
		ActivityController<RegisterActy> registering = Robolectric.buildActivity(RegisterActy.class,
				shadowOf(login).getNextStartedActivity()).setup();
		RegisterActy register = registering.get();

		AppDriver.click(register, R.id.bt_re_getcode);
		// An empty phone and a short one are both refused locally, and no code goes to the server
		// for the short one.
		assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
		type(register, R.id.edit_re_phone, "1370013");
		AppDriver.click(register, R.id.bt_re_getcode);
		assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
		assertNull(driver.server.lastCode("1370013"));

		type(register, R.id.edit_re_phone, "13700137000");
		AppDriver.click(register, R.id.bt_re_getcode);
		// Once a code is sent, the countdown view shows and the code button hides.
		AppDriver.idleUntil(() -> register.findViewById(R.id.timedown).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, register.findViewById(R.id.bt_re_getcode).getVisibility());

		// The code is typed into the edit_re_password field. 00000 is used unless that is the real
		// code, in which case 11111 is used, so the typed code surely mismatches.
		type(register, R.id.edit_re_password, "00000".equals(driver.server.lastCode("13700137000")) ? "11111" : "00000");
		AppDriver.click(register, R.id.bt_re_register);
		waitForToast("验证码输入不正确");
		// The resend countdown runs on after a refused code, and the code button comes back at its end.
		// Robolectric's window doesn't tell its views that it shows, as a device's does: the countdown waits for that.
		register.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
		// 62 seconds of looper time lets the countdown run to its end.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(62));
		assertEquals(View.VISIBLE, register.findViewById(R.id.bt_re_getcode).getVisibility());

		// An incoming message in the inbox is read by the screen, which copies the code from it
		// into the code field.
		inbox.receive("1069000000000000", "您的验证码是" + driver.server.lastCode("13700137000"));
		AppDriver.idleUntil(() -> ((TextView) register.findViewById(R.id.edit_re_password)).getText().toString()
				.equals(driver.server.lastCode("13700137000")));
		AppDriver.click(register, R.id.bt_re_register);
		AppDriver.idleUntil(register::isFinishing);
		// Every inbox cursor the screen opened must be closed, and after destroy no observer may
		// remain on the SMS URI.
		assertTrue(inbox.cursors.stream().allMatch(Cursor::isClosed));
		registering.pause().stop().destroy();
		assertTrue(shadowOf(register.getContentResolver()).getContentObservers(Uri.parse("content://sms/")).isEmpty());
		// The code screen starts the user form once the code matches.
		RegisterAddUserActy form = AppDriver.follow(register, RegisterAddUserActy.class);

		type(form, R.id.edit_username, "王芳");
		type(form, R.id.edit_password, "abc123");
		type(form, R.id.edit_again_pass, "abc124");
		AppDriver.click(form, R.id.bt_finish);
		waitForToast("密码不一致！");
		type(form, R.id.edit_again_pass, "abc123");
		AppDriver.click(form, R.id.bt_finish);
		waitForToast("注册成功");

		// Logs in from the form's started login screen; success sets the flag and stores both
		// typed credentials.
		LoginActy next = logIn(form, "13700137000", "abc123");
		AppDriver.idleUntil(next::isFinishing);
		assertEquals("1", app().getIsLogin());
		assertEquals("13700137000", app().getPhone());
		assertEquals("abc123", app().getPassword());
	}

	@Test
	public void takenPhoneIsRefusedByTheServer() {
		// Started directly with a phone the server already knows, skipping the code step.
		RegisterAddUserActy form = Robolectric.buildActivity(RegisterAddUserActy.class,
				new Intent().putExtra("phone", "13800138000")).setup().get();
		type(form, R.id.edit_username, "张伟");
		type(form, R.id.edit_password, "x1");
		type(form, R.id.edit_again_pass, "x1");
		AppDriver.click(form, R.id.bt_finish);
		waitForToast("该用户已注册！");
	}

	@Test
	public void logInShowsTheUserAndTheNextStartLogsInByItself() {
		MainActivity main = AppDriver.launch();
		AppDriver.click(main, R.id.main_person);
		AppDriver.click(main, R.id.img_person_login);
		LoginActy login = logIn(main, "13800138000", "123456");
		AppDriver.idleUntil(login::isFinishing);
		Intent back = shadowOf(login).peekNextStartedActivity();
		// The way back to MainActivity must carry CLEAR_TOP.
		assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		MainActivity again = AppDriver.follow(login, MainActivity.class);
		AppDriver.click(again, R.id.main_person);
		assertEquals("张伟", ((TextView) again.findViewById(R.id.tv_true_name)).getText().toString());
		// Only the start of the member-type text is checked.
		assertTrue(((TextView) again.findViewById(R.id.tv_u_type)).getText().toString().startsWith("普通会员"));

		app().setIsLogin("0"); // a new start of the process
		// The saved credentials survive what a process restart resets, so this launch must log in
		// again by itself.
		AppDriver.launch();
		assertEquals("1", app().getIsLogin());
	}

	@Test
	public void logOutBlanksTheUser() {
		MainActivity main = loggedIn("13800138000", "123456");
		AppDriver.click(main, R.id.main_person);
		AppDriver.click(main, R.id.person_setting);
		SettingActy setting = AppDriver.follow(main, SettingActy.class);
		AppDriver.click(setting, R.id.bt_out_login);
		// Logging out clears the flag and leaves empty strings in the stored name and password,
		// and the person page then shows its guest block.
		assertEquals("0", app().getIsLogin());
		assertEquals("", app().getUserName());
		assertEquals("", app().getPassword());
		MainActivity again = AppDriver.follow(setting, MainActivity.class);
		AppDriver.click(again, R.id.main_person);
		assertEquals(View.VISIBLE, again.findViewById(R.id.lin_no).getVisibility());
	}

	@Test
	public void changePasswordThenLogInAgain() {
		MainActivity main = loggedIn("13800138000", "123456");
		AppDriver.click(main, R.id.main_person);
		AppDriver.click(main, R.id.person_setting);
		SettingActy setting = AppDriver.follow(main, SettingActy.class);
		AppDriver.click(setting, R.id.lin_set_password);
		ChangePasswordActy change = AppDriver.follow(setting, ChangePasswordActy.class);
		AppDriver.click(change, R.id.bt_upload);
		// Local checks run before any request: an empty password first, then a mismatch.
		assertEquals("密码不能为空！", ShadowToast.getTextOfLatestToast());
		type(change, R.id.edit_psd, "newpass");
		type(change, R.id.edit_again_psw, "newpas");
		AppDriver.click(change, R.id.bt_upload);
		assertEquals("密码不一致！", ShadowToast.getTextOfLatestToast());
		type(change, R.id.edit_again_psw, "newpass");
		AppDriver.click(change, R.id.bt_upload);
		// The dialog appears only after the server's reply, hence the wait.
		AppDriver.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("密码修改成功, 请重新登录", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
		dialog.findViewById(R.id.confirm_btn).performClick();
		// Confirming the dialog finishes the earlier screens, main and settings included.
		assertTrue(main.isFinishing() && setting.isFinishing());

		// The old password is now refused, so that login screen stays open; a fresh LoginActy with
		// the new password succeeds.
		LoginActy oldLogin = logIn(change, "13800138000", "123456");
		waitForToast("用户名密码不匹配");
		LoginActy newLogin = Robolectric.buildActivity(LoginActy.class).setup().get();
		type(newLogin, R.id.user_name, "13800138000");
		type(newLogin, R.id.user_password, "newpass");
		AppDriver.click(newLogin, R.id.login_bt);
		AppDriver.idleUntil(newLogin::isFinishing);
		assertEquals("1", app().getIsLogin());
		assertTrue(!oldLogin.isFinishing());
	}

	@Test
	public void guestRowsAskForLogin() {
		MainActivity main = AppDriver.launch();
		AppDriver.click(main, R.id.main_person);
		// Each guarded person row, pressed as a guest, shows a dialog whose confirm button starts
		// LoginActy. getNextStartedActivity consumes the intent, so each pass checks its own.
		for (int row : new int[] { R.id.person_callrecord, R.id.person_message, R.id.person_leave_message }) {
			AppDriver.click(main, row);
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			dialog.findViewById(R.id.confirm_btn).performClick();
			assertEquals(LoginActy.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
		AppDriver.click(main, R.id.person_setting);
		SettingActy setting = AppDriver.follow(main, SettingActy.class);
		// The two settings rows behave the same for a guest.
		for (int row : new int[] { R.id.lin_set_password, R.id.lin_set_message }) {
			AppDriver.click(setting, row);
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			dialog.findViewById(R.id.confirm_btn).performClick();
			assertEquals(LoginActy.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
