// Bundled reflection-library role (Kotlin class-file reader): collects the string elements of one array argument.
package visitors;

import annotations.ArgumentVisitor;
import annotations.ArrayArgumentVisitor;
import java.util.ArrayList;

public final class ArrayCollector implements ArrayArgumentVisitor {
    public final ArgumentVisitor owner;
    public final int kind;
    public final ArrayList<String> strings = new ArrayList<>();

    public ArrayCollector(ArgumentVisitor owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
