// Stands for a bundled library's shared lambda class (kind 6: the classifier of the first type argument).
package androidx.navigation;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class b implements Function0<Object> {
    public final int kind;
    public final List<?> typeArguments;

    public b(int kind, List<?> typeArguments) {
        this.kind = kind;
        this.typeArguments = typeArguments;
    }

    @Override
    public Object invoke() {
        return typeArguments.isEmpty() ? null : serialization.Platform.h((kotlin.reflect.KType) typeArguments.get(0));
    }
}
