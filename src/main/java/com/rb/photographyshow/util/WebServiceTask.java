/*
 * Performs one SOAP call off the UI thread and reports the outcome through the owner's handler.
 * run builds the request from the method name, the API key and the parameters, then sends it to
 * the owner's URL or to the default endpoint. The integer "state" in the JSON reply becomes the
 * message code, and failures map to codes 9 to 14. The finally block sends one message per run,
 * carrying the method name and the raw result string.
 */
package com.rb.photographyshow.util;

import org.ksoap2.serialization.MarshalBase64;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

class WebServiceTask implements Runnable{
	private final String method;
	private final HashMap param;

	WebServiceTask(WebServiceUtils owner, String method,
			HashMap param) {
		this.owner = owner;
		this.method = method;
		this.param = param;
	}

	@Override
	@SuppressWarnings({ "rawtypes", "unused" })
	public void run() {
		String soapAction = "";
		String result = "";
		// Stored in owner.soapRequest, which every new task on the same owner overwrites.
		owner.soapRequest = new SoapObject(AppConstants.SOAP_NAMESPACE, method);
		// 依次设置业务参数
		owner.soapRequest.addProperty("Key", AppConstants.API_KEY);
		// Parameters follow Key in HashMap iteration order, which is not the order they were
		// inserted in.
		for (Iterator it = param.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			owner.soapRequest.addProperty((String) entry.getKey(), entry.getValue());
		}
		soapAction = owner.soapRequest.getNamespace() + owner.soapRequest.getName();

		System.out.println("soapAction:" + soapAction);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				110);
		// Tells ksoap2 to encode the request the way ASP.NET web services expect.
		envelope.dotNet = true;
		envelope.bodyOut = owner.soapRequest;
		envelope.setOutputSoapObject(owner.soapRequest);
		// Registers base64 marshalling so that byte[] parameters can be sent.
		new MarshalBase64().register(envelope);
		HttpTransportSE httpTransportSE;
		// A null or empty url, as left by the one-argument WebServiceUtils constructor, falls back
		// to OPEN_API_URL.
		if (TextUtils.isEmpty(owner.url)) {
			httpTransportSE = new HttpTransportSE(
					AppConstants.OPEN_API_URL, AppConstants.CONNECT_TIMEOUT_MS);
		} else {
			httpTransportSE = new HttpTransportSE(owner.url,
					AppConstants.CONNECT_TIMEOUT_MS);
		}
		// SOAP调用
		Message msg = Message.obtain();
		try {
			httpTransportSE.call(soapAction, envelope);
			Object obj = envelope.getResponse();
			if (obj != null) {
				result = obj.toString();
				Log.d("return data====", result);
				// 获取状态的消息
				JSONObject resultJson = new JSONObject(result);
				// A reply without an integer "state" throws JSONException and is reported as 13,
				// with the raw text still in result.
				msg.what = resultJson.getInt("state");
			}

			// This return still runs the finally block, so the success path sends its message
			// there as well.
			return;
		} catch (ConnectException e) {
			e.printStackTrace();
			// 返回的状态信息
			msg.what = 9;
		} catch (SocketTimeoutException e) {
			e.printStackTrace();
			// 返回的状态信息
			msg.what = 10;
		} catch (IOException e) {
			e.printStackTrace();
			// 返回的状态信息
			msg.what = 11;
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			// 返回的状态信息
			msg.what = 12;
		} catch (JSONException e) {
			e.printStackTrace();
			// 返回的状态信息
			msg.what = 13;
		} catch (Exception e) {
			e.printStackTrace();
			// 返回的状态信息
			msg.what = 14;
		} finally{
			Bundle bdl = new Bundle();
			bdl.putString("method", method);
			bdl.putString("result", result);
			msg.setData(bdl);
			owner.handler.sendMessage(msg);
		}
	}

	final WebServiceUtils owner;
}
