// Bundled image-loader role (Glide's DiskCache): files kept under a key.
package cache;

import com.bumptech.glide.load.Key;
import com.zk.adengine.lk_animation.AnimationManager;

import java.io.File;

public interface DiskCache {
    File getFile(Key key);

    void putEntry(Key key, AnimationManager writer);
}
