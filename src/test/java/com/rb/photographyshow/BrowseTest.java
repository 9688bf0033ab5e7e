/*
 * Drives the app through Robolectric against the site server that the AppDriver rule starts for
 * each test. Most tests launch through Loading to MainActivity, switch tabs, wait until a list
 * shows rows, tap a row and follow the activity it started, then check that activity's extras or
 * the title and HTML of the detail page. Rows are counted without the pull-to-refresh header and
 * the load-more footer, so a data row's position starts at 1. The proxy setting and the
 * application's login fields are shared state that a test may change partway through.
 */
package com.rb.photographyshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.rb.photographyshow.activity.AboutActy;
import com.rb.photographyshow.activity.BeforeShowItemList;
import com.rb.photographyshow.activity.LoginActy;
import com.rb.photographyshow.activity.MainActivity;
import com.rb.photographyshow.activity.PeaceXZActy;
import com.rb.photographyshow.activity.WebActy;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Home, contests, news, past works, their detail pages, about and the web page screen. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
	@Rule
	public AppDriver driver = new AppDriver();

	/**
	 * Peeks rather than takes, so the started intent stays queued and a later AppDriver.follow can
	 * still create that activity.
	 */
	private static String started(android.app.Activity from, String extra) {
		return shadowOf(from).peekNextStartedActivity().getExtras().get(extra).toString();
	}

	/** The detail page once its request has answered: its title and the HTML it shows. */
	private static String[] detail(PeaceXZActy page) {
		// The detail page's HTML arrives through its own request, so the shadow's record of
		// loadDataWithBaseURL stays null until the answer has been handled.
		WebView web = (WebView) page.findViewById(R.id.webView1);
		AppDriver.idleUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
		return new String[] { ((TextView) page.findViewById(R.id.message_tx)).getText().toString(),
				shadowOf(web).getLastLoadDataWithBaseURL().data };
	}

	/**
	 * Opens a contest's detail page straight from an intent with type "race" and the given id,
	 * skipping the contests list.
	 */
	private static PeaceXZActy contest(int id) {
		return Robolectric.buildActivity(PeaceXZActy.class, new Intent().putExtra("type", "race").putExtra("id", id))
				.setup().get();
	}

	/**
	 * A drag of distance pixels down from y=10, sent as down, move and up within 100 ms; whether
	 * the list reloads depends only on distance, as the pulls of 30 and 400 below show.
	 */
	private static void pull(ListView list, float distance) {
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 10 + distance, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 10 + distance, 0));
	}

	@Test
	public void tabsShowTheirScreensAndKeepTheirState() {
		MainActivity main = AppDriver.launch();
		// Parallel arrays: clicking tabs[i] must show the fragment tagged tags[i] and set the
		// title bar to titleShown[i].
		int[] tabs = { R.id.main_show_race, R.id.main_news, R.id.main_before_show, R.id.main_person, R.id.main_home };
		int[] titleShown = { View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE };
		String[] tags = { "race", "news", "showed", "person", "home" };
		for (int i = 0; i < tabs.length; i++) {
			AppDriver.click(main, tabs[i]);
			assertTrue(main.getSupportFragmentManager().findFragmentByTag(tags[i]).isVisible());
			assertEquals(titleShown[i], main.findViewById(R.id.main_title).getVisibility());
		}
		// Loading a second page takes the list from 10 to 13 rows; after leaving and coming back,
		// the same ListView object and the same row count show the fragment was kept rather than
		// rebuilt.
		AppDriver.click(main, R.id.main_show_race);
		ListView contests = AppDriver.list(main, R.id.frag_new_show_frame);
		contests.findViewById(R.id.load_more).performClick();
		AppDriver.idleUntil(() -> AppDriver.rows(main, R.id.frag_new_show_frame) == 13);
		AppDriver.click(main, R.id.main_news);
		AppDriver.click(main, R.id.main_show_race);
		assertSame(contests, AppDriver.list(main, R.id.frag_new_show_frame));
		assertEquals(13, AppDriver.rows(main, R.id.frag_new_show_frame));
	}

	@Test
	public void homeTabOpensSlidesHeaderContestsAndWorks() {
		MainActivity main = AppDriver.launch();
		// The banner fills only after its request answers, so the pager is looked up once the
		// banner has children.
		ViewGroup banner = (ViewGroup) main.findViewById(R.id.picDetail_bunner);
		AppDriver.idleUntil(() -> banner.getChildCount() > 0);
		ViewPager pager = (ViewPager) banner.findViewById(R.id.pager);
		assertEquals(2, pager.getAdapter().getCount());
		// Tapping the first slide starts WebActy with that slide's page in the "url" extra.
		pager.getChildAt(0).performClick();
		assertEquals(WebActy.class.getName(), shadowOf(main).peekNextStartedActivity().getComponent().getClassName());
		assertEquals("http://www.photoshow.example/PSoft/Slide.aspx?id=1", started(main, "url"));

		ListView contests = AppDriver.list(main, R.id.new_show_frame);
		ListView works = AppDriver.list(main, R.id.before_show_frame);
		main.findViewById(R.id.img_home).performClick();
		assertEquals("http://www.photoshow.example/PSoft/Advert.aspx?id=1", started(main, "url"));
		// The home page's contest list holds 6 rows, fewer than the 10 rows of a contests tab
		// page.
		assertEquals(6, AppDriver.rows(main, R.id.new_show_frame));
		// Position 1 is the first data row, because position 0 is the pull-to-refresh header.
		AppDriver.tapRow(contests, 1);
		assertEquals(PeaceXZActy.class.getName(), shadowOf(main).peekNextStartedActivity().getComponent().getClassName());
		assertEquals("11", started(main, "id"));
		String[] categories = { "第一届风光摄影大赛", "第二届人像摄影大赛", "首届纪实摄影展" };
		// Each past-works row i+1 opens its category; follow takes the started intent off the
		// queue, so each pass sees only the activity its own tap started.
		for (int i = 0; i < categories.length; i++) {
			String category = categories[i];
			AppDriver.tapRow(works, i + 1);
			BeforeShowItemList opened = AppDriver.follow(main, BeforeShowItemList.class);
			assertEquals(category, ((TextView) opened.findViewById(R.id.before_item_tx)).getText().toString());
			assertEquals("[" + category + "·作品1, " + category + "·作品2, " + category + "·作品3]",
					AppDriver.texts(AppDriver.list(opened, R.id.before_item_frame), R.id.item_before_show_content).toString());
		}
	}

	@Test
	public void contestsPageRefreshAndFailedLoad() throws Exception {
		MainActivity main = AppDriver.launch();
		AppDriver.click(main, R.id.main_show_race);
		ListView list = AppDriver.list(main, R.id.frag_new_show_frame);
		assertEquals(10, AppDriver.rows(main, R.id.frag_new_show_frame));
		View loadMore = list.findViewById(R.id.load_more);
		assertEquals(View.VISIBLE, loadMore.getVisibility());

		// With the proxy pointing at a port that refuses connections, load-more fails with a
		// toast, and the button stays visible so the user can try again.
		AppDriver.proxyToNothing();
		loadMore.performClick();
		AppDriver.idleUntil(() -> "获取失败".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(View.VISIBLE, loadMore.getVisibility());

		// Points the proxy back at the server; the same button then loads the rest, 13 rows in
		// all, and hides itself because nothing is left to load.
		driver.serve();
		loadMore.performClick();
		AppDriver.idleUntil(() -> AppDriver.rows(main, R.id.frag_new_show_frame) == 13);
		assertEquals(View.GONE, loadMore.getVisibility());
		// Index 12 of texts is the 13th data row, the last one on the second page.
		assertEquals("第12届“银河之下”星空摄影大赛", AppDriver.texts(list, R.id.item_check_title).get(12));

		// A 30-pixel pull leaves all 13 rows; a 400-pixel pull reloads only the first page, so the
		// list drops back to 10 rows and load-more shows again.
		pull(list, 30);
		assertEquals(13, AppDriver.rows(main, R.id.frag_new_show_frame));
		pull(list, 400);
		AppDriver.idleUntil(() -> AppDriver.rows(main, R.id.frag_new_show_frame) == 10);
		assertEquals(View.VISIBLE, loadMore.getVisibility());
	}

	@Test
	public void contestDetailShowsTheSourceByMemberType() {
		MainActivity main = AppDriver.launch();
		AppDriver.click(main, R.id.main_show_race);
		AppDriver.tapRow(AppDriver.list(main, R.id.frag_new_show_frame), 1);
		PeaceXZActy page = AppDriver.follow(main, PeaceXZActy.class);
		String[] shown = detail(page);
		assertEquals("第11届“运动之美”体育摄影大赛", shown[0]);
		// Logged out, the HTML shows the contest text but not the contact address, while the
		// source button stays visible and leads to LoginActy.
		assertTrue(shown[1].contains("征稿主题：运动之美") && !shown[1].contains("contest11@"));
		assertEquals(View.VISIBLE, page.findViewById(R.id.bt_source).getVisibility());
		AppDriver.click(page, R.id.bt_source);
		assertEquals(LoginActy.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

		// The login and member type set here stay on the application for the rest of this test and
		// change what each later detail page shows.
		BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
		app.setIsLogin("1");
		app.setUserType("0");
		// With member type "0", contest 1 still hides its contact while contest 2 shows it and its
		// tx_source view; member type "1" then shows contest 1's contact as well.
		assertFalse(detail(contest(1))[1].contains("contest1@"));
		PeaceXZActy classFour = contest(2);
		assertTrue(detail(classFour)[1].contains("contest2@"));
		assertEquals(View.VISIBLE, classFour.findViewById(R.id.tx_source).getVisibility());
		app.setUserType("1");
		assertTrue(detail(contest(1))[1].contains("contest1@"));
	}

	@Test
	public void newsRowOpensItsDetail() {
		MainActivity main = AppDriver.launch();
		AppDriver.click(main, R.id.main_news);
		ListView news = AppDriver.list(main, R.id.frag_news_frame);
		assertEquals(10, AppDriver.rows(main, R.id.frag_news_frame));
		// Tapping news position 3 opens the third item, so the detail title ends in issue 3.
		AppDriver.tapRow(news, 3);
		String[] shown = detail(AppDriver.follow(main, PeaceXZActy.class));
		assertEquals("影赛资讯第3期", shown[0]);
		assertTrue(shown[1].contains("第3期资讯正文"));
	}

	@Test
	public void pastWorksCategoryListsItsWorks() {
		MainActivity main = AppDriver.launch();
		AppDriver.click(main, R.id.main_before_show);
		// Row 3 is the third category; its works list has 3 rows, and tapping row 2 opens the
		// second work's detail page with its author and image address.
		AppDriver.tapRow(AppDriver.list(main, R.id.frag_before_show_frame), 3);
		BeforeShowItemList works = AppDriver.follow(main, BeforeShowItemList.class);
		assertEquals("首届纪实摄影展", ((TextView) works.findViewById(R.id.before_item_tx)).getText().toString());
		ListView list = AppDriver.list(works, R.id.before_item_frame);
		assertEquals("[首届纪实摄影展·作品1, 首届纪实摄影展·作品2, 首届纪实摄影展·作品3]",
				AppDriver.texts(list, R.id.item_before_show_content).toString());
		AppDriver.tapRow(list, 2);
		String[] shown = detail(AppDriver.follow(works, PeaceXZActy.class));
		assertEquals("首届纪实摄影展·作品2", shown[0]);
		assertTrue(shown[1].contains("作者8") && shown[1].contains("http://www.photoshow.example/upload/work.png"));
	}

	@Test
	public void listScreensAreRebuiltAndLateAnswersAfterLeavingAreDropped() throws Exception {
		// Built directly without Loading, then recreated after its list has loaded; the rebuilt
		// home page must fetch again and show its 6 contest rows.
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		AppDriver.click(main.get(), R.id.main_before_show);
		AppDriver.list(main.get(), R.id.frag_before_show_frame);
		main.recreate();
		AppDriver.idleUntil(() -> AppDriver.rows(main.get(), R.id.new_show_frame) == 6);
		// Recreated right after setup, before its request answers, the works list still ends up
		// with its 3 rows.
		BeforeShowItemList works = Robolectric.buildActivity(BeforeShowItemList.class,
				new Intent().putExtra("id", 3).putExtra("title", "首届纪实摄影展")).setup().recreate().get();
		AppDriver.idleUntil(() -> AppDriver.rows(works, R.id.before_item_frame) == 3);
		// The user leaves the app before the home page's requests answer.
		AppDriver.answered(() -> {
			// answered holds the server object's monitor while an activity is created, paused,
			// stopped and destroyed, then joins the request threads it started and drains the main
			// looper, so answers arriving after destroy are still handled; the test fails only if
			// that handling throws.
			synchronized (driver.server) {
				Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
			}
		});
	}

	@Test
	public void aboutShowsVersionAndItsPages() {
		MainActivity main = AppDriver.launch();
		AppDriver.click(main, R.id.main_person);
		AppDriver.click(main, R.id.person_about);
		AboutActy about = AppDriver.follow(main, AboutActy.class);
		// The about screen shows "1.0" as the version; each of its three rows opens a detail page
		// whose title matches titles[i].
		assertEquals("1.0", ((TextView) about.findViewById(R.id.tx_version)).getText().toString());
		int[] rows = { R.id.lin_about_vip, R.id.lin_about_us, R.id.lin_about_banquan };
		String[] titles = { "会员说明", "关于我们", "版权声明" };
		for (int i = 0; i < rows.length; i++) {
			AppDriver.click(about, rows[i]);
			assertEquals(titles[i], detail(AppDriver.follow(about, PeaceXZActy.class))[0]);
		}
	}

	@Test
	public void webPageGoesBackThroughItsHistoryThenCloses() {
		WebActy page = Robolectric.buildActivity(WebActy.class,
				new Intent().putExtra("url", "http://www.photoshow.example/PSoft/Slide.aspx?id=1")).setup().get();
		WebView web = (WebView) page.findViewById(R.id.web);
		assertEquals("http://www.photoshow.example/PSoft/Slide.aspx?id=1", web.getUrl());
		// Robolectric's WebView keeps no history of its own: record the two pages as a browser engine does.
		shadowOf(web).pushEntryToHistory(web.getUrl());
		// The app's WebViewClient loads the new address into the same view, so getUrl moves on;
		// each page is pushed to the shadow history once it is current, giving three entries.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.photoshow.example/PSoft/Slide.aspx?id=2");
		shadowOf(web).pushEntryToHistory(web.getUrl());
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.photoshow.example/PSoft/Slide.aspx?id=3");
		shadowOf(web).pushEntryToHistory(web.getUrl());
		// Nor does it run View's key dispatch: hand each press and release to the view's listener as View does.
		View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(web, "mListenerInfo"), "mOnKeyListener");
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// True means the listener handled the press by going back one page; the release is passed
		// on as well, and after it the URL is already id=2.
		assertTrue(keys.onKey(web, KeyEvent.KEYCODE_BACK, back));
		keys.onKey(web, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals("http://www.photoshow.example/PSoft/Slide.aspx?id=2", web.getUrl());
		assertTrue(keys.onKey(web, KeyEvent.KEYCODE_BACK, back));
		assertEquals("http://www.photoshow.example/PSoft/Slide.aspx?id=1", web.getUrl());
		// With only the first page left, the listener returns false and does not finish the page;
		// only the web_b_back button finishes it.
		assertFalse(keys.onKey(web, KeyEvent.KEYCODE_BACK, back));
		assertFalse(page.isFinishing());
		AppDriver.click(page, R.id.web_b_back);
		assertTrue(page.isFinishing());
	}
}
