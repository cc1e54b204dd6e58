// Stands for Lottie's Layer: its index d and type e.
package lottie;

public class Layer {
    public long d;
    public int e;
}
