/*
 * Pushes animated corner radius and color onto a View's background drawable, and exposes ripple
 * and shine values through Highlightable. Both setters do nothing when the view is null and change
 * only the background kinds they recognise.
 */
package app.animation;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * 以 View 背景为目标，修改其圆角与颜色
 */
public final class ViewBackgroundTarget implements Highlightable {
    public float cornerRadius;
    public float ripple;
    public float shine;
    public final View view;

    public ViewBackgroundTarget(View view) {
        this.view = view;
    }

    @Override
    public float getRipple() {
        return ripple;
    }

    @Override
    public float getShine() {
        return shine;
    }

    /**
     * cornerRadius is stored whenever a view exists, even when the background is not a
     * GradientDrawable and is left unchanged.
     */
    public void setCornerRadius2(float f) {
        View view = this.view;
        if (view != null) {
            this.cornerRadius = f;
            Drawable background = view.getBackground();
            if (background instanceof GradientDrawable) {
                ((GradientDrawable) background).setCornerRadius(f);
            }
        }
    }

    /**
     * A GradientDrawable takes the color directly, while a ColorDrawable is mutated first so the
     * change does not spread to other views sharing its state; any other background, or none, is
     * ignored.
     */
    public void setColor2(int i) {
        View view = this.view;
        if (view != null) {
            Drawable backgroundDrawable = view.getBackground();
            if (backgroundDrawable instanceof GradientDrawable) {
                ((GradientDrawable) backgroundDrawable).setColor(i);
            } else if (backgroundDrawable instanceof ColorDrawable) {
                ((ColorDrawable) backgroundDrawable.mutate()).setColor(i);
            }
        }
    }
}
