// Bundled image-loader role: the image view a holder resolves to.
package images;

import android.content.Context;

public class ImageView extends android.widget.ImageView {
    public ImageView(Context context) {
        super(context);
    }
}
