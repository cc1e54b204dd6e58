/*
 * A Kotlin Function callable that adds external, infix, inline and operator flags and redeclares
 * isSuspend.
 */
package reflect.model;

import kotlin.Function;

public interface FunctionDescriptor extends Callable, Function {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override // reflect.model.Callable
    boolean isSuspend();
}
