package app.dorneren.launch;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Posted by PetTouchListener after 1.5 s of holding the pet. The first commit says nothing of what a
 * long press does, so it keeps the press it was posted for and does nothing more.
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
    }
}
