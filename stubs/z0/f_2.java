// Stands for Lottie's Font.
package z0;

public class f_2 {
    public final String family;
    public final String name;
    public final String style;

    public f_2(String family, String name, String style) {
        this.family = family;
        this.name = name;
        this.style = style;
    }
}
