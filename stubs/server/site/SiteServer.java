/*
 * Stand-in for the contest site's server (its OpenAPI.asmx SOAP service and the pictures under its
 * root), which can't be had here: a small working server of our own on 127.0.0.1. It answers each
 * SOAP call from the seed data beside it (seed.json), keeps what requests write while it runs,
 * prints each SMS code it "sends" (it stands in for the SMS gateway too) and serves the placeholder
 * pictures in images/ for other GET paths. The app reaches it through the JVM's proxy setting.
 */
package site;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SiteServer {
	static final int PAGE = 10;

	private final File dir;
	private final String key;
	private final JSONObject data;
	private final Map<String, String> codes = new HashMap<>();
	private final Random random = new Random();
	private HttpServer http;

	/** dir holds seed.json and images/; key is the API key every call must bring. */
	public SiteServer(File dir, String key) throws IOException {
		this.dir = dir;
		this.key = key;
		this.data = JSON.parseObject(new String(Files.readAllBytes(new File(dir, "seed.json").toPath()),
				StandardCharsets.UTF_8));
	}

	/** Starts on a free loopback port and returns it. */
	public int start() throws IOException {
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		http.createContext("/", this::handle);
		http.start();
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	/** The code last sent to this phone, as the phone's inbox would show it. */
	public synchronized String lastCode(String phone) {
		return codes.get(phone);
	}

	private void handle(HttpExchange exchange) throws IOException {
		try {
			if ("POST".equals(exchange.getRequestMethod())) {
				byte[] reply = soap(exchange.getRequestBody().readAllBytes()).getBytes(StandardCharsets.UTF_8);
				exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
				send(exchange, 200, reply);
			} else {
				File file = new File(new File(dir, "images"), new File(exchange.getRequestURI().getPath()).getName());
				if (file.isFile()) {
					exchange.getResponseHeaders().set("Content-Type", "image/png");
					send(exchange, 200, Files.readAllBytes(file.toPath()));
				} else {
					send(exchange, 404, new byte[0]);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private String soap(byte[] request) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		Element envelope = factory.newDocumentBuilder().parse(new ByteArrayInputStream(request)).getDocumentElement();
		Element call = firstElement(firstElement(envelope));
		Map<String, String> params = new HashMap<>();
		for (Node n = call.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				params.put(n.getLocalName(), n.getTextContent());
			}
		}
		String method = call.getLocalName();
		JSONObject answer;
		synchronized (this) {
			answer = key.equals(params.get("Key")) ? answer(method, params) : state(3001);
		}
		String text = answer.toJSONString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
				+ "<soap:Body><" + method + "Response xmlns=\"http://tempuri.org/\"><" + method + "Result>" + text + "</"
				+ method + "Result></" + method + "Response></soap:Body></soap:Envelope>";
	}

	private static Element firstElement(Node parent) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				return (Element) n;
			}
		}
		throw new IllegalArgumentException("no element in " + parent.getNodeName());
	}

	private JSONObject answer(String method, Map<String, String> p) {
		switch (method) {
		case "Method":
			return sendCode(p.get("phone"));
		case "Select_Judge":
			String sent = codes.get(p.get("phone"));
			return state(sent != null && sent.equals(p.get("Vcode")) ? 0 : -1);
		case "InsertFeedback":
			return register(p);
		case "Login":
			JSONObject user = find("users", "UserPhone", p.get("Name"));
			if (user == null || !user.getString("Pwd").equals(p.get("Pwd"))) {
				return state(2001);
			}
			return userFields(user);
		case "SelectPin":
			return userFields(find("users", "UserPhone", p.get("Phone")));
		case "UpdatePin":
			return updateUser(find("users", "Id", p.get("Id")), p);
		case "UpdatePwd":
			if (empty(p.get("Pwd"))) {
				return state(2);
			}
			JSONObject owner = find("users", "UserPhone", p.get("Phone"));
			if (owner == null) {
				return state(2002);
			}
			owner.put("Pwd", p.get("Pwd"));
			return state(0);
		case "SelectSlide":
			return list(data.getJSONArray("slides"), 0, data.getJSONArray("slides").size());
		case "SelectSement":
			JSONObject sement = state(0);
			sement.putAll(data.getJSONObject("sement"));
			return sement;
		case "SelectVideoTOP6":
			return list(fields(contests(c -> true), CONTEST_ROW), 0, 6);
		case "SelectVideoGame":
			return page(fields(contests(c -> true), CONTEST_ROW), p);
		case "SelectVideoGameBykeyword":
			String word = p.getOrDefault("SearchKey", "");
			return page(fields(contests(c -> c.getString("title").contains(word)
					|| c.getString("KeyWord").contains(word)), CONTEST_ROW), p);
		case "SelectVideoGameFrzNode":
			return page(fields(contests(c -> c.getString("Node").equals(p.get("ID"))), CONTEST_ROW), p);
		case "SelectVideoGameSpare2":
			return page(fields(contests(c -> c.getString("Spare2").equals(p.get("Spare2"))), CONTEST_ROW), p);
		case "SelectVideoGameSpare1":
			return page(fields(contests(c -> c.getString("Spare1").equals(p.get("ID"))), CONTEST_ROW), p);
		case "GetVideoGameID":
			return one(find("contests", "Id", p.get("ID")), "Id", "title", "Classid", "DateTime", "EndTrime", "Spare3",
					"Contents", "Source");
		case "SelectInformationByClassId":
			return page(fields(filter("news", n -> true), "Id", "title", "DateTime", "KeyWord", "Description", "Picture"), p);
		case "GetInformationID":
			return one(find("news", "Id", p.get("ID")), "Id", "title", "DateTime", "Author", "Contents");
		case "SelectImportantWorks":
			return page(fields(filter("workClasses", c -> c.getBooleanValue("Important")), "Id", "title"), p);
		case "SelectWorksClass":
			String categ = p.getOrDefault("Categ", "");
			return page(fields(filter("workClasses", c -> c.getString("title").contains(categ)), "Id", "title"), p);
		case "SelectWorksByClassId":
			return page(fields(filter("works", w -> w.getString("ClassId").equals(p.get("ClassId"))), "Id", "title"), p);
		case "SelectWorksDetailed":
			return one(find("works", "Id", p.get("Id")), "Id", "title", "Author", "Source", "DateTime", "Contents");
		case "SelectLeaflet":
			return one(find("leaflets", "Id", p.get("Id")), "Id", "Tetle", "Contents");
		case "SelectNoticeList":
			List<JSONObject> notices = filter("notices", n -> n.getString("Phone").equals(p.get("Phone")));
			JSONObject noticePage = page(fields(notices, "Id", "Sender", "Title", "Contents", "Time"), p);
			noticePage.put("resSize", notices.size());
			return noticePage;
		case "SelectMessList":
			List<JSONObject> messages = filter("messages", m -> m.getString("Phone").equals(p.get("Phone")));
			messages.sort(Comparator.comparing((JSONObject m) -> m.getString("DateTime")).thenComparing(m -> m.getIntValue("Id"))
					.reversed());
			return page(fields(messages, "Id", "DateTime", "Uname", "OrderContent"), p);
		case "InsertMess":
			JSONObject message = new JSONObject(true);
			message.put("Id", String.valueOf(data.getJSONArray("messages").size() + 1));
			message.put("Phone", p.get("Phone"));
			message.put("Uname", p.get("UserName"));
			message.put("OrderContent", p.get("Contens"));
			message.put("DateTime", now());
			data.getJSONArray("messages").add(message);
			return state(0);
		default:
			return state(2002);
		}
	}

	private static final String[] CONTEST_ROW = { "Id", "title", "Description", "Picture", "Spare2", "KeyWord", "EndTrime" };

	private JSONObject sendCode(String phone) {
		if (empty(phone)) {
			return state(4);
		}
		if (!phone.matches("\\d{11}")) {
			return state(3);
		}
		if (find("users", "UserPhone", phone) != null) {
			return state(2);
		}
		String code = String.format("%05d", random.nextInt(100000));
		codes.put(phone, code);
		System.out.println("SMS to " + phone + ": 您的验证码是" + code);
		return state(60);
	}

	private JSONObject register(Map<String, String> p) {
		if (empty(p.get("phone")) || empty(p.get("Name"))) {
			return state(4);
		}
		if (empty(p.get("pwd"))) {
			return state(2);
		}
		if (!p.get("pwd").equals(p.get("pwd1"))) {
			return state(1);
		}
		if (find("users", "UserPhone", p.get("phone")) != null) {
			return state(3);
		}
		JSONArray users = data.getJSONArray("users");
		JSONObject user = new JSONObject(true);
		user.put("Id", users.size() + 1);
		user.put("UserName", p.get("Name"));
		user.put("UserPhone", p.get("phone"));
		user.put("Pwd", p.get("pwd"));
		user.put("IdentityId", p.get("IDNumber"));
		user.put("Gender", p.get("Gender"));
		user.put("UserEmail", p.get("Email"));
		user.put("Sex", Integer.parseInt(p.get("Sex")));
		user.put("UserType", 0);
		user.put("DateTime", now());
		user.put("Address", p.get("Address"));
		user.put("Nickname", p.get("title"));
		user.put("Birthday", "");
		users.add(user);
		return state(0);
	}

	private JSONObject updateUser(JSONObject user, Map<String, String> p) {
		if (user == null) {
			return state(2002);
		}
		for (String field : new String[] { "UserPhone", "UserName", "IdentityId", "Gender", "Nickname", "Birthday", "Address",
				"UserEmail" }) {
			user.put(field, p.get(field));
		}
		user.put("Sex", Integer.parseInt(p.get("Sex")));
		return state(0);
	}

	private static JSONObject userFields(JSONObject user) {
		return one(user, "Id", "UserName", "UserPhone", "IdentityId", "Gender", "UserEmail", "Sex", "UserType", "DateTime",
				"Address", "Nickname", "Birthday");
	}

	/** Contests matching the filter, newest first. */
	private List<JSONObject> contests(Predicate<JSONObject> filter) {
		List<JSONObject> rows = filter("contests", filter);
		rows.sort(Comparator.comparing((JSONObject c) -> c.getString("DateTime")).thenComparing(c -> c.getIntValue("Id"))
				.reversed());
		return rows;
	}

	private List<JSONObject> filter(String table, Predicate<JSONObject> filter) {
		List<JSONObject> rows = new ArrayList<>();
		for (int i = 0; i < data.getJSONArray(table).size(); i++) {
			JSONObject row = data.getJSONArray(table).getJSONObject(i);
			if (filter.test(row)) {
				rows.add(row);
			}
		}
		return rows;
	}

	private JSONObject find(String table, String field, String value) {
		List<JSONObject> rows = filter(table, r -> String.valueOf(r.get(field)).equals(value));
		return rows.isEmpty() ? null : rows.get(0);
	}

	private static List<JSONObject> fields(List<JSONObject> rows, String... names) {
		List<JSONObject> out = new ArrayList<>();
		for (JSONObject row : rows) {
			out.add(pick(row, names));
		}
		return out;
	}

	private static JSONObject pick(JSONObject row, String... names) {
		JSONObject out = new JSONObject(true);
		for (String name : names) {
			out.put(name, row.get(name));
		}
		return out;
	}

	/** One record with its state, or 2002 when there is none. */
	private static JSONObject one(JSONObject row, String... names) {
		if (row == null) {
			return state(2002);
		}
		JSONObject out = state(0);
		out.putAll(pick(row, names));
		return out;
	}

	private static JSONObject page(List<JSONObject> rows, Map<String, String> p) {
		String num = p.get("num");
		return list(rows, empty(num) ? 0 : Integer.parseInt(num.trim()), PAGE);
	}

	private static JSONObject list(List<?> rows, int from, int count) {
		JSONObject answer = state(0);
		answer.put("all", rows.subList(Math.min(Math.max(from, 0), rows.size()), Math.min(Math.max(from, 0) + count, rows.size())));
		return answer;
	}

	private static JSONObject state(int state) {
		JSONObject answer = new JSONObject(true);
		answer.put("state", state);
		return answer;
	}

	private static boolean empty(String s) {
		return s == null || s.trim().isEmpty();
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}
}
