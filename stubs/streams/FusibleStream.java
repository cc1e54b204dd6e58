// Bundled coroutine-library role (a fusible flow): takes a context, buffer capacity and overflow mode.
package streams;

import kotlin.coroutines.CoroutineContext;

public interface FusibleStream {
    FusibleStream fuse(CoroutineContext context, int capacity, int overflowMode);
}
