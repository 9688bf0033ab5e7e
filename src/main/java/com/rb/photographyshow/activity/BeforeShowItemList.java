/*
 * Lists the works of one category. The caller's "title" extra fills the header, and its int "id"
 * extra becomes the ClassId parameter of the SelectWorksByClassId request handed to a WorksList
 * fragment. WorksList turns each reply's "all" array into NewShowModel items, shows each title,
 * and opens PeaceXZActy with the clicked item's id.
 */
package com.rb.photographyshow.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.rb.photographyshow.R;
import com.rb.photographyshow.base.BaseListFragment;
import com.rb.photographyshow.base.ViewHolder;
import com.rb.photographyshow.model.NewShowModel;
import com.rb.photographyshow.util.AppConstants;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 某一作品分类下的作品列表
 */
public class BeforeShowItemList extends FragmentActivity implements View.OnClickListener {

	Button backButton;
	TextView titleText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The list fragments are inner classes that the system can't rebuild, so saved fragments
		// are not restored; this method adds them anew.
		super.onCreate(null);
		setContentView(R.layout.before_show_item_list);

		backButton = (Button) findViewById(R.id.before_item_bt_back);
		backButton.setOnClickListener(this);
		titleText = (TextView) findViewById(R.id.before_item_tx);
		titleText.setText(getIntent().getStringExtra("title"));

		HashMap<String, Object> params = new HashMap<String, Object>();
		// A missing "id" extra sends ClassId 0.
		params.put("ClassId", getIntent().getIntExtra("id", 0));
		WorksList listFra = new WorksList("SelectWorksByClassId", params, R.layout.item_before_show);
		getSupportFragmentManager().beginTransaction().replace(R.id.before_item_frame, listFra, "check").commit();
	}

	/** 作品列表 **/
	class WorksList extends BaseListFragment<NewShowModel> {
		public WorksList(String serviceName, HashMap<String, Object> params, int itemLayoutRes) {
			super(serviceName, params, itemLayoutRes);
		}

		@Override
		public void onListItemClick(AdapterView<?> parent,
				List<NewShowModel> list, View view, int position, long id) {
			Intent intent = new Intent(context, PeaceXZActy.class);
			// position - 1 maps a clicked row to the data list, which assumes one header row
			// before the data: row 1 opens list item 0.
			intent.putExtra("id", list.get(position - 1).getId());
			intent.putExtra("type", AppConstants.KEY_BEFORE);
			startActivity(intent);
		}

		@Override
		public List<NewShowModel> parseList(String json) {
			String data = "";
			// If the body isn't valid JSON the error is only printed and data stays empty, as it
			// does when "all" is absent, and that empty text is what fastjson then parses.
			try {
				data = new JSONObject(json).optString("all");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return com.alibaba.fastjson.JSON.parseArray(data, NewShowModel.class);
		}

		@Override
		public void bindItem(ViewHolder holder, NewShowModel item, int position) {
			((TextView) holder.findView(R.id.item_before_show_content)).setText(item.getTitle());
		}
	}

	@Override
	public void onClick(View v) {
		// The back button is the only view given this listener, so any click here finishes.
		finish();
	}
}
