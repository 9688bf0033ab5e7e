package com.rb.photographyshow.activity.usercenter;

import android.text.Editable;
import android.text.TextWatcher;

class LeaveMessageTextWatcher implements TextWatcher {
	final SendLeaveMessageActy activity;

	LeaveMessageTextWatcher(SendLeaveMessageActy activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The counter updates up to 200 characters and reads as out of 200. Longer text keeps the
		// last count shown.
		if (activity.contentEdit.getText().toString().length() <= 200) {
			activity.countText.setText(activity.contentEdit.getText()
					.toString().length() + "/" + 200);

		}
	}
}
