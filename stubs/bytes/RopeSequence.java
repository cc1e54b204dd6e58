// Bundled serialization-library role (protobuf RopeByteString): two byte sequences joined without copying.
package bytes;

public final class RopeSequence extends ByteSequence {
    /** Minimum length for each tree depth of a balanced rope: the Fibonacci numbers, up to Integer.MAX_VALUE. */
    public static final int[] depthThresholds;

    static {
        java.util.ArrayList<Integer> values = new java.util.ArrayList<>();
        int a = 1;
        int b = 1;
        while (b > 0) {
            values.add(b);
            int next = a + b;
            a = b;
            b = next;
        }
        values.add(Integer.MAX_VALUE);
        depthThresholds = new int[values.size()];
        for (int i = 0; i < depthThresholds.length; i++) {
            depthThresholds[i] = values.get(i);
        }
    }

    public final ByteSequence left;
    public final ByteSequence right;
    public final int totalLength;
    public final int treeDepth;

    public RopeSequence(ByteSequence left, ByteSequence right) {
        this.left = left;
        this.right = right;
        this.totalLength = left.size() + right.size();
        this.treeDepth = Math.max(depthOf(left), depthOf(right)) + 1;
    }

    private static int depthOf(ByteSequence sequence) {
        return sequence instanceof RopeSequence ? ((RopeSequence) sequence).treeDepth : 0;
    }

    @Override
    public int size() {
        return totalLength;
    }

    @Override
    public boolean isBalanced() {
        // A tree depth past the end of depthThresholds throws here, whereas protobuf's minLength
        // gives Integer.MAX_VALUE for such a depth.
        return totalLength >= depthThresholds[treeDepth];
    }
}
