// Bundled ad-rendering library role: a UI-thread step that shows a loaded image (3, 13) or background (14) on the image element.
package tasks;

import adview.ImageAdView;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import app.render.CompositeHandler;

public final class UiTask implements Runnable {
    public final CompositeHandler owner;
    public final Object value;
    public final int what;
    public final boolean flag;

    public UiTask(CompositeHandler owner, Object value, int what, boolean flag) {
        this.owner = owner;
        this.value = value;
        this.what = what;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (!(owner.getTarget() instanceof ImageAdView)) {
            return;
        }
        android.view.View view = ((ImageAdView) owner.getTarget()).view;
        if (what == 14 && value instanceof Drawable) {
            view.setBackground((Drawable) value);
        } else if (view instanceof ImageView && value instanceof Bitmap) {
            ((ImageView) view).setImageBitmap((Bitmap) value);
        }
    }
}
