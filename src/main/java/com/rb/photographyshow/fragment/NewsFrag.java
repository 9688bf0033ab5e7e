/*
 * Hosts a news list inside this fragment's layout by placing a NewsListFragment into its frame
 * container once the view is inflated. The inner list fragment hands a request name and an empty
 * parameter map to BaseListFragment. It then turns each response into NewsModel items with
 * parseList and fills each row with bindItem. A tap on a row starts PeaceXZActy with that item's
 * id and the type "news".
 */
package com.rb.photographyshow.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rb.photographyshow.R;
import com.rb.photographyshow.activity.PeaceXZActy;
import com.rb.photographyshow.base.BaseListFragment;
import com.rb.photographyshow.base.ViewHolder;
import com.rb.photographyshow.model.NewsModel;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsFrag extends Fragment {
	private ImageLoader imageLoader = ImageLoader.getInstance();
	FragmentManager fragmentManager;
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
		View view = inflater.inflate(R.layout.frag_news_lay, null);
		addListFragment(view);
		return view;
	}
	private void addListFragment(View view) {
		// Uses the hosting activity's support fragment manager, so the list fragment is managed at
		// activity level rather than as a child of this fragment.
		fragmentManager = getActivity().getSupportFragmentManager();
		HashMap<String,Object> map = new HashMap<String, Object>();
		NewsListFragment listFragment = new NewsListFragment("SelectInformationByClassId", map,1,R.layout.item_news);
		// replace swaps out whatever fragment already sits in frag_news_frame, so a second
		// onCreateView leaves one list rather than two.
		fragmentManager.beginTransaction().replace(R.id.frag_news_frame, listFragment, "check").commit();
	}
	/**
	 * Non-static inner class, so every instance keeps a reference to the enclosing NewsFrag.
	 */
	class NewsListFragment extends BaseListFragment<NewsModel> {

		public NewsListFragment(String methodName, HashMap<String, Object> params,
				int pageSize, int itemLayout) {
			super(methodName, params, itemLayout);
			// Turns on load-more paging in the base list fragment for this request.
			this.setLoadMoreEnabled(true);
		}

		@Override
		public void onListItemClick(AdapterView<?> parent,
				List<NewsModel> dataList, View view, int position, long id) {
			Intent intent = new Intent(context,PeaceXZActy.class);
			// The tapped position is shifted down by one to index dataList, e.g. position 3 opens
			// dataList.get(2). Position 0 has no matching item, so it shows a toast instead of
			// starting an activity.
			if (position-1>=0) {
				intent.putExtra("id", dataList.get(position-1).getId());
				intent.putExtra("type", "news");
				startActivity(intent);
			}else {
				Toast.makeText(getActivity(), "获取数据失败", Toast.LENGTH_SHORT).show();
			}
			
		}

		@Override
		public List<NewsModel> parseList(String json) {
			// Starts as an empty string, so a malformed outer JSON object or a missing "all" key
			// reaches fastjson as that initial value instead of throwing here.
			String data="";
			try {
				JSONObject jsonObject = new JSONObject(json);
				data=jsonObject.optString("all");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// Binds the array text found under "all" element by element to NewsModel with
			// fastjson.
			return com.alibaba.fastjson.JSON.parseArray(data, NewsModel.class);
		}

		@Override
		public void bindItem(ViewHolder holder, NewsModel item, int position) {
			TextView title = (TextView) holder
					.findView(R.id.item_check_title);
			TextView content = (TextView) holder
					.findView(R.id.item_check_content);
			ImageView image = (ImageView) holder
					.findView(R.id.iv_search_list_img);
			title.setText(item.getTitle());
			content.setText(item.getDescription());
			// 加载图片
			ProgressBar loading = (ProgressBar)holder.findView(R.id.loading);
			// getPicture already prepends the host prefix, so the server's relative path becomes a
			// full URL before the loader sees it. No listener is passed.
			ImageLoader.getInstance().displayImage(item.getPicture(),
					image, DisplayImageOptions.createSimple(),null);
		}

	}
}
