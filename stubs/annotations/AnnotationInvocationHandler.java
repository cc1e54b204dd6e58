// Stands for kotlin-reflect's annotation-instance invocation handler: members answer from the values map.
package annotations;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

public final class AnnotationInvocationHandler implements InvocationHandler {
    private final Class<?> annotationClass;
    private final Map<String, Object> values;
    private final Lazy<Object> toStringValue;
    private final Lazy<Object> hashCodeValue;
    private final List<Method> methods;

    public AnnotationInvocationHandler(Class<?> annotationClass, Map<String, Object> values, Lazy<Object> toStringValue,
             Lazy<Object> hashCodeValue, List<Method> methods) {
        this.annotationClass = annotationClass;
        this.values = values;
        this.toStringValue = toStringValue;
        this.hashCodeValue = hashCodeValue;
        this.methods = methods;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        if (name.equals("annotationType")) return annotationClass;
        if (name.equals("toString")) return toStringValue.getValue();
        if (name.equals("hashCode")) return hashCodeValue.getValue();
        if (name.equals("equals") && args != null && args.length == 1) {
            Object other = args[0];
            if (other == proxy) return true;
            if (!annotationClass.isInstance(other)) return false;
            for (Method member : methods) {
                if (!java.util.Objects.deepEquals(values.get(member.getName()), member.invoke(other))) return false;
            }
            return true;
        }
        if (values.containsKey(name)) return values.get(name);
        // kotlin-reflect throws KotlinReflectionInternalError here, with the call's arguments in
        // the message. This stub throws IllegalStateException without them.
        throw new IllegalStateException("Method is not supported: " + method);
    }
}
