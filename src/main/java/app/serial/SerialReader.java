/*
 * Decodes one value from a decoder; the value's type is described by the type descriptor.
 */
package app.serial;

import app.codec.ValueDecoder;
import app.types.TypeDescriptor;

public interface SerialReader {
   TypeDescriptor getDescriptor();

   Object deserialize(ValueDecoder decoder);
}
