// Stands for kotlin-reflect's annotation-instance lazy toString (kind 14): "@Class(name=value, ...)".
package annotations;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class AnnotationToString implements Function0<Object> {
    public final int kind;
    public final Class<?> annotationClass;
    public final Map<String, Object> values;

    public AnnotationToString(int kind, Class<?> annotationClass, Map<String, Object> values) {
        this.kind = kind;
        this.annotationClass = annotationClass;
        this.values = values;
    }

    @Override
    public Object invoke() {
        StringBuilder text = new StringBuilder("@").append(annotationClass.getCanonicalName()).append('(');
        boolean first = true;
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            if (!first) text.append(", ");
            // Arrays print as identity strings in this stub, while kotlin-reflect prints their
            // contents.
            text.append(entry.getKey()).append('=').append(entry.getValue());
            first = false;
        }
        return text.append(')').toString();
    }
}
