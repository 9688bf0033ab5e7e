/*
 * Shows a confirm/cancel dialog built from a layout the caller supplies, and its type value
 * decides what confirm does. Type 0 only closes the dialog, and type 1 also opens the login
 * screen. Type 2 turns it into a password-changed notice that cannot be dismissed any other way;
 * its confirm opens login and then calls ActivityManager.exitApp. The layout id must be given
 * through a constructor, because onCreate inflates it.
 */
package com.rb.photographyshow.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.rb.photographyshow.ActivityManager;
import com.rb.photographyshow.R;
import com.rb.photographyshow.activity.LoginActy;

/**
 * 自定义Dialog
 *
 */
public class CustomDialog extends Dialog implements View.OnClickListener {
    private Button confirmButton;
    private Button cancelButton;
    private TextView titleView;
    Context context;
    int layout;
    int type = 0;

    public CustomDialog(Context context) {
        super(context);
        this.context = context;
    }

    public CustomDialog(Context context, int layout) {
        super(context);
        this.context = context;
        this.layout = layout;
    }

    public CustomDialog(Context context, int theme, int layout, int type) {
        super(context, theme);
        this.context = context;
        this.layout = layout;
        this.type = type;
    }

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain confirm_btn, cancel_btn and tv_title, because all three are used
        // below without null checks.
        setContentView(layout);
        // set the confirm button
        confirmButton = (Button) findViewById(R.id.confirm_btn);
        cancelButton = (Button) findViewById(R.id.cancel_btn);
        titleView = (TextView) findViewById(R.id.tv_title);

        // Type 2 hides the cancel button and turns off back-button cancel, which leaves confirm as
        // the only way out.
        if (type == 2) {
            titleView.setText("密码修改成功, 请重新登录");
            cancelButton.setVisibility(View.GONE);
            this.setCancelable(false);
        }
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_btn:
                // Every type dismisses the dialog before doing anything else.
                this.dismiss();
                if (type == 1) {
                    Intent loginIntent = new Intent(context, LoginActy.class);
                    context.startActivity(loginIntent);
                } else if (type == 2) {
                    ActivityManager am = ActivityManager.getInstance();
                    Intent loginIntent = new Intent(context, LoginActy.class);
                    context.startActivity(loginIntent);
                    // Called after startActivity, so the login launch is already requested when
                    // ActivityManager.exitApp runs.
                    am.exitApp();
                }
                break;
            case R.id.cancel_btn:
                this.dismiss();
                break;
        }
    }
}
