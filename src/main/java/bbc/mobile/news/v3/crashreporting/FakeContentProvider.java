/*
 * Makes every data operation of ContentProvider inert: queries, types and inserts return null, and
 * deletes and updates report zero rows. Subclasses still implement the abstract onCreate, which
 * Android calls during process start, before Application.onCreate.
 */
package bbc.mobile.news.v3.crashreporting;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * A ContentProvider that serves no data: subclasses use onCreate to run code at process start.
 */
public abstract class FakeContentProvider extends ContentProvider {
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		// Any client that queries this provider gets a null cursor and must handle it.
		return null;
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
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
