// Bundled image-loader role (Glide's Encoder): writes a model's data to a file.
package encoding;

import java.io.File;

public interface FileEncoder {
    boolean encode(Object model, File file, EncodeOptions options);
}
