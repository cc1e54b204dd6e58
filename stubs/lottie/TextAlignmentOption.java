// Stands for a Lottie image asset's text-alignment option.
package lottie;

public class TextAlignmentOption {
    public int a;
    public int b;
    public String c;
    public String d;
    public int e;
    public int f;
}
