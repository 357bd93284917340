/** Stand-in for Fresco's BaseControllerListener. */
package com.facebook.drawee.controller;

import android.graphics.drawable.Animatable;

/**
 * Only onFinalImageSet here; Fresco's also has onFailure.
 */
public class BaseControllerListener {
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
    }
}
