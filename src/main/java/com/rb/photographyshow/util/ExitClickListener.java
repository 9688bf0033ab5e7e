/*
 * Does nothing on click. Registering it makes the exit layout clickable, so touches on it are
 * consumed there and never reach Exit.onTouchEvent.
 */
package com.rb.photographyshow.util;

import android.view.View;

/** 
 * 空的点击监听，拦截退出对话框布局上的点击
 */  
class ExitClickListener implements View.OnClickListener{  
	final Exit exitActivity;
	   
    ExitClickListener(Exit exitActivity) {  
        this.exitActivity = exitActivity;  
    }  
    
    @Override  
    public void onClick(View v) {  

    }  
  
}
