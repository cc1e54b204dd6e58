// Stands for okio's Options: the byte strings to select among and the trie that selects them.
package bytes;

public final class Options {
    public final ByteString[] byteStrings;
    public final int[] trie;

    public Options(ByteString[] byteStrings, int[] trie) {
        this.byteStrings = byteStrings;
        this.trie = trie;
    }
}
