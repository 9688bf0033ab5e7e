/*
 * Title bar inflated from view_title, whose right-hand view passes its clicks to the search
 * listener, if one is set.
 */
package com.rb.photographyshow.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.rb.photographyshow.R;

/**
 * 标题栏：搜索框与搜索按钮
 */
public class TitleView extends LinearLayout implements View.OnClickListener {

	private TitleSearchListener searchListener;

	public TitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Inflating with this as root attaches the layout's views directly into this LinearLayout.
		LayoutInflater.from(context).inflate(R.layout.view_title, this);
		findViewById(R.id.title_right).setOnClickListener(this);
	}

	public void setRightClickListner(TitleSearchListener listener) {
		this.searchListener = listener;
	}

	@Override
	public void onClick(View v) {
		// Clicks before setRightClickListner is called are dropped without effect.
		if (searchListener != null) {
			searchListener.onSearch();
		}
	}

	public interface TitleSearchListener {
		void onSearch();
	}
}
