// Stands for the protobuf-lite AbstractParser: parses a message from a stream with an extension registry.
package y5;

import java.io.InputStream;

public abstract class b implements x_2 {
    public abstract Object b(InputStream stream, Object registry);
}
