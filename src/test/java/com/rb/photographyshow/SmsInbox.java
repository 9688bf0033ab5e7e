package com.rb.photographyshow;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper: the phone's SMS inbox, a content provider under the authority "sms". */
public class SmsInbox extends ContentProvider {
	private static final String[] COLUMNS = { "_id", "address", "body", "read", "date", "person" };
	private final List<Object[]> rows = new ArrayList<Object[]>();
	/** Every cursor handed out, so that a test can see that its reader closed it. */
	public final List<Cursor> cursors = new ArrayList<Cursor>();

	public static SmsInbox install() {
		return Robolectric.setupContentProvider(SmsInbox.class, "sms");
	}

	/** A new unread message arrives, and the inbox's observers are told. */
	public void receive(String address, String body) {
		rows.add(0, new Object[] { rows.size() + 1, address, body, "0", System.currentTimeMillis(), null });
		RuntimeEnvironment.getApplication().getContentResolver().notifyChange(Uri.parse("content://sms/inbox"), null);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
		MatrixCursor cursor = new MatrixCursor(COLUMNS);
		for (Object[] row : rows) {
			// Only the address=? and read=? form is asked with arguments; the newest row comes first.
			if (args == null || (row[1].equals(args[0]) && row[3].equals(args[1]))) {
				cursor.addRow(row);
			}
		}
		cursors.add(cursor);
		return cursor;
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return 0;
	}
}
