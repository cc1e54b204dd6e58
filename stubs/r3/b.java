// Stands for a bundled library's shared static helpers: kotlinx-serialization built-in lookups (y, z, q) and Lottie shape parsing (C).
package r3;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class b {
    private b() {
    }

    /** No built-in serializers are registered here. */
    public static l7.c y(Object kClass) {
        return null;
    }

    /** The serializers of the type arguments, or null when one cannot be found. */
    public static List<l7.c> z(q7.e_2 module, List<?> typeArguments, boolean failOnMissing) {
        List<l7.c> serializers = new ArrayList<>();
        for (Object argument : typeArguments) {
            l7.c serializer = module.b(p7.y0_2.h((p4.w) argument), new ArrayList<>());
            if (serializer == null) {
                if (failOnMissing) throw new IllegalArgumentException("Serializer for " + argument + " is not found");
                return null;
            }
            serializers.add(serializer);
        }
        return serializers;
    }

    /** No parametrized built-in serializers are registered here. */
    public static l7.c q(Object kClass, List<l7.c> argumentSerializers, Function0<?> elementClassifier) {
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
