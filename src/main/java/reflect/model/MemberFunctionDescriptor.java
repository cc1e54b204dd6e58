package reflect.model;

import kotlin.jvm.functions.Function2;

/**
 * Adds Function2 to MemberDescriptor and declares nothing of its own.
 */
public interface MemberFunctionDescriptor extends MemberDescriptor, Function2 {
}
