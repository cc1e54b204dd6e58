// Bundled image-loader role (Glide's pooled digest container for safe cache keys): holds one MessageDigest.
package key;

import java.security.MessageDigest;

public final class DigestContainer {
    public final MessageDigest messageDigest;

    public DigestContainer(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
