// Stand-in for the engine's number/string helpers.
package util;

public class StringUtils {
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** from + (to - start) * fraction; the engine passes start == from. */
    public static float lerp(float to, float start, float fraction, float from) {
        return from + (to - start) * fraction;
    }
}
