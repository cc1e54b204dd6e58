// Bundled image-loader role (Glide's header reader end-of-file error).
package headers;

import java.io.IOException;

public final class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
