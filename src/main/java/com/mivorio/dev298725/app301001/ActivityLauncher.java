/*
 * Static-only helper: launch passes the intent unchanged to the activity's startActivity.
 */
package com.mivorio.dev298725.app301001;

import android.app.Activity;
import android.content.Intent;

/** Starts the app's screens. */
public final class ActivityLauncher
{
	/**
	 * Private constructor, so there are no instances.
	 */
	private ActivityLauncher()
	{
	}

	public static void launch(Activity activity, Intent intent)
	{
		activity.startActivity( intent );
	}
}
