/*
 * Lists the user's left messages and opens the screen for writing a new one. The list is a
 * BaseListFragment subclass built with the SelectMessList name and the user's phone as its one
 * parameter; it parses the reply's all array and binds each message's name, time and content, with
 * load-more switched off. When SendLeaveMessageActy returns RESULT_OK for request code 1, a fresh
 * fragment replaces the old one so the list is fetched again.
 */
package com.rb.photographyshow.activity.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rb.photographyshow.BaseApplication;
import com.rb.photographyshow.R;
import com.rb.photographyshow.base.BaseListFragment;
import com.rb.photographyshow.base.ViewHolder;
import com.rb.photographyshow.model.LeaveMessageModel;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LeaveMessageActy extends FragmentActivity implements
		View.OnClickListener {
	protected BaseApplication app;
	
	/* 返回按钮 */
	Button	backButton;
	
	/* 发送消息按钮 */
	ImageView sendImage;
	
	/* fragment管理器 */
	FragmentManager fragmentManager;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The list fragments are inner classes that the system can't rebuild, so saved fragments
		// are not restored; this method adds them anew.
		super.onCreate(null);
		setContentView(R.layout.leave_message_lay);
		app = (BaseApplication) getApplicationContext();
		initViews();

	}
	
	private void initViews() {

		//发送消息
		sendImage = (ImageView) findViewById(R.id.leave_message_img);
		sendImage.setOnClickListener(this);
		
		//返回按钮
		backButton = (Button) findViewById(R.id.message_bt_back);
		backButton.setOnClickListener(this);
		
		loadMessages();

	}

	/* 加载消息 */
	private void loadMessages() {
		// Each call replaces whatever fragment is in the frame, so a reload swaps in a new list
		// instead of stacking a second one.
		fragmentManager = getSupportFragmentManager();
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("Phone", app.getUserPhone());
		LeaveMessageListFragment checkFragment = new LeaveMessageListFragment(
				"SelectMessList",
				params, 1,
				R.layout.item_frag_leave_message);
		fragmentManager
				.beginTransaction()
				.replace(R.id.frag_leave_message_frame,
						checkFragment, "check")
				.commit();
	}

	/**
	 * Shows all items at once since its constructor disables load-more; item taps do nothing.
	 */
	class LeaveMessageListFragment extends
	BaseListFragment<LeaveMessageModel> {

	public LeaveMessageListFragment(String listName, HashMap<String, Object> params,
			int method, int itemLayoutId) {
		super(listName, params, itemLayoutId);
		setLoadMoreEnabled(false);
	}

	@Override
	public void onListItemClick(AdapterView<?> parent,
			List<LeaveMessageModel> items, View view, int position,
			long id) {
	}

	
	@Override
	public List<LeaveMessageModel> parseList(String result) {
		// Stays empty if the reply is not JSON; optString also gives an empty string when the all
		// key is missing.
		String jsonLists = "";

		try {
			jsonLists = new JSONObject(result).optString("all");
		} catch (JSONException e) {

			e.printStackTrace();
		}
		// fastjson maps each element of the all array to a LeaveMessageModel.
		return com.alibaba.fastjson.JSON.parseArray(jsonLists,
				LeaveMessageModel.class);
	}

	@Override
	public void bindItem(ViewHolder holder, LeaveMessageModel data,
			int position) {
		TextView name = (TextView) holder.findView(R.id.leave_item_tx_name);
		TextView time = (TextView) holder.findView(R.id.leave_item_tx_time);
		TextView content = (TextView) holder
				.findView(R.id.item_frag_tx_leave_con);
		// Content, sender name and time go straight from the model into the row views of
		// item_frag_leave_message.
		content.setText(data.getOrderContent());
		name.setText(data.getUname());
		time.setText(data.getDateTime());

		ProgressBar progressBar = (ProgressBar) holder
				.findView(R.id.loading);

	}
}
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.message_bt_back:
			finish();
			break;

		case R.id.leave_message_img:
			// Request code 1 is what onActivityResult checks before reloading.
			startActivityForResult(
			new Intent(LeaveMessageActy.this,
					SendLeaveMessageActy.class),1);
			break;

		default:
			break;
		}

	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Backing out of the send screen returns no RESULT_OK, so the list is not refetched.
		if (requestCode==1&&resultCode==RESULT_OK) {
			loadMessages();
		}
	}

}
