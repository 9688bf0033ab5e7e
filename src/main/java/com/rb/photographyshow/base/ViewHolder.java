/*
 * Caches a row's inflated root view and its child views by id. The holder stores itself as the
 * root's tag, so a recycled convertView yields the same holder. obtain inflates a new row only
 * when there is no view to recycle, and findView looks each child up once and then serves it from
 * a SparseArray.
 */
package com.rb.photographyshow.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 列表项的视图缓存
 * 
 */
@SuppressWarnings("unchecked")
public class ViewHolder {
	private View root;
	private final SparseArray<View> views = new SparseArray<View>();

	private ViewHolder(Context context, ViewGroup root, int layout, int position) {
		// The parent is passed only to supply layout params and is not attached to (false),
		// because the ListView attaches the returned row itself.
		this.root = LayoutInflater.from(context).inflate(layout, root, false);
		this.root.setTag(this);
	}

	public static ViewHolder obtain(Context context, View convertView,
			ViewGroup parent, int layout, int position) {
		ViewHolder listViewHolder;
		if (convertView == null) {
			listViewHolder = new ViewHolder(context, parent, layout, position);
		} else {
			// A recycled view is assumed to come from obtain, because its tag is cast straight to
			// ViewHolder.
			listViewHolder = (ViewHolder) convertView.getTag();
		}
		return listViewHolder;
	}

	/**
	 * List中每一项的子View
	 * 
	 * @param id
	 *            子View的id
	 */
	public <T extends View> T findView(int id) {
		View view = views.get(id);
		// An id not found in the row is stored as null, so it is searched for again on the next
		// call.
		if (view == null) {
			view = root.findViewById(id);
			views.put(id, view);
		}
		return (T) view;
	}

	public View getRootView() {
		return root;
	}
}
