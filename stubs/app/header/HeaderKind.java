// Stand-in for the bundled Kotlin-metadata reader's class header kind.
package app.header;

import java.util.HashMap;
import java.util.Map;

public enum HeaderKind {
    UNKNOWN(0), CLASS(1), FILE_FACADE(2), SYNTHETIC_CLASS(3), MULTIFILE_CLASS(4), MULTIFILE_CLASS_PART(5);

    /**
     * Unknown ids give null; Kotlin's getById gives UNKNOWN.
     */
    public static final Map<Integer, HeaderKind> entriesById = new HashMap<>();

    static {
        for (HeaderKind kind : values()) {
            entriesById.put(kind.id, kind);
        }
    }

    public final int id;

    HeaderKind(int id) {
        this.id = id;
    }
}
