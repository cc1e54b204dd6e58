// Stand-in for the bundled string helper library's StringUtils: string concatenation and builders.
package text;

public final class StringUtils {
    private StringUtils() {
    }

    /** Joins the text of every part, in order. */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) builder.append(part);
        return builder.toString();
    }

    /** A builder holding the text of every part, in order. */
    public static StringBuilder newBuilder(Object... parts) {
        return new StringBuilder(concat(parts));
    }
}
