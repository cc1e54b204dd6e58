/*
 * Completes a slide-unlock gesture when the owning AdView sees a fling. Each registered component
 * that is a SlideUnlocker is dragged to the view's last recorded touch position and then finished.
 * The other gesture callbacks do no work: scroll and single tap are reported as consumed, and down
 * is reported as not consumed.
 */
package com.zk.adengine.lk_view;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.zk.adengine.lk_sdk.AdEngine;
import com.zk.adengine.lk_sdk.interfaces.EngineComponent;
import com.zk.adengine.lk_unlock.SlideUnlocker;

import java.util.concurrent.CopyOnWriteArrayList;

public final class GestureHandler implements GestureDetector.OnGestureListener {

    public final AdView owner;

    public GestureHandler(final AdView owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onDown(final MotionEvent e) {
        // Returning false here tells the GestureDetector that this listener does not claim the
        // initial touch.
        return false;
    }

    @Override
    public final boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
        final AdView owner = this.owner;
        try {
            final CopyOnWriteArrayList<EngineComponent> listeners = owner.listeners;
            final AdEngine engine = owner.engine;
            // The list is copy-on-write, so this loop keeps working if components are added or
            // removed while it runs.
            for (final EngineComponent listener : listeners) {
                if (listener instanceof SlideUnlocker) {
                    SlideUnlocker unlocker = (SlideUnlocker) listener;
                    // The position comes from the owner's stored touch coordinates, not from e2,
                    // so the AdView must have updated touchX and touchY before the fling arrives.
                    float touchX = owner.touchX;
                    float touchY = owner.touchY;
                    unlocker.drag(touchX, touchY);
                    // drag is called before finish so the final position is applied before the
                    // unlocker completes.
                    unlocker.finish();
                }
            }
        } catch (Throwable th) {

        }
        // Any Throwable from the loop is caught, so the fling is reported as consumed even if an
        // unlocker fails partway.
        return true;
    }

    @Override
    public final void onLongPress(final MotionEvent e) {
    }

    @Override
    public final boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
        return true;
    }

    @Override
    public final void onShowPress(final MotionEvent e) {
    }

    @Override
    public final boolean onSingleTapUp(final MotionEvent e) {
        return true;
    }
}
