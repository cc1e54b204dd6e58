package reflect.model;

import functions.Readable;

/**
 * Adds Readable to MemberDescriptor and declares nothing of its own.
 */
public interface ConstructorDescriptor extends MemberDescriptor, Readable {
}
