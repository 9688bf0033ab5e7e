/*
 * Launches MainActivity through the AppDriver rule under four starting conditions and checks what
 * the start leaves on screen. Credentials go into the user prefs before the launch, because the
 * tests expect the launch itself to use them. The unreachable-server case calls
 * AppDriver.proxyToNothing() first. The checks then read the home lists, the login flag, the
 * person tab's logged-in or guest panel and the latest toast.
 */
package com.rb.photographyshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.rb.photographyshow.activity.MainActivity;
import com.rb.photographyshow.util.PrefsUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The app's start: Loading, auto-login with what was saved, then the home tab. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Rule
	public AppDriver driver = new AppDriver();

	@Test
	public void unreachableServerOnlyShowsItsToast() throws Exception {
		AppDriver.proxyToNothing();
		MainActivity main = AppDriver.launch();
		// The wait ends once the failure toast has shown. The home fragment must still be attached
		// and main_title hidden, so the failure adds nothing but the toast.
		AppDriver.idleUntil(() -> ShadowToast.showedToast("连接服务器失败"));
		assertNotNull(main.getSupportFragmentManager().findFragmentByTag("home"));
		assertEquals(View.GONE, main.findViewById(R.id.main_title).getVisibility());
	}

	@Test
	public void guestStartFillsTheHomeTabFromTheServer() {
		MainActivity main = AppDriver.launch();
		assertEquals(6, AppDriver.texts(AppDriver.list(main, R.id.new_show_frame), R.id.item_check_title).size());
		assertEquals("[第一届风光摄影大赛, 第二届人像摄影大赛, 首届纪实摄影展]",
				AppDriver.texts(AppDriver.list(main, R.id.before_show_frame), R.id.item_before_content).toString());
		assertEquals("0", ((BaseApplication) main.getApplication()).getIsLogin());
	}

	@Test
	public void savedPhoneAndPasswordLogInByThemselves() {
		PrefsUtil.putUserPref(RuntimeEnvironment.getApplication(), "phone", "13900139000");
		PrefsUtil.putUserPref(RuntimeEnvironment.getApplication(), "password", "654321");
		MainActivity main = AppDriver.launch();
		AppDriver.click(main, R.id.main_person);
		assertEquals(View.VISIBLE, main.findViewById(R.id.lin_yes).getVisibility());
		assertEquals("李娜", ((TextView) main.findViewById(R.id.tv_true_name)).getText().toString());
		assertTrue(((TextView) main.findViewById(R.id.tv_u_type)).getText().toString().startsWith("高级会员"));
	}

	@Test
	public void wrongSavedPasswordStaysGuestWithItsToast() {
		PrefsUtil.putUserPref(RuntimeEnvironment.getApplication(), "phone", "13900139000");
		PrefsUtil.putUserPref(RuntimeEnvironment.getApplication(), "password", "wrong");
		MainActivity main = AppDriver.launch();
		// This is read with no idleUntil, so the failed auto-login must have shown its toast by
		// the time launch returns.
		assertEquals("用户名密码不匹配", ShadowToast.getTextOfLatestToast());
		AppDriver.click(main, R.id.main_person);
		// Runs queued main-looper work so that the guest panel's visibility is settled before it
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, main.findViewById(R.id.lin_no).getVisibility());
	}
}
