/*
 * Generic list adapter that inflates every row from one layout resource through ViewHolder and
 * leaves filling the row to subclasses via bindItem. getView gets a recycled or new holder, binds
 * the item at that position and returns the holder's root view. setItems swaps the backing list
 * and asks the attached list to redraw.
 */
package com.rb.photographyshow.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseItemAdapter<T> extends BaseAdapter {
	private int layoutRes;
	public List<T> items;
	public Context context;

	public BaseItemAdapter(Context context, List<T> items, int layoutRes) {
		this.context = context;
		this.items = items;
		this.layoutRes = layoutRes;
	}

	@Override
	public int getCount() {
		return items.isEmpty() ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		// On an empty list this returns null; otherwise an out-of-range position makes List.get
		// throw.
		return items.isEmpty() ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return items.isEmpty() ? 0 : position;
	}

	@Override
	public View getView(int position, View convertView,
			ViewGroup parent) {
		ViewHolder holder = getHolder(position, convertView, parent);
		bindItem(holder, items.get(position), position);
		return holder.getRootView();
	}

	// 数据与View绑定
	public abstract void bindItem(ViewHolder holder, T item, int position);

	// 返回视图的缓冲机制
	private ViewHolder getHolder(int position, View convertView, ViewGroup parent) {
		return ViewHolder.obtain(context, convertView, parent,
				layoutRes, position);
	}

	/**
	 * 重新设置数据并刷新列表
	 * 
	 * @param list
	 */
	public void setItems(List<T> list) {
		// The field now refers to the caller's list, so later changes to that list show up on the
		// next redraw.
		items = list;
		notifyDataSetChanged();
	}
}
