// Stand-in for SQLCipher (its native libraries do not run on the JVM): hands every call on to
// android.database.sqlite and applies no password, so databases are plain SQLite files.
package net.sqlcipher.database;

import android.content.Context;
import android.database.Cursor;

public class SQLiteDatabase {
	private final android.database.sqlite.SQLiteDatabase db;

	SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
		this.db = db;
	}

	/**
	 * Empty here, while SQLCipher's loadLibs loads the native libraries its database calls need.
	 */
	public static void loadLibs(Context context) {
	}

	public static SQLiteDatabase openOrCreateDatabase(String path, String password, CursorFactory factory) {
		return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(path, null));
	}

	public void execSQL(String sql) {
		db.execSQL(sql);
	}

	public Cursor rawQuery(String sql, String[] selectionArgs) {
		return db.rawQuery(sql, selectionArgs);
	}

	public void close() {
		db.close();
	}

	public interface CursorFactory {
	}
}
