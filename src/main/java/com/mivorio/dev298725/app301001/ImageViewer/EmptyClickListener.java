package com.mivorio.dev298725.app301001.ImageViewer;

import android.view.View;

/**
 * Click listener that does nothing.
 */
public final class EmptyClickListener implements View.OnClickListener {

    /**
     * Empty on purpose: the click is consumed with no effect.
     */
    @Override
    public final void onClick(View v) {}
}
