/*
 * Callback that receives the index of a newly selected viewer page.
 */
package com.mivorio.dev298725.app301001.ImageViewer;

public interface PageSelectListener {
    void onPageSelected(int i);
}
