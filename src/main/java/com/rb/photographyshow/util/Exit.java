/*
 * Runs a dialog-styled activity that asks whether to quit. The cancel handler, or any touch that
 * no view consumes, closes only this screen. The exit handler also finishes MainActivity.instance.
 * ExitClickListener on the root layout stops taps on the dialog body from reaching onTouchEvent.
 */
package com.rb.photographyshow.util;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.rb.photographyshow.R;
import com.rb.photographyshow.activity.MainActivity;

public class Exit extends Activity {  
  
    private LinearLayout layout;  
  
    @Override  
	protected void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
        setContentView(R.layout.exit_dialog);  
        layout=(LinearLayout)findViewById(R.id.exit_layout);  
        layout.setOnClickListener(new ExitClickListener(this));//点击布局本身时不关闭  
    }  
      
    @Override  
    public boolean onTouchEvent(MotionEvent event) {  
        //未被控件消费的触摸直接关闭  
        finish();  
        // Returning true marks the touch as consumed; finish runs on the first event that reaches
        // here, including the initial down event.
        return true;  
    }  
  
    public void exitbutton1(View v) {  
        //取消  
        finish();  
    }  
  
    public void exitbutton0(View v) {  
        //退出应用程序  
    	finish();
        // Depends on MainActivity.instance having been set; finishing it closes the main screen
        // together with this one.
        MainActivity.instance.finish();  
    }  
  
}
