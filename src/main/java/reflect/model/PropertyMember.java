/*
 * One-argument callable container whose owner narrows to TypedMember.
 */
package reflect.model;

import kotlin.jvm.functions.Function1;

public interface PropertyMember extends CallableContainer, Function1 {
    TypedMember getOwner();
}
