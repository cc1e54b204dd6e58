// Stands for a bundled library's shared static helpers: capturing substitution (s), Lottie layer parsing (p).
package com.bumptech.glide;

public final class d {
    private d() {
    }

    /** Reads one layer object; only its index (ind) and type (ty) are kept here. */
    public static lottie.Layer p(android.util.JsonReader reader, lottie.LottieComposition composition) throws java.io.IOException {
        lottie.Layer layer = new lottie.Layer();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("ind")) layer.d = reader.nextLong();
            else if (name.equals("ty")) layer.e = reader.nextInt();
            else reader.skipValue();
        }
        reader.endObject();
        return layer;
    }

    /** No captured types are made here, so the substitution is used as it is. */
    public static Object s(Object substitution) {
        return substitution;
    }
}
