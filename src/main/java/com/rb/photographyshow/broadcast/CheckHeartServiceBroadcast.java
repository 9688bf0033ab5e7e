/*
 * Each time-tick broadcast, if a user is logged in, it requests SelectNoticeList for the user's
 * phone. The returned resSize is compared with the count saved under "case_last". When the count
 * has grown, it sends a POLICE_ACTION broadcast, stores the difference and the new total in user
 * prefs, and shows a notification that opens MainActivity with index 32.
 */
package com.rb.photographyshow.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.rb.photographyshow.BaseApplication;
import com.rb.photographyshow.R;
import com.rb.photographyshow.activity.MainActivity;
import com.rb.photographyshow.util.NotificationUtil;
import com.rb.photographyshow.util.PrefsUtil;
import com.rb.photographyshow.util.WebServiceUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/** 定时广播，处理新警情数量的查询结果 **/
public class CheckHeartServiceBroadcast extends BroadcastReceiver implements WebServiceUtils.ResultListener{
	/**
	 * Kept from onReceive because onResult needs it later to read prefs, broadcast and notify.
	 */
	private Context context;
	public static final String POLICE_ACTION = "case_polic";
	private BaseApplication app;

	@Override
	public void onReceive(Context context, Intent intent) {
		this.context = context;
		app = (BaseApplication) this.context.getApplicationContext();
		String action = intent.getAction();
		// Only the time-tick action starts a query; any other action is ignored.
		if (action.equals(Intent.ACTION_TIME_TICK)) {
			if (!TextUtils.isEmpty(app.getLoginUserId())) {
				WebServiceUtils mWebServiceUtils = new WebServiceUtils(context);
				HashMap<String, Object> params = new HashMap<String, Object>();
				params.put("Phone", app.getUserPhone());
				params.put("num", 0);
				mWebServiceUtils.setListener(this);
				mWebServiceUtils.startRequest("SelectNoticeList", params, 0, false);
			}
		}
	}
	@Override
	public void onResult(String serviceName, int opcode, String response) {
		if (opcode == 0) {
			try {
				JSONObject jsonO = new JSONObject(response);
				// A missing resSize counts as 0, and then nothing is done.
				int resSize = jsonO.optInt("resSize", 0);
				if (resSize>0) {
					int last = 0;
					if (!TextUtils.isEmpty(PrefsUtil.getUserPref("case_last", context))) {
						last = Integer.parseInt(PrefsUtil.getUserPref("case_last", context));
					}
					// Example: saved 5, resSize 8 gives dif 3, so "3" is stored under the
					// POLICE_ACTION key, "8" under case_last, and the notification reports 3. If
					// the count drops, dif is at most 0 and case_last keeps the older, higher
					// value.
					int dif = resSize - last;
					if (dif > 0) {
						Intent intent = new Intent(POLICE_ACTION);
						context.sendBroadcast(intent);
						PrefsUtil.putUserPref(context, CheckHeartServiceBroadcast.POLICE_ACTION, ((resSize - last) + ""));
						PrefsUtil.putUserPref(context, "case_last", (resSize + ""));
						Intent mainIntent = new Intent(context, MainActivity.class);
						mainIntent.putExtra("index", 32);
						NotificationUtil notification = new NotificationUtil(context);
						notification.showNotification(context.getResources().getString(R.string.app_name), "您有"+(resSize - last)+"条新警情消息", mainIntent);
					} 
				} 
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
