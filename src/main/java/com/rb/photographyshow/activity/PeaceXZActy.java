/*
 * Shows one item's detail page in a WebView, picked by the type extra of the launching intent.
 * onCreate sends one web service request whose API name and ID key depend on that type, with this
 * activity as the listener; onResult then parses the JSON reply, builds HTML for the same type and
 * loads it along with the title. For race items the reply, the login state and the user type also
 * decide whether the source button or source text is shown and whether the source is added to the
 * page.
 */
package com.rb.photographyshow.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.rb.photographyshow.BaseApplication;
import com.rb.photographyshow.R;
import com.rb.photographyshow.util.WebServiceUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PeaceXZActy extends Activity implements WebServiceUtils.ResultListener {

	WebView webView;

	Button backButton;
	Button sourceButton;
	TextView messageText;
	TextView sourceText;

	/**
	 * Picks both the request in onCreate and the parsing branch in onResult, so the two chains
	 * must handle the same type values.
	 */
	String contentType;
	int itemId;
	String subtitle;

	protected BaseApplication app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webvi);

		backButton = (Button) findViewById(R.id.web_bt_back);
		messageText = (TextView) findViewById(R.id.message_tx);
		sourceButton = (Button) findViewById(R.id.bt_source);
		sourceText = (TextView) findViewById(R.id.tx_source);

		sourceButton.setOnClickListener(new PeaceXZLoginListener(this));
		

		Intent intent = getIntent();
		contentType = intent.getStringExtra("type");
		app = (BaseApplication) getApplicationContext();
		WebServiceUtils wsu = new WebServiceUtils(this);
		HashMap<String, Object> propertys = new HashMap<String, Object>();
		// race and before read an int id (0 when absent) and send it under keys ID and Id
		// respectively; news passes the id as a String; any unknown type sends no request and the
		// page stays empty.
		if (TextUtils.equals(contentType, "race")) {
			itemId = intent.getIntExtra("id", 0);
			propertys.put("ID", itemId);
			wsu.setListener(this);
			wsu.startRequest("GetVideoGameID", propertys, 3, true);
		} else if (TextUtils.equals(contentType, "news")) {
			propertys.put("ID", intent.getStringExtra("id"));
			wsu.setListener(this);
			wsu.startRequest("GetInformationID", propertys, 3, true);
		} else if (TextUtils.equals(contentType, "before")) {
			itemId = intent.getIntExtra("id", 0);
			propertys.put("Id", itemId);
			wsu.setListener(this);
			wsu.startRequest("SelectWorksDetailed", propertys, 3, true);
		} else if (TextUtils.equals(contentType, "vip")) {
			// vip, us and banquan carry no id from the intent; each maps to a fixed leaflet Id (5,
			// 1, 3) fetched by loadLeaflet.
			itemId = 5;
			loadLeaflet();
		} else if (TextUtils.equals(contentType, "us")) {
			itemId = 1;
			loadLeaflet();
		} else if (TextUtils.equals(contentType, "banquan")) {
			itemId = 3;
			loadLeaflet();
		}
		backButton.setOnClickListener(new PeaceXZCloseListener(this));
	}

	/**
	 * Requests SelectLeaflet for the current itemId, so itemId must be set before the call.
	 */
	private void loadLeaflet() {
		WebServiceUtils wsu = new WebServiceUtils(this);
		HashMap<String, Object> propertys = new HashMap<String, Object>();
		propertys.put("Id", itemId);
		wsu.setListener(this);
		wsu.startRequest("SelectLeaflet", propertys, 3, true);
	}

	@Override
	public void onResult(String apiName, int resultType, String response) {
		JSONObject jo;
		try {
			jo = new JSONObject(response);
			String title = "";
			String contents = "";
			if (resultType == 0) {
				if (TextUtils.equals(contentType, "race")) {
					jo.getString("Id");
					title = jo.getString("title");
					String classId = jo.getString("Classid");
					String dateTime = jo.getString("DateTime");
					String endtime = jo.getString("EndTrime");
					String origin = jo.getString("Spare3");
					String con = jo.getString("Contents");
					String source = jo.getString("Source");
					// Title, dates and origin pass through htmlEncode, while Contents is inserted
					// as HTML as it arrives.
					contents = "<p style='text-align:center;'><span style='font-size:16px;'><strong>"
							+ TextUtils.htmlEncode(title)
							+ "</strong></span><span style='font-size:16px;'><strong></strong></span></p><p style='text-align:center;'><span style='color:#FF9966;font-family:微软雅黑, Arial, Helvetica, sans-serif;line-height:13.1999998092651px;background-color:#FFFFFF;'>发布时间："
							+ TextUtils.htmlEncode(dateTime)
							+ "&nbsp;&nbsp;截止时间："
							+ TextUtils.htmlEncode(endtime)
							+ " &nbsp;</span></p><p style='text-align:center;'><span style='color:#FF9966;font-family:微软雅黑, Arial, Helvetica, sans-serif;line-height:13.1999998092651px;background-color:#FFFFFF;'>&nbsp;来源："
							+ TextUtils.htmlEncode(origin)
							+ "</span></p><p>"
							+ "<h5 class=\"hei16\"><img src=\"http://www.photoshow.example/images/biaoti.png\"></h5><hr>"
							+ con
							+ "<h5 class=\"hei16\"><img src=\"http://www.photoshow.example/images/biaoti-2.png\"></h5><hr>"
							+ "<h5 class='hei16' style=\"color: #F00; margin-bottom:5px;\">特别声明</h5>"
							+ "<p style=\"text-indent: 0em; color: #F00;"
							+ " border:solid 1px #f00; padding:10px;\">"
							+ "参赛者必须保证所提交作品为本人原创，且不得侵犯第三方的肖像权，隐私权，名誉权等权利，否则，产生的一切法律责任均由参赛者本人承担。"
							+ "参赛者须同意主办方将其作品的部分或是全部处理并免费用于比赛宣传或是与比赛相关的各种媒体展示。</p>";
					// A getIsLogin of "0" shows the source button. Logged-in users of type "0" see
					// neither view for class 1, and for class 4 see the source text view plus the
					// source in its own paragraph; type "1" users get the source appended
					// unwrapped. Other combinations leave both views as the layout set them.
					if (TextUtils.equals(app.getIsLogin(), "0")) {
						sourceText.setVisibility(View.GONE);
						sourceButton.setVisibility(View.VISIBLE);
					} else {
						if (TextUtils.equals(app.getUserType(), "0")) {
							if (TextUtils.equals(classId, "1")) {
								sourceText.setVisibility(View.GONE);
								sourceButton.setVisibility(View.GONE);
							} else if (TextUtils.equals(classId, "4")) {
								sourceText.setVisibility(View.VISIBLE);
								sourceButton.setVisibility(View.GONE);
								contents += "<p>" + source + "</p>";
							}
						} else if (TextUtils.equals(app.getUserType(), "1")) {
							sourceText.setVisibility(View.VISIBLE);
							sourceButton.setVisibility(View.GONE);
							contents += source;
						}
					}
				} else if (TextUtils.equals(contentType, "news")) {
					jo.getString("Id");
					title = jo.getString("title");
					jo.getString("DateTime");
					contents = "<p style='text-align:center;'><span style='font-size:14px;font-family:NSimSun;'><strong><span style='font-size:16px;'>"
							+ TextUtils.htmlEncode(title)
							+ "</span></strong><strong><span style='font-size:16px;'></span></strong><br /></span></p>"
							+ "<p style='text-align:center;'><span style='font-size:14px;font-family:NSimSun;'><span style='color:#FF9966;font-family:微软雅黑, Arial, Helvetica, sans-serif;line-height:13.1999998092651px;background-color:#FFFFFF;'>作者： "
							+ TextUtils.htmlEncode(jo.getString("Author"))
							+ "</span><br /></span></p>"
							+ "<p>"
							+ jo.getString("Contents");
				} else if (TextUtils.equals(contentType, "before")) {
					jo.getString("Id");
					title = jo.getString("title");
					String author = jo.getString("Author");
					contents = "<p style='text-align:center;'><span style='font-family:NSimSun;font-size:14px;line-height:1.5;'><span style='font-size:18px;'><strong>"
							+ TextUtils.htmlEncode(title)
							+ "</strong></span><span style='font-size:18px;'><strong></strong></span><br /></span></p>"
							+ "<p style='text-align:center;'><span style='font-family:NSimSun;font-size:14px;line-height:1.5;'><h5 style='font-family:Helvetica, Arial, sans-serif;font-weight:500;color:#666666;font-size:14px;text-align:center;'><span style='font-size:14px;'>来源："
							+ TextUtils.htmlEncode(jo.getString("Source"))
							+ "&nbsp;&nbsp; 作者："
							+ TextUtils.htmlEncode(author)
							+ "&nbsp;&nbsp; 时间："
							+ TextUtils.htmlEncode(jo.getString("DateTime"))
							+ "</span><span style='font-family:NSimSun;line-height:1.5;font-size:14px;'></span></h5></span></p>"
							+ "<p style='text-align:center;'>"
							+ jo.getString("Contents");
				} else if (TextUtils.equals(contentType, "vip")) {
					jo.getString("Id");
					// The leaflet replies spell the title key Tetle, unlike the title key read in
					// the other branches.
					title = jo.getString("Tetle");
					contents = jo.getString("Contents");
				} else if (TextUtils.equals(contentType, "us")) {
					jo.getString("Id");
					title = jo.getString("Tetle");
					contents = jo.getString("Contents");
				} else if (TextUtils.equals(contentType, "banquan")) {
					jo.getString("Id");
					title = jo.getString("Tetle");
					contents = jo.getString("Contents");
				}
				// Relative image paths gain the site host, and a src quote followed by ' alt'
				// gains a full-width style; for example <img src='/a.jpg' alt='x'> becomes <img
				// src='host/a.jpg' style='width:100%' alt='x'>. Only single-quoted src attributes
				// match, and replaceAll reads these patterns as regexes that hold no special
				// characters.
				String text = "<html><body>"
						+ contents.replaceAll("img src='",
								"img src='http://www.photoshow.example").replaceAll(
								"' alt", "' style='width:100%' alt")
						+ "</body></html>";
				WebView webView = (WebView) findViewById(R.id.webView1);
				messageText.setText(title);
				// No base URL is given, so page resources resolve only through the absolute
				// addresses written above.
				webView.loadDataWithBaseURL(null, text, "text/html", "utf-8",
						null);
				// Settings and the chrome client are applied to the same WebView after the load
				// call has been issued.
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setBuiltInZoomControls(false);
				webView.getSettings().setSupportZoom(true);
				webView.setSaveEnabled(true);
				webView.setWebChromeClient(new LoadProgressChromeClient(this));
			}
		} catch (JSONException e) {

			e.printStackTrace();
		}
	}
}
