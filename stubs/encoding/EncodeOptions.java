// Bundled image-loader role (Glide's encode options).
package encoding;

public class EncodeOptions {
}
