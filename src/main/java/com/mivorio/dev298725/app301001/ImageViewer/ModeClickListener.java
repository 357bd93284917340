/*
 * Sets the overlay's wallpaperMode from one of three labels and restyles the labels so the chosen
 * one stands out. Each branch writes the mode and gives the chosen label the selectedMode colour
 * at 16. The other two labels get the unselectedMode colour at 14. ActionClickListener and
 * DismissCallback pass the mode on to prepareDownload.
 */
package com.mivorio.dev298725.app301001.ImageViewer;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mivorio.dev298725.app301001.R;

public final class ModeClickListener implements View.OnClickListener {

    /**
     * Case 0 selects the first label and mode 2, case 1 the second label and mode 3, and any other
     * value the third label and mode 1. These are the values WallpaperDownloadTask switches on: 2
     * system only, 3 lock only, anything else both.
     */
    public final int mode;
    public final ImageOverlayView owner;
    public final TextView labelFirst;
    public final TextView labelSecond;
    public final TextView labelThird;

    public ModeClickListener(
        final ImageOverlayView view,
        final TextView firstLabel,
        final TextView secondLabel,
        final TextView thirdLabel,
        final int mode) {

        this.mode = mode;
        this.owner = view;
        this.labelFirst = firstLabel;
        this.labelSecond = secondLabel;
        this.labelThird = thirdLabel;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                ImageOverlayView overlay = this.owner;
                // Only the field changes here; nothing is downloaded until a later download click
                // reads it.
                overlay.wallpaperMode = 2;
                Context context = overlay.context;
                int color = context.getResources().getColor(R.color.selectedMode);
                TextView label = this.labelFirst;
                label.setTextColor(color);
                color = context.getResources().getColor(R.color.unselectedMode);
                label = this.labelSecond;
                label.setTextColor(color);
                color = context.getResources().getColor(R.color.unselectedMode);
                label = this.labelThird;
                label.setTextColor(color);
                label = this.labelFirst;
                // setTextSize(float) uses scaled pixels, so the 16 versus 14 gap marks the choice
                // along with the colour.
                label.setTextSize(16.0F);
                label = this.labelSecond;
                label.setTextSize(14.0F);
                label = this.labelThird;
                label.setTextSize(14.0F);
                return;
            }

            case 1: {
                ImageOverlayView overlay = this.owner;
                // The second label maps to mode 3, the lock screen only.
                overlay.wallpaperMode = 3;
                Context context = overlay.context;
                int color = context.getResources().getColor(R.color.unselectedMode);
                TextView label = this.labelFirst;
                label.setTextColor(color);
                color = context.getResources().getColor(R.color.selectedMode);
                label = this.labelSecond;
                label.setTextColor(color);
                color = context.getResources().getColor(R.color.unselectedMode);
                label = this.labelThird;
                label.setTextColor(color);
                label = this.labelFirst;
                label.setTextSize(14.0F);
                label = this.labelSecond;
                label.setTextSize(16.0F);
                label = this.labelThird;
                label.setTextSize(14.0F);
                return;
            }

            default: {
                ImageOverlayView overlay = this.owner;
                // This branch has no return and simply ends the switch. The third label maps to
                // mode 1, which WallpaperDownloadTask treats as both screens.
                overlay.wallpaperMode = 1;
                Context context = overlay.context;
                int color = context.getResources().getColor(R.color.unselectedMode);
                TextView label = this.labelFirst;
                label.setTextColor(color);
                color = context.getResources().getColor(R.color.unselectedMode);
                label = this.labelSecond;
                label.setTextColor(color);
                color = context.getResources().getColor(R.color.selectedMode);
                label = this.labelThird;
                label.setTextColor(color);
                label = this.labelFirst;
                label.setTextSize(14.0F);
                label = this.labelSecond;
                label.setTextSize(14.0F);
                label = this.labelThird;
                label.setTextSize(16.0F);
            }
        }
    }
}
