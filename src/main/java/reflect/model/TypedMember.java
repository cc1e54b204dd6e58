package reflect.model;

import functions.Readable;

/**
 * Adds Readable to TypedDescriptor and declares nothing of its own.
 */
public interface TypedMember extends TypedDescriptor, Readable {
}
