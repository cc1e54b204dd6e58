// Stands for Lottie's ShapeGroup: one shape of a font character.
package lottie;

public class ShapeGroup {
    public String a;
}
