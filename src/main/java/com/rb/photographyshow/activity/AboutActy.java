package com.rb.photographyshow.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.rb.photographyshow.R;
import com.rb.photographyshow.util.AppConstants;

/**
 * 关于界面：版本号，以及会员说明、关于我们、版权声明
 */
public class AboutActy extends Activity implements View.OnClickListener {

	Button backButton;
	TextView versionText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lay_about);

		backButton = (Button) findViewById(R.id.bt_about_back);
		versionText = (TextView) findViewById(R.id.tx_version);
		versionText.setText(AppConstants.getVersionName(this));
		backButton.setOnClickListener(this);
		findViewById(R.id.lin_about_vip).setOnClickListener(this);
		findViewById(R.id.lin_about_us).setOnClickListener(this);
		findViewById(R.id.lin_about_banquan).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// One listener serves the back button and all three rows, told apart by view id; a click
		// from any other view falls through and does nothing.
		switch (v.getId()) {
		case R.id.bt_about_back:
			finish();
			break;
		case R.id.lin_about_vip:
			startActivity(new Intent(this, PeaceXZActy.class).putExtra("type", AppConstants.KEY_VIP));
			break;
		case R.id.lin_about_us:
			startActivity(new Intent(this, PeaceXZActy.class).putExtra("type", AppConstants.KEY_US));
			break;
		case R.id.lin_about_banquan:
			startActivity(new Intent(this, PeaceXZActy.class).putExtra("type", AppConstants.KEY_BANQUAN));
			break;
		}
	}
}
