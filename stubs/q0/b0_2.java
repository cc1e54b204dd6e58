// Stands for this Lottie build's timer ("timer").
package q0;

public class b0_2 {
    public int a;
    public String b;
    public String c;
    public String d;
    public String e;
    public Object f;
}
