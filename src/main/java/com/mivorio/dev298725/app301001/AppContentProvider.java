/*
 * A ContentProvider backed by one SQLite table. Every call reads or writes the items table,
 * whatever its URI path, through a helper that opens the database on first use. Writes notify the
 * URI they were given, and query registers the returned cursor on that URI, so observers of a URI
 * refresh after changes sent to that same URI.
 */
package com.mivorio.dev298725.app301001;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/** Serves AppContract.ItemsTable from a SQLite database. */
public class AppContentProvider
extends ContentProvider
{
	private static final class DbHelper
	extends SQLiteOpenHelper
	{
		DbHelper(Context context)
		{
			// This is version 1. Raising it makes SQLiteOpenHelper call the empty onUpgrade, which
			// leaves the existing table as it is.
			super( context, "app_contract.db", null, 1 );
		}

		@Override
		public void onCreate(SQLiteDatabase db)
		{
			// Runs only when the database file is first created. The columns match the list in
			// AppContract.ItemsTable.
			db.execSQL( "CREATE TABLE " + AppContract.ItemsTable.TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "title TEXT, summary TEXT, description TEXT, content TEXT, link TEXT, media_link TEXT, "
					+ "pubdate TEXT, _data TEXT, thumb TEXT, channel_id INTEGER, last_update TEXT)" );
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
		{
		}
	}

	private DbHelper db;

	@Override
	public boolean onCreate()
	{
		db = new DbHelper( getContext() );
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
	{
		Cursor c = db.getReadableDatabase().query(
				AppContract.ItemsTable.TABLE, projection, selection, selectionArgs, null, null, sortOrder );
		c.setNotificationUri( getContext().getContentResolver(), uri );
		return c;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values)
	{
		long id = db.getWritableDatabase().insert( AppContract.ItemsTable.TABLE, null, values );
		getContext().getContentResolver().notifyChange( uri, null );
		// SQLiteDatabase.insert returns -1 on failure, which gives a URI ending in /-1. The change
		// is notified either way.
		return ContentUris.withAppendedId( uri, id );
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
	{
		int n = db.getWritableDatabase().update( AppContract.ItemsTable.TABLE, values, selection, selectionArgs );
		getContext().getContentResolver().notifyChange( uri, null );
		return n;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs)
	{
		int n = db.getWritableDatabase().delete( AppContract.ItemsTable.TABLE, selection, selectionArgs );
		getContext().getContentResolver().notifyChange( uri, null );
		return n;
	}

	@Override
	public String getType(Uri uri)
	{
		return null;
	}
}
