// Bundled animation-file player role: a drawable that redraws itself frame by frame.
package lottie;

import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawable extends Drawable {
}
