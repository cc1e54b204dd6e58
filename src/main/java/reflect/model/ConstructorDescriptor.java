package reflect.model;

import kotlin.jvm.functions.Function1;

/**
 * Adds Function1 to MemberDescriptor and declares nothing of its own.
 */
public interface ConstructorDescriptor extends MemberDescriptor, Function1 {
}
