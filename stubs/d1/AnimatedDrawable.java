// Bundled animation-file player role: a drawable that redraws itself frame by frame.
package d1;

import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawable extends Drawable {
}
