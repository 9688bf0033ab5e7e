/*
 * Builds the home page. initViews wires the header image, fires two requests (SelectSlide for the
 * banner, SelectSement for the header image and its link) and places two embedded list fragments,
 * SelectVideoTOP6 videos and SelectImportantWorks works, into their frames. Both requests report
 * to onResult, which branches on the service name. Slides become a BunnerView sized from the
 * screen width, and the SelectSement reply sets linkUrl and loads the header image. Tapping the
 * header opens WebActy with linkUrl. Both embedded lists turn refresh and load-more off and fit
 * their height to their content.
 */
package com.rb.photographyshow.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.rb.photographyshow.BaseApplication;
import com.rb.photographyshow.R;
import com.rb.photographyshow.activity.BeforeShowItemList;
import com.rb.photographyshow.activity.PeaceXZActy;
import com.rb.photographyshow.activity.WebActy;
import com.rb.photographyshow.base.BaseListFragment;
import com.rb.photographyshow.base.ViewHolder;
import com.rb.photographyshow.model.Bunner;
import com.rb.photographyshow.model.NewShowModel;
import com.rb.photographyshow.util.WebServiceUtils;
import com.rb.photographyshow.view.bunner.BunnerView;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** 首页 **/
public class FragMyHome extends Fragment implements View.OnClickListener, WebServiceUtils.ResultListener{
	private FragmentManager fragmentManager;
	private LinearLayout bannerContainer;
	private LinearLayout secondaryContainer;
	private ScrollView scrollView;
	ImageView headerImage;
	/**
	 * Stays null until a SelectSement reply succeeds, so a tap before then passes a null "url".
	 */
	String linkUrl;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	protected BaseApplication app;

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view =  inflater.inflate(R.layout.frag_home_lay, null);
		initViews(view);
		app = (BaseApplication) getActivity().getApplicationContext();
		if (TextUtils.equals(app.getIsLogin(), "0")) {
			
		} else if (TextUtils.equals(app.getIsLogin(), "1")) {
		}
		return view;
	}
	
	private void initViews(View v) {
		headerImage = (ImageView)v.findViewById(R.id.img_home);
		headerImage.setOnClickListener(this);
		scrollView = (ScrollView)v.findViewById(R.id.scroll_home);
		// Scrolls to the top when the page is created.
		scrollView.smoothScrollTo(0, 0);
		bannerContainer = (LinearLayout)v.findViewById(R.id.picDetail_bunner);
		WebServiceUtils serviceUtils = new WebServiceUtils(getActivity());
		HashMap<String, Object> params = new HashMap<String, Object>();
		serviceUtils.setListener(this);
		// Both requests share this fragment as listener, and onResult tells them apart by service
		// name.
		serviceUtils.startRequest("SelectSlide", params, 3, true);
		fragmentManager = getActivity().getSupportFragmentManager();
		HashMap<String, Object> paramsnew = new HashMap<String, Object>();
		HomeVideoList listFra = new HomeVideoList("SelectVideoTOP6", paramsnew, 1,R.layout.item_news);
		fragmentManager.beginTransaction().replace(R.id.new_show_frame, listFra, "check").commit();
		HashMap<String, Object> paramsbefore = new HashMap<String, Object>();
		HomeShowList showList = new HomeShowList("SelectImportantWorks", paramsbefore, 2,R.layout.item_before);
		// The two lists use different tags, "check" and "before", and are placed in separate
		// frames.
		fragmentManager.beginTransaction().replace(R.id.before_show_frame, showList, "before").commit();
		WebServiceUtils sementUtils = new WebServiceUtils(getActivity());
		HashMap<String, Object> paramsSement = new HashMap<String, Object>();
		sementUtils.setListener(this);
		sementUtils.startRequest("SelectSement", paramsSement, 3, true);
	}


	/** 视频列表 **/
	class HomeVideoList extends BaseListFragment<NewShowModel> {
		public HomeVideoList(String serviceName, HashMap<String, Object> params, int type, int itemLayoutRes) {
			super(serviceName, params, itemLayoutRes);
			// Both flags are cleared before onCreateView, so no refresh or load listener is
			// registered, and every reply sets load-more off.
			setRefreshEnabled(false);
			setLoadMoreEnabled(false);
		}

		@Override
		public void onListItemClick(AdapterView<?> parent,
				List<NewShowModel> list, View view, int position, long id) {
			Intent intent = new Intent(context, PeaceXZActy.class);
			intent.putExtra("id",list.get(position-1).getId());
			intent.putExtra("type", "race");
			startActivity(intent);
		}

		@Override
		public List<NewShowModel> parseList(String json) {
			// Set while parsing, just before onResult checks fitHeight for the same reply, so the
			// list is resized after every successful load.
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
			TextView content = (TextView) holder.findView(R.id.item_check_content);
			ImageView img = (ImageView) holder.findView(R.id.iv_search_list_img);
			name.setText(item.getTitle());
			content.setText(item.getDescription());
			// Inside this inner class, app resolves to the inherited BaseListFragment field, which
			// is set in onActivityCreated before the adapter exists.
			ImageLoader.getInstance().displayImage(item.getPicture(), img, app.getImageOptions(), null);
		}
	}
	
	/** 重要作品列表 **/
	class HomeShowList extends BaseListFragment<NewShowModel> {
		public HomeShowList(String serviceName, HashMap<String, Object> params, int type, int itemLayoutRes) {
			super(serviceName, params, itemLayoutRes);
			setRefreshEnabled(false);
			setLoadMoreEnabled(false);
		}

		@Override
		public void onListItemClick(AdapterView<?> parent,
				List<NewShowModel> list, View view, int position, long id) {
			Intent intentItem = new Intent(context,BeforeShowItemList.class);
			intentItem.putExtra("id",list.get(position-1).getId());
			intentItem.putExtra("title", list.get(position-1).getTitle());
			startActivity(intentItem);
		}

		@Override
		public List<NewShowModel> parseList(String json) {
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
			((TextView)holder.findView(R.id.item_before_content)).setText(item.getTitle());
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_home:
			Intent intent = new Intent(getActivity(), WebActy.class);
			intent.putExtra("url", linkUrl);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	@Override
	public void onResult(String serviceName, int opcode, String response) {
		// An answer that arrives after the user has left the page has no screen to show on.
		if (getActivity() == null) {
			return;
		}
		JSONObject jsonO;
		try {
			// The response is parsed before opcode is checked, so a non-JSON body is caught and
			// printed whatever the opcode.
			jsonO = new JSONObject(response);
			if (opcode == 0) {
				if (TextUtils.equals(serviceName, "SelectSlide")) {
					List<Bunner> bannerList = com.alibaba.fastjson.JSON.parseArray(jsonO.optString("all"), Bunner.class);
					BunnerView bunner = new BunnerView(getActivity());
					bunner.setData(bannerList);
					DisplayMetrics dm = new DisplayMetrics();
					getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
					// The banner height follows the screen width; for example, a 1000 px wide
					// screen gives (int) 577.77… = 577 px.
					int height = (int) (dm.widthPixels * 0.5777777777777777777777777777777);
					ViewGroup.LayoutParams params = bannerContainer.getLayoutParams();
					params.height = height;
					bannerContainer.setLayoutParams(params);
					// A new banner view is added each time a SelectSlide reply succeeds.
					bannerContainer.addView(bunner.getContentView());
				} else if (TextUtils.equals(serviceName, "SelectSement")) {
					// getString throws when a key is missing; the exception is caught below, so
					// linkUrl or the header image is then left as it was.
					linkUrl ="http://www.photoshow.example/PSoft/" + jsonO.getString("Advertisinglinks");
					ImageLoader.getInstance().displayImage(("http://www.photoshow.example" +jsonO.getString("locationMap")),headerImage, app.getImageOptions(), null);
				}
			} 
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
