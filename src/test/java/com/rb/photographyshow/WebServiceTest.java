/*
 * Sends one real WebServiceUtils request to a fresh local HTTP server for each canned reply. For
 * three unreadable or refused replies, it checks the code and desc that the listener gets and the
 * toast that is shown.
 */
package com.rb.photographyshow;

import static org.junit.Assert.assertEquals;

import com.rb.photographyshow.util.WebServiceUtils;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** How a request's failures reach the screens: the codes and toasts of WebServiceTask and WebServiceHandler. */
@RunWith(RobolectricTestRunner.class)
public class WebServiceTest {

	private static int call(String reply, List<String> results) throws Exception {
		// Port 0 takes a free loopback port. The server answers every path with 200 and the given
		// body, whatever was sent.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = reply.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		AppDriver.proxy(server.getAddress().getPort());
		// -100 marks that no callback has come yet; a listener that reported -100 itself would
		// leave idleUntil waiting.
		int[] code = { -100 };
		WebServiceUtils utils = new WebServiceUtils(RuntimeEnvironment.getApplication());
		utils.setListener((method, c, desc) -> {
			code[0] = c;
			results.add(desc);
		});
		utils.startRequest("SelectSlide", new HashMap<String, Object>(), 0, true);
		AppDriver.idleUntil(() -> code[0] != -100);
		server.stop(0);
		return code[0];
	}

	@Test
	public void unreadableRepliesMapToTheirCodes() throws Exception {
		List<String> results = new ArrayList<String>();
		assertEquals(12, call("<html>not soap", results));
		assertEquals("获取数据失败", ShadowToast.getTextOfLatestToast());
		String notJson = "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>"
				+ "<SelectSlideResponse><SelectSlideResult>oops</SelectSlideResult></SelectSlideResponse></s:Body></s:Envelope>";
		assertEquals(13, call(notJson, results));
		assertEquals("解析数据失败", ShadowToast.getTextOfLatestToast());
		// results gets each call's desc in turn, so index 1 belongs to the notJson call, and its
		// value is the result element's raw text.
		assertEquals("oops", results.get(1));
		assertEquals(3001, call(notJson.replace("oops", "{\"state\":3001}"), results));
		assertEquals("接口非法调用(key不正确)", ShadowToast.getTextOfLatestToast());
	}
}
