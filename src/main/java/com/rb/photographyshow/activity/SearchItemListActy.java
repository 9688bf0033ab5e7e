/*
 * Shows search results in one list fragment chosen from the intent. currentFragTag picks the kind
 * of list; for the Search tag, superPosition picks the web service and which value goes into its
 * parameters. Each list is a BaseListFragment subclass that names a service, parses the all array
 * of the JSON reply into NewShowModel objects and binds them to a row layout. VideoListFragment
 * rows open PeaceXZActy, and WorksListFragment rows open BeforeShowItemList. An unknown tag, or a
 * superPosition outside 0 to 3, adds no fragment and leaves the frame empty.
 */
package com.rb.photographyshow.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rb.photographyshow.R;
import com.rb.photographyshow.base.BaseListFragment;
import com.rb.photographyshow.base.ViewHolder;
import com.rb.photographyshow.model.NewShowModel;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchItemListActy extends FragmentActivity implements
		View.OnClickListener {

	String fragmentTag;
	Button backButton;
	FragmentManager fragmentManager;
	String searchText;
	/**
	 * These tags are compared against currentFragTag; raceTag is also sent as the type extra to
	 * PeaceXZActy.
	 */
	String raceTag = "race";
	String showedTag = "showed";
	int superPosition = 0;
	int childPosition = 0;
	String titleHint = "";
	String subtitleHint = "";
	Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The list fragments are inner classes that the system can't rebuild, so saved fragments
		// are not restored; this method adds them anew.
		super.onCreate(null);
		setContentView(R.layout.search_item_before_lay);

		backButton = (Button) findViewById(R.id.message_bt_back);
		backButton.setOnClickListener(this);
		
		 intent = getIntent();
		// A missing extra gives null, which matches none of the tags below.
		fragmentTag = intent.getStringExtra("currentFragTag");
		
		// Both positions default to 0 when their extras are missing, which selects the first
		// Search branch.
		superPosition = intent.getIntExtra("superPosition", 0);
		childPosition = intent.getIntExtra("childPosition", 0);

		searchText = intent.getStringExtra("text");
		if (TextUtils.equals(fragmentTag, showedTag)) {
			backButton.setText("  往届作品");
			fragmentManager = getSupportFragmentManager();

			HashMap<String, Object> params = new HashMap<String, Object>();
			// The search text is sent as the category for the works list.
			params.put("Categ", searchText);

			WorksListFragment worksListFragment = new WorksListFragment(
					"SelectWorksClass", params, 1, R.layout.item_before_show);
			// replace keeps a single list in the frame; every branch uses the tag check.
			fragmentManager.beginTransaction().replace(R.id.search_frame_item_before, worksListFragment, "check").commit();

		} else if (TextUtils.equals(fragmentTag, raceTag)) {
			backButton.setText("  影赛影展");
			fragmentManager = getSupportFragmentManager();

			HashMap<String, Object> params = new HashMap<String, Object>();
			// Reads the text extra again; it holds the same value as searchText.
			params.put("SearchKey", intent.getStringExtra("text"));
			VideoListFragment checkListFragment = new VideoListFragment(
					"SelectVideoGameBykeyword", params, 2, R.layout.item_check);
			fragmentManager.beginTransaction().replace(R.id.search_frame_item_before, checkListFragment, "check").commit();

		} else if (TextUtils.equals(fragmentTag, "Search")) {
			backButton.setText("  影赛影展");
			fragmentManager = getSupportFragmentManager();

			HashMap<String, Object> params = new HashMap<String, Object>();
			// num is 10 in every superPosition branch.
			params.put("num", "10");
			// Positions 0 and 1 build the same request, sending the search text as ID to
			// SelectVideoGameFrzNode.
			if (superPosition == 0) {
				params.put("ID", searchText);
				VideoListFragment checkListFragment = new VideoListFragment(
						"SelectVideoGameFrzNode", params, 1,
						R.layout.item_check);
			fragmentManager.beginTransaction().replace(R.id.search_frame_item_before, checkListFragment, "check").commit();
			} else if (superPosition == 1) {
				params.put("ID", searchText);
				VideoListFragment checkListFragment = new VideoListFragment(
						"SelectVideoGameFrzNode", params, 1,
						R.layout.item_check);
			fragmentManager.beginTransaction().replace(R.id.search_frame_item_before, checkListFragment, "check").commit();
			} else if (superPosition == 2) {
				// For position 2 the text goes into Spare2, and SelectVideoGameSpare2 is called.
				params.put("Spare2", searchText);
				VideoListFragment checkListFragment = new VideoListFragment(
						"SelectVideoGameSpare2", params, 1, R.layout.item_check);
				fragmentManager.beginTransaction().replace(R.id.search_frame_item_before, checkListFragment, "check").commit();
			} else if (superPosition == 3) {
				// For position 3 the ID is the integer childPosition rather than the text, and
				// SelectVideoGameSpare1 is called.
				params.put("ID", childPosition);
				VideoListFragment checkListFragment = new VideoListFragment(
						"SelectVideoGameSpare1", params, 1, R.layout.item_check);
				fragmentManager.beginTransaction().replace(R.id.search_frame_item_before, checkListFragment, "check").commit();
			}

		}
	}

	/**
	 * Inner class, so each instance is tied to this activity and reads its raceTag. Its
	 * constructor turns refresh on.
	 */
	class VideoListFragment extends BaseListFragment<NewShowModel> {
		public VideoListFragment(String serviceName,
				HashMap<String, Object> params, int method, int resourceID) {
			super(serviceName, params, resourceID);
			setRefreshEnabled(true);
		}

		@Override
		public void onListItemClick(AdapterView<?> parent,
				List<NewShowModel> listData, View v, int position, long id) {
			Intent intent = new Intent(context, PeaceXZActy.class);
			// The clicked position is one ahead of the data index, so position 1 opens
			// listData.get(0).
			intent.putExtra("id", listData.get(position - 1).getId());
			intent.putExtra("type", raceTag);
			startActivity(intent);
		}

		@Override
		public List<NewShowModel> parseList(String result) {
			// showList starts empty, so a reply that isn't JSON still reaches JSON.parseArray; a
			// missing all key also gives an empty string from optString.
			String showList = "";
			try {
				JSONObject jsonObject = new JSONObject(result);
				showList = jsonObject.optString("all");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return JSON.parseArray(showList,
					NewShowModel.class);
		}

		@Override
		public void bindItem(ViewHolder holder, NewShowModel data, int position) {
			TextView title = (TextView) holder.findView(R.id.item_check_title);
			TextView content = (TextView) holder
					.findView(R.id.item_check_content);
			ImageView imageView = (ImageView) holder
					.findView(R.id.iv_search_list_img);
			title.setText(data.getTitle());
			content.setText(data.getDescription());
			// The picture URL is loaded through Universal Image Loader with the options returned
			// by app.getImageOptions().
			ImageLoader.getInstance().displayImage(data.getPicture(),
					imageView, app.getImageOptions(), null);
		}

	}

	/**
	 * Inner class like VideoListFragment, but its constructor disables load-more instead of
	 * enabling refresh.
	 */
	class WorksListFragment extends BaseListFragment<NewShowModel> {

		public WorksListFragment(String serviceName,
				HashMap<String, Object> params, int method, int resourceID) {
			super(serviceName, params, resourceID);
			setLoadMoreEnabled(false);
		}

		@Override
		public void onListItemClick(AdapterView<?> parent,
				List<NewShowModel> listData, View v, int position, long id) {
			// Passes both the id and the title of the same row, using the same offset of one as
			// the video list.
			Intent intent = new Intent(context, BeforeShowItemList.class);
			intent.putExtra("id", listData.get(position - 1).getId());
			intent.putExtra("title", listData.get(position - 1).getTitle());
			startActivity(intent);
		}

		@Override
		public List<NewShowModel> parseList(String result) {
			String showList = "";
			try {
				JSONObject jsonObject = new JSONObject(result);
				showList = jsonObject.optString("all");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return JSON.parseArray(showList,
					NewShowModel.class);
		}

		@Override
		public void bindItem(ViewHolder holder, NewShowModel data, int position) {
			// Only the title is bound; works rows show no image or description.
			TextView title = (TextView) holder
					.findView(R.id.item_before_show_content);
			title.setText(data.getTitle());
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.message_bt_back:
			finish();
			break;

		}
	}

}
