/*
 * Shows the competition list. initList places a RaceShowList into the frame through the activity's
 * fragment manager under the tag "check". RaceShowList calls SelectVideoGame with no extra
 * parameters and leaves refresh and load-more on, so it pages by LIST_LIMIT. It fits its height to
 * its content after each load and binds title, end time, description and picture per row. On tap
 * it opens PeaceXZActy with the item's id and type "race".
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

import com.nostra13.universalimageloader.core.ImageLoader;
import com.rb.photographyshow.R;
import com.rb.photographyshow.activity.PeaceXZActy;
import com.rb.photographyshow.base.BaseListFragment;
import com.rb.photographyshow.base.ViewHolder;
import com.rb.photographyshow.model.NewShowModel;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** 赛事展示 **/
public class FragRaceShow extends Fragment {
	FragmentManager fragmentManager;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_new_show_lay, null);
		initList(view);
		return view;
	}

	/** 开始初始化列表 **/
	private void initList(View v) {
		fragmentManager = getActivity().getSupportFragmentManager();
		HashMap<String, Object> params = new HashMap<String, Object>();
		RaceShowList listFra = new RaceShowList("SelectVideoGame", params, 1,R.layout.item_check);
		fragmentManager.beginTransaction().replace(R.id.frag_new_show_frame, listFra, "check").commit();
	}
	
	/** 赛事展示列表 **/
	class RaceShowList extends BaseListFragment<NewShowModel> {
		public RaceShowList(String serviceName, HashMap<String, Object> params, int type, int itemLayoutRes) {
			super(serviceName, params, itemLayoutRes);
			// With both flags on, pulling down reloads from num 0 and load-more requests the next
			// offset.
			setLoadMoreEnabled(true);
		}

		@Override
		public void onListItemClick(AdapterView<?> parent,
				List<NewShowModel> list, View view, int position, long id) {
			Intent itemList = new Intent(context,PeaceXZActy.class);
			// The tapped row's index in list is taken as position - 1.
			itemList.putExtra("id",list.get(position-1).getId());
			itemList.putExtra("type", "race");
			startActivity(itemList);
		}

		@Override
		public List<NewShowModel> parseList(String json) {
			// Set while parsing, before onResult reads it, so after each page every row loaded so
			// far is inflated again to compute the list height.
			setFitHeight(true);
			String data = "";
			try {
				JSONObject jsonO = new JSONObject(json);
				data = jsonO.optString("all");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return com.alibaba.fastjson.JSON.parseArray(data, NewShowModel.class);
		}

		@Override
		public void bindItem(ViewHolder holder, NewShowModel item, int position) {
			TextView name = (TextView) holder.findView(R.id.item_check_title);
			TextView time = (TextView) holder.findView(R.id.tx_end_time);
			TextView content = (TextView) holder.findView(R.id.item_check_content);
			ImageView img = (ImageView) holder.findView(R.id.iv_search_list_img);
			name.setText(item.getTitle());
			time.setText(item.getEndTrime());
			content.setText(item.getDescription());
			ProgressBar loading = ((ProgressBar) holder.findView(R.id.loading));
			// app is the inherited BaseListFragment field, assigned in onActivityCreated before
			// the adapter is created, so it is set by the time rows bind.
			ImageLoader.getInstance().displayImage(item.getPicture(), img,  app.getImageOptions(), null);
		}
	}


}
