package com.mivorio.dev298725.app301001;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;
import android.widget.Toolbar;

/**
 * Base of the RSS screens: applies the ThemeResourceId extra, lets the subclass set its content
 * view, sets up the toolbar (with Up when the parent is reachable) and holds the title, flag,
 * analytics and ad hooks the subclasses override.
 */
public abstract class MivorioActivity
extends FragmentActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		int theme = getIntent().getIntExtra( "ThemeResourceId", 0 );
		if ( theme != 0 )
		{
			setTheme( theme );
		}
		super.onCreate(savedInstanceState);
		setContentView();

		if ( isToolbarEnabled() )
		{
			setActionBar( (Toolbar) findViewById( R.id.toolbar ) );
			getActionBar().setDisplayHomeAsUpEnabled( isParentReachable() );
		}
	}

	/** Sets the subclass's layout. */
	protected abstract void setContentView();

	/** The activity title, which the toolbar shows as its window title. */
	public void setToolbarTitle(String title)
	{
		setTitle( title );
	}

	/** Up with no parent to open closes the screen. */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if ( item.getItemId() == android.R.id.home && isParentReachable() )
		{
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/** Called when a delayed ad may be loaded; the subclasses load theirs. */
	public void onDelayedAdLoad()
	{
	}

	protected String getActivityTitleForAnalytics()
	{
		return "";
	}

	protected String getActivityTypeForAnalytics()
	{
		return "";
	}

	protected boolean isDetailActivity()
	{
		return false;
	}

	protected boolean isParentReachable()
	{
		return false;
	}

	protected boolean isToolbarEnabled()
	{
		return false;
	}

	public String[] getParentClassNamesArray()
	{
		return new String[0];
	}
}
