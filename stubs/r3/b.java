// Stands for a bundled library's shared static helpers: kotlinx-serialization built-in lookups (y, z, q) and Lottie shape parsing (C).
package r3;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class b {
    private b() {
    }

    /** No built-in serializers are registered here. */
    public static serialization.KSerializer y(Object kClass) {
        return null;
    }

    /** The serializers of the type arguments, or null when one cannot be found. */
    public static List<serialization.KSerializer> z(serialization.SerializersModule module, List<?> typeArguments, boolean failOnMissing) {
        List<serialization.KSerializer> serializers = new ArrayList<>();
        for (Object argument : typeArguments) {
            serialization.KSerializer serializer = module.b(serialization.Platform.h((kotlin.reflect.KType) argument), new ArrayList<>());
            if (serializer == null) {
                if (failOnMissing) throw new IllegalArgumentException("Serializer for " + argument + " is not found");
                return null;
            }
            serializers.add(serializer);
        }
        return serializers;
    }

    /** No parametrized built-in serializers are registered here. */
    public static serialization.KSerializer q(Object kClass, List<serialization.KSerializer> argumentSerializers, Function0<?> elementClassifier) {
        return null;
    }

    /** Reads one shape object; its content is skipped here and its name kept. */
    public static Object C(android.util.JsonReader reader, lottie.LottieComposition composition) throws java.io.IOException {
        lottie.ShapeGroup shape = new lottie.ShapeGroup();
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.nextName().equals("nm")) shape.a = reader.nextString();
            else reader.skipValue();
        }
        reader.endObject();
        return shape;
    }
}
