/*
 * Each test begins where logIn leaves it: a phone and password written to the user prefs,
 * MainActivity launched through the AppDriver rule, and the person tab clicked. A test clicks a
 * row, takes the activity it started with AppDriver.follow, and waits with idleUntil wherever a
 * value comes from a reply. When a child screen finishes with a result, the test hands its result
 * code to the parent with receiveResult before checking the parent. The recreate checks build a
 * second activity of the same class and expect it to load the same rows by itself.
 */
package com.rb.photographyshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.rb.photographyshow.activity.MainActivity;
import com.rb.photographyshow.activity.SettingActy;
import com.rb.photographyshow.activity.usercenter.ChangeUserDataActy;
import com.rb.photographyshow.activity.usercenter.LeaveMessageActy;
import com.rb.photographyshow.activity.usercenter.MyMessageActy;
import com.rb.photographyshow.activity.usercenter.SendLeaveMessageActy;
import com.rb.photographyshow.activity.usercenter.UserDataActy;
import com.rb.photographyshow.util.PrefsUtil;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Profile, my messages and leave a message, as a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {
	@Rule
	public AppDriver driver = new AppDriver();
	private MainActivity main;

	@Before
	public void logIn() {
		PrefsUtil.putUserPref(RuntimeEnvironment.getApplication(), "phone", "13800138000");
		PrefsUtil.putUserPref(RuntimeEnvironment.getApplication(), "password", "123456");
		main = AppDriver.launch();
		AppDriver.click(main, R.id.main_person);
	}

	/**
	 * A missing id gives null and then a NullPointerException, and a view that is not a TextView
	 * fails the cast.
	 */
	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Polls until the view shows exactly this text. Use it for values filled in from a reply
	 * rather than set at once.
	 */
	private static void waitForText(Activity activity, int id, String text) {
		AppDriver.idleUntil(() -> text.equals(text(activity, id)));
	}

	/**
	 * Checks the editor's label and current value before typing, then saves and waits for the
	 * editor to finish. It then passes the editor's result code back to profile, which lets
	 * profile show the new value.
	 */
	private static void edit(UserDataActy profile, int row, String label, String from, String to) {
		AppDriver.click(profile, row);
		ChangeUserDataActy change = AppDriver.follow(profile, ChangeUserDataActy.class);
		assertEquals(label, text(change, R.id.tx_hint));
		assertEquals(from, text(change, R.id.edit_username));
		((EditText) change.findViewById(R.id.edit_username)).setText(to);
		AppDriver.click(change, R.id.bt_save_data);
		AppDriver.idleUntil(change::isFinishing);
		// The request intent names ChangeUserDataActy so Robolectric can match it to the pending
		// request. The result data is null, so profile gets only the code.
		shadowOf(profile).receiveResult(new Intent(profile, ChangeUserDataActy.class), shadowOf(change).getResultCode(), null);
	}

	@Test
	public void profileShowsAndSavesEachRow() {
		AppDriver.click(main, R.id.person_callrecord);
		UserDataActy profile = AppDriver.follow(main, UserDataActy.class);
		waitForText(profile, R.id.tx_person_name, "张伟");
		assertEquals("男", text(profile, R.id.tx_person_sex));
		assertEquals("普通会员", text(profile, R.id.tx_person_vip_type));
		assertEquals("13800138000", text(profile, R.id.tx_person_phone));

		edit(profile, R.id.lin_person_nick, "昵称", "老张", "张老师");
		waitForText(profile, R.id.tx_person_nick, "张老师");
		edit(profile, R.id.lin_person_sex, "性别", "男", "女");
		waitForText(profile, R.id.tx_person_sex, "女");
		// The nick saved earlier must still show after the sex row is saved.
		assertEquals("张老师", text(profile, R.id.tx_person_nick));

		// The refused values are 未知 for sex and an empty value for the gender row. The nick edit
		// that follows checks that it starts from 张老师, which shows that neither refusal changed
		// the profile.
		refused(profile, R.id.lin_person_sex, "未知");
		refused(profile, R.id.lin_person_gender, "");
		edit(profile, R.id.lin_person_nick, "昵称", "张老师", "张三");
		waitForText(profile, R.id.tx_person_nick, "张三");
	}

	/** A value the editor refuses: nothing is sent, the editor stays open, and the user backs out. */
	private static void refused(UserDataActy profile, int row, String to) {
		AppDriver.click(profile, row);
		ChangeUserDataActy change = AppDriver.follow(profile, ChangeUserDataActy.class);
		((EditText) change.findViewById(R.id.edit_username)).setText(to);
		// Kept so that the assertSame below can show that the refused save opened no new dialog.
		Dialog before = ShadowDialog.getLatestDialog();
		AppDriver.click(change, R.id.bt_save_data);
		assertEquals("信息输入不正确", ShadowToast.getTextOfLatestToast());
		assertSame(before, ShadowDialog.getLatestDialog());
		assertFalse(change.isFinishing());
		AppDriver.click(change, R.id.data_bt_back);
	}

	@Test
	public void settingsOpensTheProfileToo() {
		AppDriver.click(main, R.id.person_setting);
		SettingActy setting = AppDriver.follow(main, SettingActy.class);
		AppDriver.click(setting, R.id.lin_set_message);
		waitForText(AppDriver.follow(setting, UserDataActy.class), R.id.tx_person_address, "北京市东城区");
	}

	@Test
	public void myMessagesListsTheNoticesToMyPhone() {
		AppDriver.click(main, R.id.person_message);
		MyMessageActy messages = AppDriver.follow(main, MyMessageActy.class);
		ListView list = AppDriver.list(messages, R.id.frame_my_message);
		// Two notices in this order. The sender and time lines put a full-width colon and a space
		// before the value.
		assertEquals(Arrays.asList("欢迎加入", "新赛事上线"), AppDriver.texts(list, R.id.my_massage_tx_title));
		assertEquals("发送人： 管理员", AppDriver.texts(list, R.id.my_message_tx_send_people).get(0));
		assertEquals("发送时间： 2026-11-01 09:00:00", AppDriver.texts(list, R.id.my_message_tx_sendtime).get(0));
		// setup() and then recreate() rebuild the screen, and idleUntil waits until the rebuilt
		// list reaches two rows again by itself.
		MyMessageActy rebuilt = Robolectric.buildActivity(MyMessageActy.class).setup().recreate().get();
		AppDriver.idleUntil(() -> AppDriver.rows(rebuilt, R.id.frame_my_message) == 2);
	}

	@Test
	public void leaveAMessage() {
		AppDriver.click(main, R.id.person_leave_message);
		LeaveMessageActy messages = AppDriver.follow(main, LeaveMessageActy.class);
		assertEquals(Arrays.asList("希望多办风光类比赛。"),
				AppDriver.texts(AppDriver.list(messages, R.id.frag_leave_message_frame), R.id.item_frag_tx_leave_con));
		AppDriver.click(messages, R.id.leave_message_img);
		SendLeaveMessageActy send = AppDriver.follow(messages, SendLeaveMessageActy.class);
		EditText content = (EditText) send.findViewById(R.id.feedback_edt);
		AppDriver.click(send, R.id.feedback_submit);
		assertEquals("请输入您的建议", ShadowToast.getTextOfLatestToast());
		content.setText("太少");
		// The counter shows the typed characters over 200: two characters give 2/200, which is
		// still too few to send.
		assertEquals("2/200", text(send, R.id.feedback_monitor));
		AppDriver.click(send, R.id.feedback_submit);
		assertEquals("亲，意见文字有点少呢~", ShadowToast.getTextOfLatestToast());
		content.setText("建议增加夜景题材的比赛");
		AppDriver.click(send, R.id.feedback_submit);
		AppDriver.idleUntil(send::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(send).getResultCode());
		// The list holds one message before this. After the result it must grow to two, with the
		// new message first.
		shadowOf(messages).receiveResult(new Intent(send, SendLeaveMessageActy.class), Activity.RESULT_OK, null);
		AppDriver.idleUntil(() -> AppDriver.rows(messages, R.id.frag_leave_message_frame) == 2);
		assertEquals("建议增加夜景题材的比赛",
				AppDriver.texts(AppDriver.list(messages, R.id.frag_leave_message_frame), R.id.item_frag_tx_leave_con).get(0));
		// The rebuilt screen also shows both rows, so the sent message is loaded again rather than
		// only kept in the first screen's list.
		LeaveMessageActy rebuilt = Robolectric.buildActivity(LeaveMessageActy.class).setup().recreate().get();
		AppDriver.idleUntil(() -> AppDriver.rows(rebuilt, R.id.frag_leave_message_frame) == 2);
	}
}
