package reflect.model;

import markers.Markable;

/**
 * Adds function modifier flags and redeclares isSuspend from Callable.
 */
public interface FunctionDescriptor extends Callable, Markable {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override // reflect.model.Callable
    boolean isSuspend();
}
