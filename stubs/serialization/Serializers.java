// Stands for kotlinx-serialization's serializer lookups: built-in serializers and the serializers of type arguments.
package serialization;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class Serializers {
    private Serializers() {
    }

    /** No built-in serializers are registered here. */
    public static KSerializer builtinSerializerOrNull(Object kClass) {
        return null;
    }

    /** The serializers of the type arguments, or null when one cannot be found. */
    public static List<KSerializer> serializersForParameters(SerializersModule module, List<?> typeArguments, boolean failOnMissing) {
        List<KSerializer> serializers = new ArrayList<>();
        for (Object argument : typeArguments) {
            KSerializer serializer = module.b(Platform.h((kotlin.reflect.KType) argument), new ArrayList<>());
            if (serializer == null) {
                if (failOnMissing) throw new IllegalArgumentException("Serializer for " + argument + " is not found");
                return null;
            }
            serializers.add(serializer);
        }
        return serializers;
    }

    /** No parametrized built-in serializers are registered here. */
    public static KSerializer parametrizedSerializerOrNull(Object kClass, List<KSerializer> argumentSerializers, Function0<?> elementClassifier) {
        return null;
    }
}
