// Stands for Lottie's layer parser.
package lottie;

public final class LayerParser {
    private LayerParser() {
    }

    /** Reads one layer object; only its index (ind) and type (ty) are kept here. */
    public static Layer parse(android.util.JsonReader reader, LottieComposition composition) throws java.io.IOException {
        Layer layer = new Layer();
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
}
