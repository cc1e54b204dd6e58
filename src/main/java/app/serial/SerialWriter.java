/*
 * Encodes one given value to an encoder; the value's type is described by the type descriptor.
 */
package app.serial;

import app.codec.ValueEncoder;
import app.types.TypeDescriptor;

public interface SerialWriter {
   TypeDescriptor getDescriptor();

   void serialize(ValueEncoder encoder, Object value);
}
