// Stands for okio's Options: the byte strings to select among and the trie that selects them.
package g8;

public final class p_2 {
    public final j_2[] byteStrings;
    public final int[] trie;

    public p_2(j_2[] byteStrings, int[] trie) {
        this.byteStrings = byteStrings;
        this.trie = trie;
    }
}
