// Stands for Lottie's Font.
package lottie;

/**
 * No ascent or typeface here, unlike Lottie's Font.
 */
public class Font {
    public final String family;
    public final String name;
    public final String style;

    public Font(String family, String name, String style) {
        this.family = family;
        this.name = name;
        this.style = style;
    }
}
