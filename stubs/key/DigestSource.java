// Bundled library role: picks the next index of a named entry from a stack of entries.
package key;

import java.util.Deque;

public interface DigestSource {
    int nextIndex(String name, int index, Deque<?> stack);
}
