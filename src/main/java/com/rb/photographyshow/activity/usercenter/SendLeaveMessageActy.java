/*
 * Lets the user write a message and submit it. A LeaveMessageTextWatcher keeps a character counter
 * current while typing; on submit the trimmed text is checked and then sent with the user's name
 * and phone in an InsertMess request. When the reply parses as JSON and the code is 0, the screen
 * returns RESULT_OK so LeaveMessageActy reloads its list.
 */
package com.rb.photographyshow.activity.usercenter;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.rb.photographyshow.BaseApplication;
import com.rb.photographyshow.R;
import com.rb.photographyshow.util.WebServiceUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SendLeaveMessageActy extends FragmentActivity implements
		View.OnClickListener, WebServiceUtils.ResultListener {

	/* fragment管理器 */
	FragmentManager fragmentManager;

	/* 提交 */
	Button submitButton;

	/* 返回键 */
	Button backButton;

	/* 输入框 */
	EditText contentEdit;

	/* 应用实例 */
	BaseApplication app;

	/* 文字个数监听 */
	TextView countText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.leave_message_send_lay);
		app = (BaseApplication) getApplicationContext();
		initViews();
	}

	private void initViews() {

		contentEdit = (EditText) findViewById(R.id.feedback_edt);
		submitButton = (Button) findViewById(R.id.feedback_submit);
		// contentEdit and countText are read by LeaveMessageTextWatcher on every change, so both
		// are set before it is added.
		countText  = (TextView) findViewById(R.id.feedback_monitor);
		
		//设置提交监听
		submitButton.setOnClickListener(this);

		// 返回按钮
		backButton = (Button) findViewById(R.id.message_send_bt_back);
		backButton.setOnClickListener(this);
		
		// 文字个数监控
		contentEdit.addTextChangedListener(new LeaveMessageTextWatcher(this));

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.message_send_bt_back:
			finish();
			break;

		case R.id.feedback_submit:
			// Rejects empty text first, then anything under 6 characters, both counted without the
			// leading and trailing spaces that are trimmed from the sent text.
			if (contentEdit.getText() == null
					|| TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
				// Whitespace-only text counts as empty here.
				Toast.makeText(SendLeaveMessageActy.this, "请输入您的建议",
						Toast.LENGTH_SHORT).show();
			} else if (contentEdit.getText().toString().trim().length() < 6) {
				// Example: "  hello  " trims to 5 characters and is rejected; "hello!" has 6 and
				// is sent.
				Toast.makeText(SendLeaveMessageActy.this, "亲，意见文字有点少呢~",
						Toast.LENGTH_SHORT).show();
			} else {
				WebServiceUtils utils = new WebServiceUtils(
						SendLeaveMessageActy.this);
				HashMap<String, Object> params = new HashMap<String, Object>();
					params.put("UserName", app.getUserName());
				params.put("Phone", app.getUserPhone());
				params.put("Contens", contentEdit.getText()
						.toString().trim());
				// onResult below receives the InsertMess reply through this listener.
				utils.setListener(this);
				utils.startRequest("InsertMess",
						params, 3, true);
			}
			break;

		default:
			break;
		}

	}

	@Override
	public void onResult(String method, int code, String result) {
		try {
			// The parsed object is discarded; this only checks the reply is JSON, and if not, the
			// exception skips the code check so the screen stays open.
			new JSONObject(result);
			if (code == 0) {
				setResult(RESULT_OK);
				finish();
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
