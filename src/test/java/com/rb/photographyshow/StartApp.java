package com.rb.photographyshow;

import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ListView;

import com.rb.photographyshow.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, left out of the test run: the site server on a free loopback port behind the
 * proxy setting, Loading launched as Android launches the app, then what the home tab shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		AppDriver driver = new AppDriver();
		driver.before();
		MainActivity main = AppDriver.launch();
		ListView contests = AppDriver.list(main, R.id.new_show_frame);
		ListView works = AppDriver.list(main, R.id.before_show_frame);
		ViewGroup banner = (ViewGroup) main.findViewById(R.id.picDetail_bunner);
		AppDriver.idleUntil(() -> banner.getChildCount() > 0);
		ViewPager pager = (ViewPager) banner.findViewById(R.id.pager);
		System.out.println("幻灯片: " + pager.getAdapter().getCount());
		AppDriver.idleUntil(() -> {
			main.findViewById(R.id.img_home).performClick();
			return shadowOf(main).peekNextStartedActivity().getStringExtra("url") != null;
		});
		System.out.println("广告图链接: " + shadowOf(main).getNextStartedActivity().getStringExtra("url"));
		System.out.println("热门赛事: " + AppDriver.texts(contests, R.id.item_check_title));
		System.out.println("重要作品: " + AppDriver.texts(works, R.id.item_before_content));
		driver.after();
	}
}
