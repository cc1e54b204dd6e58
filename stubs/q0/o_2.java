// Stands for a Lottie image asset's text-alignment option.
package q0;

public class o_2 {
    public int a;
    public int b;
    public String c;
    public String d;
    public int e;
    public int f;
}
