// Stands for Lottie's FontCharacter.
package lottie;

import java.util.List;

/**
 * Lottie's FontCharacter also keeps a size; this stub keeps none.
 */
public class FontCharacter {
    public final List<lottie.ShapeGroup> shapes;
    public final char character;
    public final double width;
    public final String style;
    public final String fontFamily;

    public FontCharacter(List<lottie.ShapeGroup> shapes, char character, double width, String style, String fontFamily) {
        this.shapes = shapes;
        this.character = character;
        this.width = width;
        this.style = style;
        this.fontFamily = fontFamily;
    }

    @Override
    public int hashCode() {
        return (character * 31 + (fontFamily == null ? 0 : fontFamily.hashCode())) * 31 + (style == null ? 0 : style.hashCode());
    }
}
