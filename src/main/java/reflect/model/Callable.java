/*
 * Describes an invokable element: a positional call or a named-argument callBy, its name,
 * parameters, return TypeModel, type parameters, Kotlin visibility and modifier flags; callBy
 * declares the checked exceptions a reflective call may raise.
 */
package reflect.model;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

import errors.ReflectiveCallException;

public interface Callable extends Annotated {
    Object call(Object... args);

    Object callBy(Map map) throws CloneNotSupportedException, InstantiationException, InvocationTargetException, ReflectiveCallException;

    String getName();

    List getParameters();

    TypeModel getReturnType();

    List getTypeParameters();

    kotlin.reflect.KVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
