/*
 * Shows the list of works categories. onCreateView inflates a container layout and places a
 * BeforeShowList into its frame through the activity's fragment manager. BeforeShowList calls
 * SelectWorksClass with an empty "Categ" and keeps pull-to-refresh but turns load-more off. It
 * shows each category's title and, on tap, opens BeforeShowItemList with that item's id and title.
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
import android.widget.TextView;

import com.rb.photographyshow.R;
import com.rb.photographyshow.activity.BeforeShowItemList;
import com.rb.photographyshow.base.BaseListFragment;
import com.rb.photographyshow.base.ViewHolder;
import com.rb.photographyshow.model.NewShowModel;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** 作品分类Frag **/
public class BeforeShowFrag extends Fragment{
	private FragmentManager fragmentManager;
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_before_show_lay, null);
		addListFragment(view);
		return view;
	}
	
	/** 开始初始化列表 **/
	private void addListFragment(View view) {
		fragmentManager = getActivity().getSupportFragmentManager();
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("Categ", "");
		BeforeShowList listFra = new BeforeShowList("SelectWorksClass", params, 1,R.layout.item_before_show);
		// The activity's FragmentManager is used rather than a child manager, so the list is added
		// at activity level under the tag "check".
		fragmentManager.beginTransaction().replace(R.id.frag_before_show_frame, listFra, "check").commit();
	}
	
	/** 作品分类列表 **/
	class BeforeShowList extends BaseListFragment<NewShowModel> {
		public BeforeShowList(String serviceName, HashMap<String, Object> params, int type, int itemLayoutRes) {
			super(serviceName, params, itemLayoutRes);
			// Set in the constructor so the flag is already off when the first reply is handled.
			setLoadMoreEnabled(false);
		}

		@Override
		public void onListItemClick(AdapterView<?> parent,
				List<NewShowModel> list, View view, int position, long id) {
			Intent itemList = new Intent(context,BeforeShowItemList.class );
			// The tapped row's index in list is taken as position - 1.
			itemList.putExtra("id", list.get(position-1).getId());
			itemList.putExtra("title", list.get(position-1).getTitle());
			startActivity(itemList);
		}

		@Override
		public List<NewShowModel> parseList(String json) {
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
			((TextView)holder.findView(R.id.item_before_show_content)).setText(item.getTitle());
		}

	}

}
