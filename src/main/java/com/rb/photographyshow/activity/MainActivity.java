/*
 * Hosts the app's five bottom tabs, each backed by a fragment in main_frame, plus a title bar and
 * a drop-down tree panel used to start a search. A tab tap goes through onClick to switchTab,
 * which recolours the tab bar via updateTabIcons and then hides the current fragment and shows, or
 * adds the first time, the target one, so every visited tab keeps its fragment alive. The shared
 * field currentTab names the visible tab and must change only after updateTabIcons runs, because
 * that method reads it to restore the old tab's look. startSearch turns the tree panel's selected
 * positions into a launch of SearchItemListActy.
 */
package com.rb.photographyshow.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rb.photographyshow.ActivityManager;
import com.rb.photographyshow.BaseApplication;
import com.rb.photographyshow.R;
import com.rb.photographyshow.fragment.BeforeShowFrag;
import com.rb.photographyshow.fragment.FragMyHome;
import com.rb.photographyshow.fragment.FragRaceShow;
import com.rb.photographyshow.fragment.NewsFrag;
import com.rb.photographyshow.fragment.PersonFrag;
import com.rb.photographyshow.tree.ExpandTabView;
import com.rb.photographyshow.tree.ViewMiddle;
import com.rb.photographyshow.util.Exit;
import com.rb.photographyshow.view.TitleView;
import com.umeng.update.UmengUpdateAgent;

import java.util.ArrayList;

/**
 * The static instance field is set on each onCreate, so it points at the most recently created
 * MainActivity.
 */
public class MainActivity extends FragmentActivity implements
		View.OnClickListener {

	private TextView homeTabView;
	private TextView raceTabView;
	private TextView newsTabView;
	private TextView showedTabView;
	private TextView personTabView;

	/**
	 * Overlay frame holding the inflated pop_view_lay; every tab tap hides it if it is showing.
	 */
	private FrameLayout popView;
	LinearLayout popLayout;

	private FragmentManager fragmentManager;

	/**
	 * Constant names equal the tag strings below, because switchTab and updateTabIcons turn a tag
	 * into a Tab with valueOf; a tag with no matching constant throws IllegalArgumentException.
	 */
	enum Tab {
		home, race, news, showed, person
	}

	private static final String homeTag = "home";
	private static final String raceTag = "race";
	private static final String newsTag = "news";
	private static final String showedTag = "showed";
	private static final String personTag = "person";

	/**
	 * Tag of the visible tab; starts as home to match the fragment added in initHomeFragment.
	 */
	String currentTab = homeTag;
	public static MainActivity instance = null;
	private BaseApplication app;
	private TitleView titleView;
	ExpandTabView expandTabView;
	ViewMiddle middleView;
	/**
	 * Panels handed to expandTabView together with the label list built in initViews, one label
	 * per panel.
	 */
	private ArrayList<View> views = new ArrayList<View>();
	
	EditText searchEdit;

	String searchText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The list fragments are inner classes that the system can't rebuild, so saved fragments
		// are not restored; this method adds them anew.
		super.onCreate(null);
		setContentView(R.layout.activity_main);
		app = (BaseApplication) getApplication();
		// initViews must run before initHomeFragment, since updateTabIcons writes to the tab views
		// and titleView found there.
		initViews();
		initHomeFragment();
		initExtra();
		instance = this;
		ActivityManager.getInstance().addActivity(this);
		UmengUpdateAgent.update(this);
	}

	/**
	 * Uses replace so the home fragment is the only one in main_frame at start; since currentTab
	 * is already home, updateTabIcons resets and then highlights the same home tab, also hiding
	 * the title bar.
	 */
	private void initHomeFragment() {
		fragmentManager = getSupportFragmentManager();
		Fragment f = new FragMyHome();
		fragmentManager.beginTransaction().replace(R.id.main_frame, f, homeTag).commit();
		updateTabIcons(homeTag);
	}

	private void initExtra() {
	}

	@SuppressLint("ResourceAsColor")
	private void initViews() {
		homeTabView = (TextView) findViewById(R.id.main_home);
		titleView = (TitleView)findViewById(R.id.main_title);
		raceTabView = (TextView) findViewById(R.id.main_show_race);
		newsTabView = (TextView) findViewById(R.id.main_news);
		showedTabView = (TextView) findViewById(R.id.main_before_show);
		personTabView = (TextView) findViewById(R.id.main_person);
		popView = (FrameLayout) findViewById(R.id.pop_view);
		LayoutInflater inflater = getLayoutInflater();
		// Inflated without a parent and then added to popView by hand, so popLayout ends up inside
		// the overlay.
		View popLayoutView = inflater.inflate(R.layout.pop_view_lay, null);
		popLayout = (LinearLayout)popLayoutView.findViewById(R.id.pop_lin);
		popView.addView(popLayoutView);
		searchEdit = (EditText)findViewById(R.id.search_edit);
		expandTabView = (ExpandTabView)findViewById(R.id.check_bt);
		middleView = new ViewMiddle(this);
		views.add(middleView);
		// A single empty label, matching the single middleView panel in views.
		ArrayList<String> mTextArray = new ArrayList<String>();
		mTextArray.add("");
		expandTabView.setValue(mTextArray, views);
		middleView.setOnSelectListener(new MainTreeListener(MainActivity.this));
		titleView.setRightClickListner(new SearchClickListener(MainActivity.this));
		
		homeTabView.setOnClickListener(this);
		raceTabView.setOnClickListener(this);
		newsTabView.setOnClickListener(this);
		showedTabView.setOnClickListener(this);
		personTabView.setOnClickListener(this);
	}
	
	/**
	 * Closes the drop-down first, then maps the tree's parent position s and child position c to
	 * the text extra passed to SearchItemListActy. For example s=1, c=0 sends text "2" with
	 * superPosition 1 and childPosition 0. For parents 0 to 2 only child 0 or 1 starts an
	 * activity; any other pair starts nothing.
	 */
	void startSearch(View v,String searchStr){
		expandTabView.onPressBack();
		
		int s=middleView.getsuperPosition();
		int c=middleView.getchildPosition();
		
		if(s==0){
			if(c==0){
				Intent intent=new Intent (MainActivity.this,SearchItemListActy.class);
				intent.putExtra("text", "5");
				intent.putExtra("currentFragTag", "Search");
				intent.putExtra("superPosition", s);
				intent.putExtra("childPosition", c);
				startActivity(intent);
			}else if (c==1) {						
				Intent intent=new Intent (MainActivity.this,SearchItemListActy.class);
				intent.putExtra("text","6");
				intent.putExtra("currentFragTag", "Search");
				intent.putExtra("superPosition", s);
				intent.putExtra("childPosition", c);
				startActivity(intent);
			}	
		}else if (s==1) {
			if(c==0){						
				Intent intent=new Intent (MainActivity.this,SearchItemListActy.class);
				intent.putExtra("text","2");
				intent.putExtra("currentFragTag", "Search");
				intent.putExtra("superPosition", s);
				intent.putExtra("childPosition", c);
				startActivity(intent);
			}else if (c==1) {						
				Intent intent=new Intent (MainActivity.this,SearchItemListActy.class);
				intent.putExtra("text","3");
				intent.putExtra("currentFragTag", "Search");
				intent.putExtra("superPosition", s);
				intent.putExtra("childPosition", c);
				startActivity(intent);
			}
		}else if (s==2) {
			if(c==0){					
				Intent intent=new Intent (MainActivity.this,SearchItemListActy.class);
				intent.putExtra("text","手机摄影");
				intent.putExtra("currentFragTag", "Search");
				intent.putExtra("superPosition", s);
				intent.putExtra("childPosition", c);
				startActivity(intent);
			}else if (c==1) {					
				Intent intent=new Intent (MainActivity.this,SearchItemListActy.class);
				intent.putExtra("text","相机摄影");
				intent.putExtra("currentFragTag", "Search");
				intent.putExtra("superPosition", s);
				intent.putExtra("childPosition", c);
				startActivity(intent);
			}							
		}else if (s==3) {
			// Parent 3 sends an empty text for any child and shifts the child index, so c=0
			// arrives as childPosition 1.
			Intent intent=new Intent (MainActivity.this,SearchItemListActy.class);
			intent.putExtra("text", "");
			intent.putExtra("currentFragTag", "Search");
			intent.putExtra("superPosition", s);
			intent.putExtra("childPosition", c+1);
			startActivity(intent);
		}						
	}

	/**
	 * Matches by reference, not equals; returns -1 when v is not in views.
	 */
	private int indexOfView(View v) {
		for (int i = 0; i < views.size(); i++) {
			if (views.get(i) == v) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public void onBackPressed() {
		// When the drop-down is open, back only closes it; otherwise the activity finishes.
		if(!expandTabView.onPressBack()){
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		// Every tab tap closes the overlay first, then switches away from currentTab; tapping the
		// tab already shown changes nothing, since switchTab ignores equal tags.
		switch (v.getId()) {
		case R.id.main_home:
			if(popView.isShown()){
				popView.setVisibility(View.GONE);
			}
			switchTab(currentTab, homeTag);
			break;
		case R.id.main_show_race:
			if(popView.isShown()){
				popView.setVisibility(View.GONE);
			}
			switchTab(currentTab, raceTag);
			break;
		case R.id.main_news:
			if(popView.isShown()){
				popView.setVisibility(View.GONE);
			}
			switchTab(currentTab, newsTag);
			break;
		case R.id.main_before_show:
			if(popView.isShown()){
				popView.setVisibility(View.GONE);
			}
			switchTab(currentTab, showedTag);
			break;
		case R.id.main_person:		
			if(popView.isShown()){
				popView.setVisibility(View.GONE);
			}
			switchTab(currentTab, personTag);
			break;
		}
	}

	/**
	 * Fragments are hidden and shown rather than replaced, so each tab's fragment and its state
	 * outlive a switch away. A target with no fragment yet gets a new one added under its tag, so
	 * the next visit finds it with findFragmentByTag. For example, home to race the first time:
	 * race is highlighted, FragRaceShow is added with tag race and the home fragment is hidden.
	 */
	public void switchTab(String fromTab, String toTab) {
		// When the tags match no transaction runs, though currentTab is still written below.
		if (!fromTab.equals(toTab)) {
			// Must run before currentTab changes, as updateTabIcons reads the old tab from it.
			updateTabIcons(toTab);
			Fragment toFragment = fragmentManager.findFragmentByTag(toTab);
			Fragment fromFragment = fragmentManager.findFragmentByTag(fromTab);
			// Only tags created by this class exist in the manager, so fromFragment is found as
			// long as currentTab was added earlier.
			if (toFragment == null) {
				String fragTag = "";
				Tab tab = Tab.valueOf(toTab);
				Fragment newFragment = null;
				switch (tab) {
				case home:
					fragTag = homeTag;
					newFragment = new FragMyHome();
					break;
				case race:
					fragTag = raceTag;
					newFragment = new FragRaceShow();
					break;
				case news:
					fragTag = newsTag;
					newFragment = new NewsFrag();
					break;
				case showed:
					fragTag = showedTag;
					newFragment = new BeforeShowFrag();
					break;
				case person:
					fragTag = personTag;
					newFragment = new PersonFrag();
					break;
				default:
					break;
				}
				fragmentManager.beginTransaction().hide(fromFragment)
						.add(R.id.main_frame, newFragment, fragTag).commit();
			} else {
				fragmentManager.beginTransaction().hide(fromFragment).show(toFragment).commit();
			}
		}
		currentTab = toTab;
	}

	/**
	 * Two passes: the first reads currentTab and resets that tab to white text and its normal
	 * icon; the second gives toTab red text and its pressed icon. The title bar is shown only for
	 * race, news and showed. Both bounds use the minimum width, so each icon is drawn square.
	 */
	private void updateTabIcons(String toTab) {
		Tab tab = Tab.valueOf(this.currentTab);
		switch (tab) {
		case home:
			homeTabView.setTextColor(getResources().getColor(R.color.white));
			Drawable homeIcon = getResources().getDrawable(
					R.drawable.icon_mian_home_normal);
			homeIcon.setBounds(0, 0, homeIcon.getMinimumWidth(),
					homeIcon.getMinimumWidth());
			homeTabView.setCompoundDrawables(null, homeIcon, null, null);
			break;
		case race:
			raceTabView.setTextColor(getResources().getColor(R.color.white));
			Drawable raceIcon = getResources().getDrawable(
					R.drawable.icon_main_show_normal);
			raceIcon.setBounds(0, 0, raceIcon.getMinimumWidth(),
					raceIcon.getMinimumWidth());
			raceTabView.setCompoundDrawables(null, raceIcon, null, null);
			break;
		case news:
			newsTabView.setTextColor(getResources().getColor(R.color.white));
			Drawable newsIcon = getResources().getDrawable(
					R.drawable.icon_main_news_normal);
			newsIcon.setBounds(0, 0, newsIcon.getMinimumWidth(),
					newsIcon.getMinimumWidth());
			newsTabView.setCompoundDrawables(null, newsIcon, null, null);
			break;
		case showed:
			showedTabView.setTextColor(getResources().getColor(R.color.white));
			Drawable showedIcon = getResources().getDrawable(
					R.drawable.icon_main_before_show_normal);
			showedIcon.setBounds(0, 0, showedIcon.getMinimumWidth(),
					showedIcon.getMinimumWidth());
			showedTabView.setCompoundDrawables(null, showedIcon, null, null);
			break;
		case person:
			personTabView.setTextColor(getResources().getColor(R.color.white));
			Drawable personIcon = getResources().getDrawable(
					R.drawable.icon_main_person_normal);
			personIcon.setBounds(0, 0, personIcon.getMinimumWidth(),
					personIcon.getMinimumWidth());
			personTabView.setCompoundDrawables(null, personIcon, null, null);
			break;
		default:
			break;
		}
		tab = Tab.valueOf(toTab);
		switch (tab) {
		case home:
			titleView.setVisibility(View.GONE);
			homeTabView.setTextColor(getResources().getColor(
					R.color.home_icon_red));
			Drawable homeIcon = getResources().getDrawable(
					R.drawable.icon_mian_home_press);
			homeIcon.setBounds(0, 0, homeIcon.getMinimumWidth(),
					homeIcon.getMinimumWidth());
			homeTabView.setCompoundDrawables(null, homeIcon, null, null);
			break;
		case race:
			titleView.setVisibility(View.VISIBLE);
			raceTabView.setTextColor(getResources().getColor(
					R.color.home_icon_red));
			Drawable raceIcon = getResources().getDrawable(
					R.drawable.icon_main_show_press);
			raceIcon.setBounds(0, 0, raceIcon.getMinimumWidth(),
					raceIcon.getMinimumWidth());
			raceTabView.setCompoundDrawables(null, raceIcon, null, null);
			break;
		case news:
			titleView.setVisibility(View.VISIBLE);
			newsTabView.setTextColor(getResources().getColor(
					R.color.home_icon_red));
			Drawable newsIcon = getResources().getDrawable(
					R.drawable.icon_main_news_press);
			newsIcon.setBounds(0, 0, newsIcon.getMinimumWidth(),
					newsIcon.getMinimumWidth());
			newsTabView.setCompoundDrawables(null, newsIcon, null, null);
			break;
		case showed:
			titleView.setVisibility(View.VISIBLE);
			showedTabView.setTextColor(getResources().getColor(
					R.color.home_icon_red));
			Drawable showedIcon = getResources().getDrawable(
					R.drawable.icon_main_before_show_press);
			showedIcon.setBounds(0, 0, showedIcon.getMinimumWidth(),
					showedIcon.getMinimumWidth());
			showedTabView.setCompoundDrawables(null, showedIcon, null, null);
			break;
		case person:
			titleView.setVisibility(View.GONE);
			personTabView.setTextColor(getResources().getColor(
					R.color.home_icon_red));
			Drawable personIcon = getResources().getDrawable(
					R.drawable.icon_main_person_press);
			personIcon.setBounds(0, 0, personIcon.getMinimumWidth(),
					personIcon.getMinimumWidth());
			personTabView.setCompoundDrawables(null, personIcon, null, null);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 按返回键时先关闭筛选弹窗，没有弹窗时打开退出页面
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && !expandTabView.onPressBack()) {
			Intent intent = new Intent();
			intent.setClass(MainActivity.this, Exit.class);
			startActivity(intent);
		}
		// Returns false for every key, so the event is reported as not consumed even when the exit
		// screen was opened.
		return false;
	}

}
