/*
 * Zero-argument callable that yields a value via get, with its owner narrowed to
 * ClassLikeDescriptor.
 */
package reflect.model;

import kotlin.jvm.functions.Function0;

public interface FieldHolder extends CallableContainer, Function0 {
    Object get();

    ClassLikeDescriptor getOwner();
}
