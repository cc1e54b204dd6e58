package app.dorneren.launch;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Posted by PetTouchListener after 1.5 s of holding the pet: takes that pet off the screen, removing
 * its window from the service's WindowManager and its view from the service's pet views.
 */
public final class LongPressRunnable implements Runnable {
    public final PetTouchListener listener;
    public final MotionEvent event;
    public final View target;
    public final ImageView view;
    public final int kind;

    public LongPressRunnable(PetTouchListener listener, MotionEvent event, View target, ImageView view, int kind) {
        this.listener = listener;
        this.event = event;
        this.target = target;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        listener.service.windowManager.removeView(view);
        listener.service.petViews.remove(view);
    }
}
