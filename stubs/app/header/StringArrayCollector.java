// Stand-in for the bundled Kotlin-metadata reader's collector of a string array argument into a header slot.
package app.header;

import app.metadata.ArrayVisitor;

public final class StringArrayCollector implements ArrayVisitor {
    public final Object owner;
    public final int slot;

    public StringArrayCollector(Object owner, int slot) {
        this.owner = owner;
        this.slot = slot;
    }
}
