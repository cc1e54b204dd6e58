// Stands for kotlin-reflect's annotation-instance lazy hashCode (kind 0): the annotation hash of its values.
package annotations;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class AnnotationHashCode implements Function0<Object> {
    public final int kind;
    public final Map<String, Object> values;

    public AnnotationHashCode(int kind, Map<String, Object> values) {
        this.kind = kind;
        this.values = values;
    }

    /** As Annotation.hashCode: the sum of (127 * name hash) xor value hash. */
    @Override
    public Object invoke() {
        int hash = 0;
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            int valueHash = value instanceof Object[] ? Arrays.hashCode((Object[]) value) : value.hashCode();
            hash += (127 * entry.getKey().hashCode()) ^ valueHash;
        }
        return hash;
    }
}
