package reflect.model;

import functions.Writable;

/**
 * Adds Writable to MemberDescriptor and declares nothing of its own.
 */
public interface MemberFunctionDescriptor extends MemberDescriptor, Writable {
}
