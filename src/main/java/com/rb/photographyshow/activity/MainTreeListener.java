/*
 * Forwards a tree-menu selection to MainActivity.startSearch, passing the activity's middleView
 * together with the selected string.
 */
package com.rb.photographyshow.activity;

import com.rb.photographyshow.tree.ViewMiddle;

class MainTreeListener implements ViewMiddle.TreeSelectListener {
	final MainActivity activity;
	MainTreeListener(MainActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onSelected(String string) {
		activity.startSearch(activity.middleView, string);
	}
}
