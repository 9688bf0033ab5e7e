/*
 * Filter bar: setValue adds one toggle per view, labelled with the matching text, and checking a
 * toggle shows its view in a full-width popup dropped below the bar. Only one popup is open at a
 * time. selected records whose toggle to uncheck when the popup closes, and onPressBack lets the
 * host close it, for example on back.
 */
package com.rb.photographyshow.tree;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ToggleButton;

import com.rb.photographyshow.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选栏：每个文字一个开关按钮，打开时在弹出窗口中显示对应的视图
 */
public class ExpandTabView extends LinearLayout {

	private List<ToggleButton> toggles = new ArrayList<ToggleButton>();
	private List<View> views = new ArrayList<View>();
	private PopupWindow popupWindow;
	private int selected = -1;

	public ExpandTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setValue(List<String> texts, List<View> views) {
		this.views = views;
		LayoutInflater inflater = LayoutInflater.from(getContext());
		// views sets the count, so texts needs at least as many entries.
		for (int i = 0; i < views.size(); i++) {
			final ToggleButton toggle = (ToggleButton) inflater.inflate(R.layout.toggle_button, this, false);
			toggle.setText(texts.get(i));
			toggle.setTextOn(texts.get(i));
			toggle.setTextOff(texts.get(i));
			final int position = i;
			toggle.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (toggle.isChecked()) {
						showPopup(position);
					} else {
						onPressBack();
					}
				}
			});
			addView(toggle);
			toggles.add(toggle);
		}
	}

	private void showPopup(int position) {
		// Closing the old popup first also unchecks its toggle: opening tab 2 while tab 0 is open
		// leaves only tab 2 checked.
		onPressBack();
		selected = position;
		popupWindow = new PopupWindow(views.get(position), LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		popupWindow.showAsDropDown(this);
		toggles.get(position).setChecked(true);
	}

	/**
	 * 关闭打开的弹出窗口
	 * 
	 * @return 是否关闭了窗口
	 */
	public boolean onPressBack() {
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			toggles.get(selected).setChecked(false);
			return true;
		}
		return false;
	}
}
