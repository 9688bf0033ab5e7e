package com.rb.photographyshow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.rb.photographyshow.activity.Loading;
import com.rb.photographyshow.activity.MainActivity;
import com.rb.photographyshow.util.AppConstants;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import site.SiteServer;

/**
 * Test helper: a rule that runs the stubs/ site server behind the JVM's proxy setting for each test,
 * and the app driven as a user drives it.
 */
public class AppDriver extends ExternalResource {
	public SiteServer server;
	private int port;

	@Override
	protected void before() throws IOException {
		server = new SiteServer(new File("stubs/server"), AppConstants.API_KEY);
		port = server.start();
		serve();
	}

	@Override
	protected void after() {
		server.stop();
	}

	/** Points the proxy setting at the site server again. */
	public void serve() {
		proxy(port);
	}

	public static void proxy(int port) {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	/** Points the proxy setting at a loopback port that nothing listens on: every request is refused. */
	public static void proxyToNothing() throws IOException {
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			proxy(socket.getLocalPort());
		}
	}

	/** Runs the main looper until done holds: requests answer on their own threads. */
	public static void idleUntil(BooleanSupplier done) {
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Runs action, then waits for the requests it started (the app's unnamed threads) and their answers. */
	public static void answered(Runnable action) throws InterruptedException {
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		action.run();
		shadowOf(Looper.getMainLooper()).idle();
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (!before.contains(thread) && thread.getName().startsWith("Thread-")) {
				thread.join();
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Launches Loading as Android launches the app, and follows it to MainActivity. */
	public static MainActivity launch() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		Loading loading = Robolectric.buildActivity(Loading.class, launcher).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		idleUntil(() -> shadowOf(loading).peekNextStartedActivity() != null);
		return follow(loading, MainActivity.class);
	}

	/** Creates the activity that from has just started, as the system would. */
	public static <T extends Activity> T follow(Activity from, Class<T> type) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
		T activity = Robolectric.buildActivity(type, next).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	public static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The list inside the frame, once it shows at least one row. */
	public static ListView list(Activity activity, int frame) {
		idleUntil(() -> rows(activity, frame) > 0);
		return listIn(activity.findViewById(frame));
	}

	static int rows(Activity activity, int frame) {
		View view = activity.findViewById(frame);
		ListView list = view == null ? null : listIn(view);
		return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getCount() - 2;
	}

	private static ListView listIn(View view) {
		return (ListView) view.findViewById(R.id.frag_list);
	}

	/** The text of one view in each data row (rows start at 1, after the pull-to-refresh header). */
	public static List<String> texts(ListView list, int id) {
		List<String> texts = new ArrayList<String>();
		ListAdapter adapter = list.getAdapter();
		for (int i = 1; i < adapter.getCount() - 1; i++) {
			texts.add(((TextView) adapter.getView(i, null, list).findViewById(id)).getText().toString());
		}
		return texts;
	}

	/** Taps data row position (1 is the first row). */
	public static void tapRow(ListView list, int position) {
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		shadowOf(Looper.getMainLooper()).idle();
	}
}
