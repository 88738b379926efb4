/*
 * Makes sure a prebuilt SQLite file sits in the app's database folder, then serves reads and
 * writes on it through one shared handle. The constructor calls createDataBase. That method first
 * tries to open the file read-only. When that fails, it copies the bundled file from the class
 * path and opens it through SQLiteOpenHelper. Every query, write and close uses the db field set
 * there.
 */
package com.garberia.supernutritionist.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DBHelper extends SQLiteOpenHelper {
	private Context myContext;
	private static String DB_PATH = SetData.DB_PATH;
	private static String DB_NAME = "supernutritionist.db";
	/**
	 * Shared handle. checkDataBase sets it when the file opens; otherwise getReadableDatabase sets
	 * it after the copy.
	 */
	private  SQLiteDatabase db;

	public DBHelper(Context context) {
		super(context, DB_NAME, null, 1);
		this.myContext = context;
		// The app's own database folder: the file that is copied is the one that is opened.
		DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
		 this.createDataBase(); 
	}

	public void createDataBase() {
		boolean dbExist = this.checkDataBase();

		if (!dbExist) {
			this.copydatabase();
			db = getReadableDatabase();
		}
	}

	/**
	 * True only when the file opened. A missing folder is created and counts as absent, and an
	 * open error is swallowed, so both lead to a copy.
	 */
	private boolean checkDataBase() {
		File file = new File(DB_PATH);
		if (!file.exists()) {
			file.mkdir();
		}else{
			try {			
				db=SQLiteDatabase.openDatabase(DB_PATH+DB_NAME, null, SQLiteDatabase.OPEN_READONLY);
			}catch(SQLiteException exception) { 
				
			}
		}
		return db != null ? true : false;
	}

	// Copies the bundled database file into the app's database directory
	public void copydatabase() {
		// Reads the class-path resource named like the database and writes it in 2048-byte chunks
		// until read returns 0 or -1.
		try {
			InputStream myInput = this.myContext.getClassLoader()
					.getResourceAsStream(DB_NAME);

			String outFileName = DB_PATH + DB_NAME;
			OutputStream myOutput = new FileOutputStream(outFileName);
			byte[] buffer = new byte[2048];

			int length;
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}

			myOutput.flush();
			myOutput.close();

			myInput.close();
		} catch (IOException e) {
			Log.e("DataBase", e.getMessage());
		}
	}

	/**
	 * Empty because the tables come with the copied file.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

	/**
	 * With id 5 the selection is "_id=5", and a null id reads every row. Errors are logged and
	 * give a null cursor.
	 */
	public Cursor find(String tableName, String[] keys, Integer id) {
		Cursor cursor = null;
		try {
			if (id != null)
				cursor = db.query(tableName, keys, "_id=" + id, null, null, null,null);
			else
				cursor = db.query(tableName, keys, null, null, null,null, null);

		} catch (Exception ex) {
			Log.v("Database", ex.toString());
		}
		return cursor;
	}

	public Cursor find(String tableName, String[] keys) {
		Cursor cursor = null;
		try {
			cursor = db.query(tableName, keys, null, null, null,
					null, null);

		} catch (Exception ex) {
			Log.v("xxxxxx", ex.toString());
		} 

		return cursor;
	} 

	/**
	 * Prefix match: code "12" binds "12%", which matches "120" but not "312".
	 */
	public Cursor find(String tableName, String[] keys, String code) {
		Cursor cursor = null;
		try {
			if (code != null)
				cursor = db.query(tableName, keys, "code like ?", new String[] { code + "%" },null, null, null);
			else
				cursor = db.query(tableName, keys, null, null, null, null, null);

		} catch (Exception ex) {
			Log.v("xxxxxx", ex.toString());
		}
		return cursor;
	}

	public Cursor find(String tableName, String[] keys, String key, String name) {
		Cursor cursor = null;
		try {
			cursor = db.query(tableName, keys, "Name like ?", new String[] { "%" + name + "%" }, null, null,null);		
		} catch (Exception ex) {
			Log.v("xxxxxx", ex.toString());
		} 
		return cursor;
	}

	/**
	 * The column name goes into the SQL text and only the value is bound, as co.toString(). For
	 * example, key "code" and co 42 give "code=?" with "42".
	 */
	public Cursor findByCode(String tableName, String[] keys, String key,
			Object co) {
		Cursor cursor = null;
		try {
			cursor = db
					.query(tableName, keys, key + "=?", new String[] { co.toString() },
							null, null, null);
		} catch (Exception ex) {
			Log.v("xxxxxx", ex.toString());
		}
		return cursor;
	}

	/**
	 * Updates by _id when an id is given, else inserts. Insert returns -1 on failure, so both
	 * branches report success as a positive count or row id, and exceptions give false.
	 */
	public boolean InsertOrUpdate(String tableName, Integer id, String title,String content, String code) {
		boolean result = false;
		ContentValues contentValues = new ContentValues();
		contentValues.put("content", content);
		contentValues.put("code", code);
		contentValues.put("title", title);
		try {
			if (id != null) {
				int n = db.update(tableName, contentValues, "_id=" + id, null);
				result = n > 0;
			} else {
				long n = db.insert(tableName, null, contentValues);
				result = n > 0;
			}
		} catch (Exception ex) {
		}
		return result;
	}

	public boolean delete(String tableName, Integer id) {
		boolean result = false;
		try {
			int n = db.delete(tableName, "_id=" + id, null);
			result = n > 0;
		} catch (Exception ex) {
		}
		return result;
	}

	@Override
	public synchronized void close() {
		super.close();
		if (db.isOpen())
			db.close();

	}
}
