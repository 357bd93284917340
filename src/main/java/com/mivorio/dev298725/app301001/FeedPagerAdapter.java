package com.mivorio.dev298725.app301001;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Pager adapter over a cursor: one page per row, made by createFragment with the cursor on
 * that row.
 */
public abstract class FeedPagerAdapter
extends FragmentStatePagerAdapter
{
	private Cursor cursor;

	public FeedPagerAdapter(final Context ctx, final FragmentManager fm)
	{
		super( fm );
	}

	public abstract Fragment createFragment(Cursor c);

	@Override
	public Fragment getItem(int position)
	{
		cursor.moveToPosition( position );
		return createFragment( cursor );
	}

	@Override
	public int getCount()
	{
		return cursor == null ? 0 : cursor.getCount();
	}

	public Cursor getCursor()
	{
		return cursor;
	}

	/** Shows the rows of c (null: no pages); the old cursor is returned, not closed. */
	public Cursor swapCursor(Cursor c)
	{
		Cursor old = cursor;
		cursor = c;
		notifyDataSetChanged();
		return old;
	}
}
