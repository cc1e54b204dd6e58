// Bundled image-loader role (Glide's resource opener): opens a resource id as data.
package app.loader;

import android.content.res.Resources;

public interface ResourceOpener {
   Object open(Resources.Theme theme, Resources resources, int resId);

   Class getDataClass();
}
