// Stands for kotlinx-serialization's lambda that gives the classifier of the first type argument (kind 6).
package serialization;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ElementClassifier implements Function0<Object> {
    public final int kind;
    public final List<?> typeArguments;

    public ElementClassifier(int kind, List<?> typeArguments) {
        this.kind = kind;
        this.typeArguments = typeArguments;
    }

    @Override
    public Object invoke() {
        return typeArguments.isEmpty() ? null : Platform.h((kotlin.reflect.KType) typeArguments.get(0));
    }
}
