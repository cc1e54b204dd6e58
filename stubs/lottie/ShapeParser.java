// Stands for Lottie's shape-group parser.
package lottie;

public final class ShapeParser {
    private ShapeParser() {
    }

    /** Reads one shape object; its content is skipped here and its name kept. */
    public static Object parse(android.util.JsonReader reader, LottieComposition composition) throws java.io.IOException {
        ShapeGroup shape = new ShapeGroup();
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.nextName().equals("nm")) shape.a = reader.nextString();
            else reader.skipValue();
        }
        reader.endObject();
        return shape;
    }
}
