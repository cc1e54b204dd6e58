// Stands for okio's Buffer as the options trie uses it: ints written and read in order; d is the size in bytes.
package g8;

import java.util.ArrayDeque;

public class g_2 {
    private final ArrayDeque<Integer> ints = new ArrayDeque<>();
    public long d;

    /** writeInt. */
    public g_2 V(int value) {
        ints.addLast(value);
        d += 4;
        return this;
    }

    /** writeAll: moves every int of source to the end of this buffer. */
    public long R(g_2 source) {
        long moved = source.d;
        while (!source.E()) {
            V(source.readInt());
        }
        return moved;
    }

    /** exhausted. */
    public boolean E() {
        return ints.isEmpty();
    }

    public int readInt() {
        d -= 4;
        return ints.removeFirst();
    }
}
