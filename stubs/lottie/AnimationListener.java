// Bundled animation-file player role: an animator listener that runs its owner again when the animation ends.
package lottie;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Runnable owner;

    public AnimationListener(int kind, Runnable owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.run();
    }
}
