/*
 * Runs a search from the title bar. It stores the trimmed search-box text in
 * MainActivity.searchText and opens SearchItemListActy with that text, with both positions set to
 * 0.
 */
package com.rb.photographyshow.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.rb.photographyshow.view.TitleView;

class SearchClickListener implements TitleView.TitleSearchListener {

	final MainActivity activity;
	
	SearchClickListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSearch() {
		
		//将搜索框中的字符传到搜索结果页
		activity.searchText = activity.searchEdit.getText().toString().trim();
			Intent intent = new Intent(activity, SearchItemListActy.class);
			intent.putExtra("text", activity.searchText);
			intent.putExtra("superPosition", 0);
			intent.putExtra("childPosition", 0);
			// SearchItemListActy has no branch for news, so that tab is sent as race; any other
			// tab name is passed through unchanged.
			if (TextUtils.equals(activity.currentTab, "news")) {
				intent.putExtra("currentFragTag", "race");
			} else {
				intent.putExtra("currentFragTag", activity.currentTab);
			}
			activity.startActivity(intent);			

	}
}
