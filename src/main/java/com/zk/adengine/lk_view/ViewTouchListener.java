/*
 * Routes touch events for two kinds of views, chosen by mode: 0 forwards everything to an AdView's
 * gesture detector, and any other value drives dragging of a DraggableView. A drag begins only
 * after the finger moves more than 40 pixels from the ACTION_DOWN point on either axis. The first
 * such move attaches the view to the engine's clipboard. Later moves feed points to the view and
 * start a DragAnimator when its point list was empty. Every event is reported as consumed.
 */
package com.zk.adengine.lk_view;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.Iterator;

import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_sdk.AdEngine;
import com.zk.adengine.lk_sdk.DragAnimator;

public final class ViewTouchListener implements View.OnTouchListener {
    public final int mode;
    public final View target;

    public ViewTouchListener(int mode, View view) {
        this.mode = mode;
        this.target = view;
    }

    @Override 
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0: {
                AdView adView = (AdView) target;
                GestureDetector gestureDetector = adView.gestureDetector;
                if (gestureDetector != null) {
                    gestureDetector.onTouchEvent(event);
                }
                // Returns true even without a detector, so the view keeps receiving the rest of
                // the gesture.
                return true;
            }
            default: {
                DraggableView dragView = (DraggableView) target;
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    dragView.downX = event.getX();
                    dragView.downY = event.getY();
                } else if (action == MotionEvent.ACTION_MOVE) {
                    float x = event.getX();
                    float y = event.getY();
                    float startX = dragView.downX;
                    float startY = dragView.downY;
                    AdEngine adEngine = dragView.engine;
                    float moveY = y - startY;
                    // Example: a down at 10,10 and a move to 30,55 give a vertical distance of 45,
                    // past the 40 pixel threshold, while a move to 40,40 does not.
                    if (Math.abs(x - startX) > 40.0f || Math.abs(moveY) > 40.0f) {
                        if (!dragView.attached) {
                            // Only one draggable view may sit in the clipboard at a time
                            ClipBoard clipBoard = adEngine.clipBoard;
                            int childCount = clipBoard.getChildCount();
                            boolean hasDragView = false;
                            int i = 0;
                            while (i < childCount) {
                                View child = clipBoard.getChildAt(i);
                                if (child instanceof DraggableView) {
                                    hasDragView = true;
                                }
                                i++;
                            }
                            // If another draggable view is already in the clipboard, attached
                            // stays false and the check repeats on the next qualifying move; the
                            // move that attaches records no point.
                            if (!hasDragView) {
                                clipBoard.attachDragView(dragView);
                                dragView.attached = true;
                            }
                        } else {
                            Expression expression = dragView.limitExpression;
                            if (expression != null && expression.value == 1.0f) {
                                // Dragging is limited to the configured areas
                                if (dragView.touchRects.size() <= 0) {
                                    return true;
                                }
                                boolean insideRect = false;
                                Iterator iterator = dragView.touchRects.iterator();
                                while (iterator.hasNext()) {
                                    Rect jumpRect = (Rect) iterator.next();
                                    // Edges count as inside here, unlike Rect.contains, which
                                    // excludes the right and bottom edges.
                                    if (x >= jumpRect.left && x <= jumpRect.right && y >= jumpRect.top && y <= jumpRect.bottom) {
                                        insideRect = true;
                                        break;
                                    }
                                }
                                if (!insideRect) {
                                    return true;
                                }
                            }
                            int pointCount = dragView.points.size();
                            dragView.addPoint(x, y);
                            // The point count was taken before addPoint, so a DragAnimator is
                            // started only when the list held no points before this move, not on
                            // every move.
                            if (pointCount == 0) {
                                dragView.animating = true;
                                new DragAnimator(dragView).start();
                            }
                        }
                    }
                }
                return true;
            }
        }
    }
}
