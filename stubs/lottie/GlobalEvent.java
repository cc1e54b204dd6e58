// Stands for this Lottie build's global event ("globalEvent"): a is "el", b the "inel" range.
package lottie;

public class GlobalEvent {
    public String a;
    public int[][] b;
}
