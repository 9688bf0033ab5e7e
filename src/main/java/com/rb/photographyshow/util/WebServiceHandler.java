/*
 * Receives each finished SOAP request on the looper of the thread that built its WebServiceUtils.
 * It shows a toast for known failure or error codes, then always passes the method name, code and
 * raw result to the listener and closes the progress dialog. Codes 9 to 14 are local failures set
 * by WebServiceTask, and the larger codes come from the server's "state" field.
 */
package com.rb.photographyshow.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class WebServiceHandler extends Handler {
	final WebServiceUtils owner;

	WebServiceHandler(WebServiceUtils owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Codes with no case here, such as a success state, show no toast but still reach the
		// listener below.
		switch (msg.what) {
		case 9:
			Toast.makeText(owner.context, "连接服务器失败", AppConstants.TOAST_DURATION_MS).show();
			break;
		case 10:
			Toast.makeText(owner.context, "请求超时",
					AppConstants.TOAST_DURATION_MS).show();
			break;
		case 11:
			Toast.makeText(owner.context, "获取数据失败", AppConstants.TOAST_DURATION_MS).show();
			break;
		case 12:
			Toast.makeText(owner.context, "获取数据失败",
					AppConstants.TOAST_DURATION_MS).show();
			break;
		case 13:
			Toast.makeText(owner.context, "解析数据失败", AppConstants.TOAST_DURATION_MS).show();
			break;
		case 14:
			Toast.makeText(owner.context, "获取数据失败", AppConstants.TOAST_DURATION_MS).show();
			break;
		case 1002:
			Toast.makeText(owner.context, "程序异常！",
					AppConstants.TOAST_DURATION_MS).show();
			break;
		case 1003:
			Toast.makeText(owner.context, "未查询到该车辆信息！",
					AppConstants.TOAST_DURATION_MS).show();
			break;
		case 2001:
			Toast.makeText(owner.context, "用户名密码不匹配",
					AppConstants.TOAST_DURATION_MS).show();
			break;
		case 2002:
			Toast.makeText(owner.context, "未获取到数据",
					AppConstants.TOAST_DURATION_MS).show();
			break;
		case 3001:
			Toast.makeText(owner.context, "接口非法调用(key不正确)",
					AppConstants.TOAST_DURATION_MS).show();
			break;
		}
		Bundle bdl = msg.getData();
		// The listener has to be set through setListener before a reply arrives, because it is
		// called without a null check. result is "" when the call failed before any response came
		// back.
		owner.listener.onResult(bdl.getString("method"), msg.what,
				bdl.getString("result"));
		// Closed only after the listener returns, and only the dialog from the most recent
		// startRequest.
		if (owner.progressDialog != null && owner.progressDialog.isShowing()) {
			owner.progressDialog.dismiss();
		}
	}
}
