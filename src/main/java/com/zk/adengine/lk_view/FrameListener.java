/*
 * Marker interface with no methods, taken by ClickableFrameView.setFrameVisibilityChanged.
 */
package com.zk.adengine.lk_view;

public interface FrameListener {
}
