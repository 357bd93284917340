package com.mivorio.dev298725.app301001;

/** Where an ad is shown. */
public final class AdSettings
{
	public enum AdPlacement
	{
		BANNER
	}

	private AdSettings()
	{
	}
}
