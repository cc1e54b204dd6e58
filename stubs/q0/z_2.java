// Stands for this Lottie build's global event ("globalEvent"): a is "el", b the "inel" range.
package q0;

public class z_2 {
    public String a;
    public int[][] b;
}
