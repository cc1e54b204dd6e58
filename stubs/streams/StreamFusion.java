// Bundled coroutine-library role (flow fusion): the default fusion keeps the stream as it is.
package streams;

import kotlin.coroutines.CoroutineContext;

public final class StreamFusion {
    public static FusibleStream fuse(FusibleStream stream, CoroutineContext context, int capacity, int overflowMode) {
        return stream;
    }
}
