/*
 * Full-size overlay frame that hosts the close-button layout rendered by its own AdEngine and
 * attaches itself to a parent view during construction. The layout's location is the given base
 * URL with a close/ segment appended. Layout and measuring pass the frame's size straight through
 * to that content.
 */
package com.zk.adengine.lk_sdkwrapper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.adapter.MultiDispatcher;

public final class CloseButtonView extends FrameLayout {

    public AdEngine engine;
    public View contentView = null;
    public String closeUrl = null;

    /**
     * Passed to the engine when the content view is created.
     */
    public final MultiDispatcher callback =
            new MultiDispatcher(
                    1, this);
    public Runnable animEndRunnable;

    public final Context context;
    public View parentView;

    public CloseButtonView(
            Context context,
            ViewGroup parentView,
            String closeAdUrl) {
        super(context);
        this.context = context;
        try {
            // Exactly one slash separates the base from close/, so both base/ad and base/ad/ give
            // base/ad/close/. A null URL throws here, is printed, and leaves the view empty and
            // unattached.
            if (!closeAdUrl.endsWith("/")) {
                this.closeUrl = closeAdUrl + "/" + "close/";
            } else {
                this.closeUrl = closeAdUrl + "close/";
            }
            this.parentView = parentView;
            this.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            attachCloseView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void attachCloseView() {
        synchronized (this) {
            try {

                // The engine is created once and reused if this method runs again.
                if (engine == null) {
                    engine = new AdEngine(
                            context,
                            0,
                            0);
                }
                contentView = engine.getOrCreateView(
                        closeUrl, callback);
                // Added only when it has no parent yet, since an Android view can belong to just
                // one parent.
                if (contentView != null && contentView.getParent() == null) {
                    this.addView(contentView);
                    this.invalidate();
                }
                // parentView must be a ViewGroup, or the cast throws and the exception is printed.
                if (parentView != null) {
                    ((ViewGroup) parentView).addView(this);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (contentView != null) {
            // Content is pinned to the top-left at its measured size.
            contentView.layout(0, 0,
                    contentView.getMeasuredWidth(),
                    contentView.getMeasuredHeight());
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        try {
            if (contentView != null) {
                // The content and its direct children all get the frame's own specs. Content that
                // is not a ViewGroup throws at the cast after being measured, and the exception is
                // printed.
                contentView.measure(widthMeasureSpec, heightMeasureSpec);
                ViewGroup vg = (ViewGroup) contentView;
                for (int i = 0; i < vg.getChildCount(); ++i)
                    vg.getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only stored; nothing in this class runs it.
     */
    public void setAnimEndRunnable(Runnable runnable) {
        this.animEndRunnable = runnable;
    }
}
