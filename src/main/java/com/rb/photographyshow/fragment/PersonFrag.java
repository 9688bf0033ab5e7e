/*
 * Builds the personal-centre screen: it shows either the logged-in or the logged-out block and
 * routes taps on its rows to other activities. Login state, name, phone, member type and date all
 * come from the shared BaseApplication object. onCreateView sets that object before initViews
 * runs, because initViews reads it to fill the name and type labels. Message, leave-message and
 * user-data entries open only when the login flag is not "0". Otherwise a custom dialog is shown.
 */
package com.rb.photographyshow.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rb.photographyshow.BaseApplication;
import com.rb.photographyshow.R;
import com.rb.photographyshow.activity.AboutActy;
import com.rb.photographyshow.activity.LoginActy;
import com.rb.photographyshow.activity.SettingActy;
import com.rb.photographyshow.activity.usercenter.LeaveMessageActy;
import com.rb.photographyshow.activity.usercenter.MyMessageActy;
import com.rb.photographyshow.activity.usercenter.UserDataActy;
import com.rb.photographyshow.util.CustomDialog;

public class PersonFrag extends Fragment implements View.OnClickListener {
	LinearLayout messageLayout;
	LinearLayout userDataLayout;
	LinearLayout leaveMessageLayout;
	LinearLayout aboutLayout;
	LinearLayout settingLayout;
	// 全局变量application
	protected BaseApplication application;
	TextView trueNameText;
	TextView userTypeText;
	/**
	 * Copied from the application's phone value. It stays null when that phone is empty.
	 */
	String userId;
	// 控制登陆与登出状态
	LinearLayout loginYesLayout, loginNoLayout;
	// 用户登录状态
	ImageView loginImage;

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle bundle) {
		View view = inflater.inflate(R.layout.frag_person, null);
		// 获取全局变量对象
		application = (BaseApplication) getActivity()
				.getApplicationContext();// 获取全局变量application
		// Must run before the visibility branch below, which uses the two layouts that initViews
		// assigns.
		initViews(view);
		// 未登录状态的处理
		if (TextUtils.equals(application.getIsLogin(), "0")) {
			loginYesLayout.setVisibility(View.GONE);
			loginNoLayout.setVisibility(View.VISIBLE);

			// 登陆状态时的处理
		} else if (TextUtils.equals(application.getIsLogin(), "1")) {
			loginYesLayout.setVisibility(View.VISIBLE);
			loginNoLayout.setVisibility(View.GONE);
		}
		return view;
	}

	private void initViews(View view) {
		// 控制登陆与登出状态
		loginYesLayout = (LinearLayout) view.findViewById(R.id.lin_yes);
		loginNoLayout = (LinearLayout) view.findViewById(R.id.lin_no);
		// 用户登录状态
		loginImage = (ImageView) view.findViewById(R.id.img_person_login);
		loginImage.setOnClickListener(this);
		// truename、usertype
		trueNameText = (TextView) view.findViewById(R.id.tv_true_name);
		userTypeText = (TextView) view.findViewById(R.id.tv_u_type);
		// 用户资料
		userDataLayout = (LinearLayout) view
				.findViewById(R.id.person_callrecord);
		userDataLayout.setOnClickListener(this);
		// 消息
		messageLayout = (LinearLayout) view.findViewById(R.id.person_message);
		messageLayout.setOnClickListener(this);
		// 留言
		leaveMessageLayout = (LinearLayout) view
				.findViewById(R.id.person_leave_message);
		leaveMessageLayout.setOnClickListener(this);
		// 关于
		aboutLayout = (LinearLayout) view.findViewById(R.id.person_about);
		aboutLayout.setOnClickListener(this);
		// 设置
		settingLayout = (LinearLayout) view.findViewById(R.id.person_setting);
		settingLayout.setOnClickListener(this);

		// Name, userId and member type are filled only when a phone is stored; with no phone the
		// labels keep their layout text.
		if (!TextUtils.isEmpty(application.getUserPhone())) {
			// 设置姓名、会员类型
			trueNameText.setText(application.getUserName());
			userId = application.getUserPhone();
			// Type "0" and "1" select the two member labels, each followed by four spaces and the
			// stored date. Any other type leaves the label unchanged.
			if (TextUtils.equals(application.getUserType(), "0")) {
				userTypeText.setText("普通会员" + "    "
						+ application.getDateTime());
			} else if (TextUtils.equals(application.getUserType(), "1")) {
				userTypeText.setText("高级会员" + "    "
						+ application.getDateTime());
			}
		}

	}

	@Override
	public void onClick(View v) {
		// Built on every click, even for rows that never show it, with the mystyle theme, the
		// customdialog layout and mode 1.
		CustomDialog dialog = new CustomDialog(getActivity(), R.style.mystyle,
				R.layout.customdialog, 1);
		Intent intent;
		switch (v.getId()) {
		// 登陆
		case R.id.img_person_login:
			intent = new Intent(getActivity(), LoginActy.class);
			startActivity(intent);
			break;
		// 设置
		case R.id.person_setting:
			intent = new Intent(getActivity(), SettingActy.class);
			startActivity(intent);
			break;
		// 登陆才可进入用户资料
		case R.id.person_callrecord:
			// Only an exact "0" blocks entry. "1", null or any other value opens the screen.
			if (TextUtils.equals(application.getIsLogin(), "0")) {
				dialog.show();
			} else {
				startActivity(new Intent(getActivity(), UserDataActy.class));
			}
			break;
		// 登陆：消息
		case R.id.person_message:
			if (TextUtils.equals(application.getIsLogin(), "0")) {
				dialog.show();
			} else {
				startActivity(new Intent(getActivity(), MyMessageActy.class));
			}
			break;
		// 留言
		case R.id.person_leave_message:
			if (TextUtils.equals(application.getIsLogin(), "0")) {
				dialog.show();
			} else {
				startActivity(new Intent(getActivity(), LeaveMessageActy.class));
			}
			break;
		// 关于
		case R.id.person_about:
			intent = new Intent(getActivity(), AboutActy.class);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

}
