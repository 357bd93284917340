/*
 * Callback interface with a single no-argument onDismiss method.
 */
package com.mivorio.dev298725.app301001.ImageViewer;

public interface DismissListener {

    public void onDismiss();

}
