// Stands for a bundled library's shared static helpers: capturing substitution (s), Lottie layer parsing (p).
package com.bumptech.glide;

public final class d {
    private d() {
    }

    /** Reads one layer object; only its index (ind) and type (ty) are kept here. */
    public static c1.a_2 p(android.util.JsonReader reader, q0.c0_2 composition) throws java.io.IOException {
        c1.a_2 layer = new c1.a_2();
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
