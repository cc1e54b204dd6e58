package reflect.model;

import kotlin.jvm.functions.Function1;

/**
 * Adds Function1 to TypedDescriptor and declares nothing of its own.
 */
public interface TypedMember extends TypedDescriptor, Function1 {
}
