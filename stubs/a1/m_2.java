// Stands for Lottie's ShapeGroup: one shape of a font character.
package a1;

public class m_2 {
    public String a;
}
