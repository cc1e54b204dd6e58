// Stands for Lottie's FontCharacter.
package z0;

import java.util.List;

public class c {
    public final List<a1.m_2> shapes;
    public final char character;
    public final double width;
    public final String style;
    public final String fontFamily;

    public c(List<a1.m_2> shapes, char character, double width, String style, String fontFamily) {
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
