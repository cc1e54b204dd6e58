// Stands for Lottie's Layer: its index d and type e.
package c1;

public class a_2 {
    public long d;
    public int e;
}
