// Stands for the protobuf-lite AbstractParser: parses a message from a stream with an extension registry.
package protobuf;

import java.io.InputStream;

public abstract class AbstractParser implements Parser {
    public abstract Object parseFrom(InputStream stream, Object registry);
}
