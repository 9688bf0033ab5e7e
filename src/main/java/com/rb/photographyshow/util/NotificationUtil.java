/*
 * Posts and removes one status-bar notification that opens a given Intent when tapped. Both
 * methods use notification id 0, so each showNotification replaces the previous notice and
 * cancelNotification removes whichever one is current.
 */
package com.rb.photographyshow.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.rb.photographyshow.BaseApplication;
import com.rb.photographyshow.R;

/**
 * 简单Notification工具
 * 
 */
public class NotificationUtil {
	private Context context;
	private NotificationManager notificationManager;
	private BaseApplication app;

	@SuppressWarnings("deprecation")
	public NotificationUtil(Context context) {
		this.context = context;
		app = (BaseApplication) context.getApplicationContext();
		notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	/**
	 * 显示通知
	 * 
	 * @param msg
	 * @param content
	 * @param intent
	 */
	public void showNotification(String msg, String content, Intent intent) {
		// With SINGLE_TOP, an activity already on top receives the intent instead of a new copy
		// being stacked on it.
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras
		// with those of the newest intent.
		PendingIntent mPIntent = PendingIntent.getActivity(context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		// 创建一个Notification
		Notification mNotification = new Notification(R.drawable.ic_launcher,
				msg, System.currentTimeMillis());
		// NO_CLEAR keeps the notice through clear-all, while AUTO_CANCEL still removes it when the
		// user taps it.
		mNotification.flags |= Notification.FLAG_NO_CLEAR;
		mNotification.flags |= Notification.FLAG_AUTO_CANCEL;

		mNotification.defaults = Notification.DEFAULT_VIBRATE;

		mNotification.icon = R.drawable.ic_launcher;// 设置图标
		mNotification.setLatestEventInfo(context.getApplicationContext(), msg,
				content, mPIntent);

		notificationManager.notify(0, mNotification);
	}

	/**
	 * 取消通知
	 */
	public void cancelNotification() {
		NotificationManager manager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		manager.cancel(0);
	}
}
