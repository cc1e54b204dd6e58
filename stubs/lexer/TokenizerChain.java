// Stands for the expression library's tokenizer chain: hands the text on to the next scanner.
package lexer;

import java.util.Deque;
import java.util.List;

import app.util.compat.CommonUtils;

public final class TokenizerChain {
    private final List<CommonUtils> scanners;
    private final int position;

    public TokenizerChain(List<CommonUtils> scanners, int position) {
        this.scanners = scanners;
        this.position = position;
    }

    /** Runs the next scanner at index; past the last one the index is returned unchanged. */
    public int next(String query, int index, Deque tokens) {
        if (position >= scanners.size()) {
            return index;
        }
        return scanners.get(position).scanNext(query, index, tokens, new TokenizerChain(scanners, position + 1));
    }
}
