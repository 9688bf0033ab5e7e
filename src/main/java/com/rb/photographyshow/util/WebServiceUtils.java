/*
 * Starts SOAP requests and delivers their outcome to a ResultListener. startRequest shows an
 * optional progress dialog and runs a WebServiceTask on a new thread. The task posts its result to
 * handler, whose WebServiceHandler shows a toast for errors, calls the listener and closes the
 * dialog. The helper classes read context, url, listener, progressDialog and soapRequest directly
 * from this instance.
 */
package com.rb.photographyshow.util;

import org.ksoap2.serialization.SoapObject;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import com.rb.photographyshow.BaseApplication;
import com.rb.photographyshow.R;

import java.util.EventListener;
import java.util.HashMap;

/**
 * 调用WebService工具，本工具采用SOAP协议，与传统WebService网站配合使用
 * 
 */
public class WebServiceUtils{
	
	protected SoapObject soapRequest;
	Context context;
	
	private BaseApplication app;
	
	public WebServiceUtils(Context context){
		this.context = context;
		this.app = (BaseApplication) context.getApplicationContext();
	}
	
	ResultListener listener;
	String url;
	/**
	 * Requests from this instance go to this url instead of the default OpenAPI endpoint.
	 */
	public WebServiceUtils(Context context, String url){
		this.context = context;
		this.url = url;
		this.app = (BaseApplication) context.getApplicationContext();
	}
	
	/**
	 * Must be called from the UI thread, because the dialog is created and shown here before the
	 * worker starts. Each call starts a thread of its own.
	 */
	public void startRequest(String method, HashMap<String, Object> param, int mode, boolean cancel){
		showProgressDialog(mode, cancel);
        Thread thread = new Thread(new WebServiceTask(this, method,param));   
        thread.start();
	}
	
	ProgressDialog progressDialog;
	/**
	 * Mode 1, 2 or 3 picks the message text, and any mode above 0 shows the dialog. So mode 4
	 * shows a spinner with no text, and mode 0 shows nothing. cancel controls whether the back
	 * button dismisses the dialog.
	 */
	private void showProgressDialog(int mode, boolean cancel){
		progressDialog = new ProgressDialog(context);
		switch (mode) {
		case 1:
			progressDialog.setMessage(context.getResources().getString(R.string.dialog_get));
			break;
		case 2:
			progressDialog.setMessage(context.getResources().getString(R.string.dialog_up));
			break;
		case 3:
			progressDialog.setMessage(context.getResources().getString(R.string.dialog_opt));
			break;
		}
		if(mode > 0){
			progressDialog.setCancelable(cancel);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.show();
		}
	}
	
	/**
	 * 消息处理
	 */
	Handler handler = new WebServiceHandler(this);
	
	public void setListener(ResultListener listener){
		this.listener = listener;
	}
	
	public interface ResultListener extends EventListener{
		/**
		 * code is the server's state or a local failure code from 9 to 14, or 0 for an empty
		 * response; desc is the raw response text, or "" on failure.
		 */
		public void onResult(String method, int code, String desc);
	}
}
