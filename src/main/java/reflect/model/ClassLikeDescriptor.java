/*
 * Joins TypedDescriptor with the no-argument Function0 and declares nothing of its own.
 */
package reflect.model;

import kotlin.jvm.functions.Function0;

public interface ClassLikeDescriptor extends TypedDescriptor, Function0 {
}
