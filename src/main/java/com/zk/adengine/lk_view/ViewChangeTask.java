/*
 * Adds a child view to an AdView or removes it, chosen by an action code, as a Runnable that can
 * be queued and run later.
 */
package com.zk.adengine.lk_view;

import android.view.View;

public final class ViewChangeTask implements Runnable {
    public final int action;

    public final View child;

    public final AdView container;

    public ViewChangeTask(final AdView adView, final View child, final int action) {
        this.action = action;
        this.container = adView;
        this.child = child;
    }

    @Override
    public final void run() {
        switch (this.action) {

            // Action 0 adds the child, and any other value, such as 1 or -1, removes it.
            case 0:
                this.container.addView(this.child);
                return;

            default:
                this.container.removeView(this.child);
        }
    }
}
