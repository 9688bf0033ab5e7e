/*
 * Tests the title bar's keyword search and the filter tree popup on MainActivity's tabs, against
 * the server the AppDriver rule starts for each test. Both paths end in SearchItemListActy, which
 * the helpers follow from MainActivity and read through the list's title views. search types a
 * keyword and taps the title bar's right button; pick opens the popup from the contests tab, taps
 * a group and then a child, and expects the popup to close.
 */
package com.rb.photographyshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.rb.photographyshow.activity.BeforeShowItemList;
import com.rb.photographyshow.activity.MainActivity;
import com.rb.photographyshow.activity.PeaceXZActy;
import com.rb.photographyshow.activity.SearchItemListActy;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The title bar's keyword search and the filter tree. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	@Rule
	public AppDriver driver = new AppDriver();

	/**
	 * The tab is clicked first because the search takes its scope from the current tab, so the
	 * same word on different tabs lists different items.
	 */
	private static SearchItemListActy search(MainActivity main, int tab, String text) {
		AppDriver.click(main, tab);
		((EditText) main.findViewById(R.id.search_edit)).setText(text);
		AppDriver.click(main, R.id.title_right);
		return AppDriver.follow(main, SearchItemListActy.class);
	}

	private static List<String> titles(SearchItemListActy results) {
		return AppDriver.texts(AppDriver.list(results, R.id.search_frame_item_before), R.id.item_check_title);
	}

	@Test
	public void keywordSearchOnEachTab() {
		MainActivity main = AppDriver.launch();
		assertEquals(Arrays.asList("第1届“山河壮丽”风光摄影大赛"), titles(search(main, R.id.main_show_race, "风光")));
		assertEquals(Arrays.asList("第12届“银河之下”星空摄影大赛"), titles(search(main, R.id.main_news, "银河")));

		SearchItemListActy works = search(main, R.id.main_before_show, "人像");
		ListView list = AppDriver.list(works, R.id.search_frame_item_before);
		assertEquals(Arrays.asList("第二届人像摄影大赛"), AppDriver.texts(list, R.id.item_before_show_content));
		AppDriver.tapRow(list, 1);
		assertEquals("2", shadowOf(works).peekNextStartedActivity().getExtras().get("id").toString());
		AppDriver.follow(works, BeforeShowItemList.class);

		// A keyword with no match shows fraglist_nodata once the answer arrives, instead of rows.
		SearchItemListActy none = search(main, R.id.main_show_race, "不存在的赛事");
		View noData = none.findViewById(R.id.fraglist_nodata);
		AppDriver.idleUntil(() -> noData.getVisibility() == View.VISIBLE);

		// Rebuilt from its intent extras alone and then recreated, the results screen runs the
		// search again and lists the same contest.
		SearchItemListActy rebuilt = Robolectric.buildActivity(SearchItemListActy.class,
				new Intent().putExtra("currentFragTag", "race").putExtra("text", "风光")).setup().recreate().get();
		assertEquals(Arrays.asList("第1届“山河壮丽”风光摄影大赛"), titles(rebuilt));
	}

	private static ViewGroup openTree(MainActivity main) {
		AppDriver.click(main, R.id.main_show_race);
		((ViewGroup) main.findViewById(R.id.check_bt)).getChildAt(0).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		return (ViewGroup) popup.getContentView();
	}

	private static SearchItemListActy pick(MainActivity main, int group, int child) {
		ViewGroup tree = openTree(main);
		ListView groups = (ListView) tree.findViewById(R.id.listView);
		// The item clicks pass a null view, so the tree's click handlers work from position and id
		// alone.
		groups.performItemClick(null, group, group);
		ListView children = (ListView) tree.findViewById(R.id.listView2);
		children.performItemClick(null, child, child);
		assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
		return AppDriver.follow(main, SearchItemListActy.class);
	}

	@Test
	public void treeChildListsItsBranch() {
		MainActivity main = AppDriver.launch();
		// Group 0 child 0 lists 4 contests, group 2 child 1 lists 6 starting with the 10th
		// contest, and group 3 child 0 lists 9.
		assertEquals(4, titles(pick(main, 0, 0)).size());
		SearchItemListActy camera = pick(main, 2, 1);
		assertEquals(6, titles(camera).size());
		assertTrue(titles(camera).get(0).startsWith("第10届"));
		assertEquals(9, titles(pick(main, 3, 0)).size());
		SearchItemListActy nodeThree = pick(main, 1, 1);
		assertEquals(Arrays.asList("第8届“街头瞬间”街拍摄影大赛", "第4届“鸟类家园”生态摄影大赛", "第12届“银河之下”星空摄影大赛"),
				titles(nodeThree));
		// Row 2 of this branch is the 4th contest, so the detail page it starts gets id "4".
		AppDriver.tapRow(AppDriver.list(nodeThree, R.id.search_frame_item_before), 2);
		assertEquals("4", shadowOf(nodeThree).peekNextStartedActivity().getExtras().get("id").toString());
		AppDriver.follow(nodeThree, PeaceXZActy.class);
	}

	@Test
	public void backWithThePopupOpenOnlyClosesIt() {
		MainActivity main = AppDriver.launch();
		openTree(main);
		// With the popup showing, a back press only closes it: no activity is started and
		// MainActivity keeps running.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
		assertNull(shadowOf(main).getNextStartedActivity());
		assertFalse(main.isFinishing());
	}
}
