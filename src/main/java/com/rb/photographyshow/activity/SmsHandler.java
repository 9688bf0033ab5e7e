/*
 * Handler bound to a RegisterActy; each message it receives only prints a line to standard output.
 */
package com.rb.photographyshow.activity;

import android.os.Handler;
import android.os.Message;

class SmsHandler extends Handler{
		final RegisterActy activity;
		SmsHandler(RegisterActy activity) {
			this.activity = activity;
		}

		@Override
		public void handleMessage(Message msg) {
			System.out.println("smsHandler 执行了.....");
		}
	}
