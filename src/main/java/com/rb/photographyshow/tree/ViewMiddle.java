/*
 * Two-level picker: the left list shows the group strings, and the right list shows the children
 * of whichever group was last tapped. Picking a child records its group and row and hands its text
 * to the listener.
 */
package com.rb.photographyshow.tree;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.rb.photographyshow.R;

import java.util.Arrays;
import java.util.List;

/**
 * 两级筛选列表：左边是分类，右边是所选分类的子项
 */
public class ViewMiddle extends LinearLayout {

	/* 每个分类的子项个数 */
	private static final int CHILD_COUNT = 2;

	private ListView groupList;
	private ListView childList;
	private List<String> children;
	private TreeSelectListener selectListener;
	/**
	 * superPosition and childPosition change only when a child is picked; shownGroup follows every
	 * group tap, so the two can differ until then.
	 */
	private int superPosition = 0;
	private int childPosition = 0;
	private int shownGroup = 0;

	public ViewMiddle(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.view_region, this, true);
		groupList = (ListView) findViewById(R.id.listView);
		childList = (ListView) findViewById(R.id.listView2);
		children = Arrays.asList(getResources().getStringArray(R.array.tree_children));
		groupList.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.tree_groups)));
		showChildren(0);
		groupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				showChildren(position);
			}
		});
		childList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				superPosition = shownGroup;
				childPosition = position;
				if (selectListener != null) {
					selectListener.onSelected((String) parent.getItemAtPosition(position));
				}
			}
		});
	}

	private void showChildren(int group) {
		shownGroup = group;
		childList.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1,
				children.subList(group * CHILD_COUNT, group * CHILD_COUNT + CHILD_COUNT)));
	}

	public int getsuperPosition() {
		return superPosition;
	}

	public int getchildPosition() {
		return childPosition;
	}

	public void setOnSelectListener(TreeSelectListener listener) {
		this.selectListener = listener;
	}

	public interface TreeSelectListener {
		void onSelected(String string);
	}
}
