/*
 * Shows the user's notices in a list. initViews adds a MyMessageListFragment that requests
 * SelectNoticeList with the user's phone, parses the reply's all array into MyMessageModel items
 * and binds title, content, sender and send time into each row. The fragment is added once per
 * creation, load-more is off and taps on items do nothing.
 */
package com.rb.photographyshow.activity.usercenter;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.rb.photographyshow.BaseApplication;
import com.rb.photographyshow.R;
import com.rb.photographyshow.base.BaseListFragment;
import com.rb.photographyshow.base.ViewHolder;
import com.rb.photographyshow.model.MyMessageModel;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyMessageActy extends FragmentActivity implements View.OnClickListener {
	protected BaseApplication app;

	/* 返回按钮 */
	Button backButton;

	/* fragment管理器 */
	FragmentManager fragmentManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The list fragments are inner classes that the system can't rebuild, so saved fragments
		// are not restored; this method adds them anew.
		super.onCreate(null);
		setContentView(R.layout.lay_my_message);
		app = (BaseApplication) getApplicationContext();
		initViews();
	}

	private void initViews() {

		// 返回按钮
		backButton = (Button) findViewById(R.id.message_bt_back);
		backButton.setOnClickListener(this);

		// The phone stored in the application is the only query parameter.
		fragmentManager = getSupportFragmentManager();
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("Phone", app.getUserPhone());
		MyMessageListFragment checkFragment = new MyMessageListFragment(
				"SelectNoticeList", params, 1,
				R.layout.item_my_message);
		// Replace under tag check leaves only this list fragment in frame_my_message.
		fragmentManager.beginTransaction().replace(R.id.frame_my_message, checkFragment, "check")
				.commit();

	}

	class MyMessageListFragment extends BaseListFragment<MyMessageModel> {

		public MyMessageListFragment(String listName,
				HashMap<String, Object> params, int method, int itemLayoutId) {
			super(listName, params, itemLayoutId);
			setLoadMoreEnabled(false);

		}

		/**
		 * Item taps are ignored.
		 */
		@Override
		public void onListItemClick(AdapterView<?> parent,
				List<MyMessageModel> items, View view, int position, long id) {

		}

		@Override
		public List<MyMessageModel> parseList(String result) {
			// A reply that is not JSON, or has no all key, leaves this empty.
			String jsonLists = "";

			try {
				jsonLists = new JSONObject(result).optString("all");
			} catch (JSONException e) {

				e.printStackTrace();
			}
			// Each element of the all array becomes a MyMessageModel through fastjson.
			return com.alibaba.fastjson.JSON.parseArray(jsonLists,
					MyMessageModel.class);
		}

		@Override
		public void bindItem(ViewHolder holder, MyMessageModel data,
				int position) {
			TextView messageTitle = (TextView) holder.findView(R.id.my_massage_tx_title);
			TextView messagePerson = (TextView) holder.findView(R.id.my_message_tx_send_people);
			TextView messageTime = (TextView) holder.findView(R.id.my_message_tx_sendtime);
			TextView messageContent = (TextView) holder.findView(R.id.my_message_tx_content);
			messageTitle.setText(data.getTitle());
			messageContent.setText(data.getContents());
			// Sender and time are prefixed with the labels 发送人 and 发送时间; title and content are
			// shown as the model holds them.
			messagePerson.setText("发送人： " + data.getSender());
			messageTime.setText("发送时间： " + data.getTime());

			ProgressBar progressBar = (ProgressBar) holder
					.findView(R.id.loading);

		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		// Back closes this screen without setting a result.
		case R.id.message_bt_back:
			finish();
			break;

		default:
			break;
		}

	}

}
