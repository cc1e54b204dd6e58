// Bundled serialization-library role (protobuf ByteString): an immutable byte sequence.
package bytes;

public abstract class ByteSequence {
    public abstract int size();

    public abstract boolean isBalanced();
}
