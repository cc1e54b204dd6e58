// Stands for this Lottie build's timer ("timer").
package lottie;

public class LottieTimer {
    public int a;
    public String b;
    public String c;
    public String d;
    public String e;
    public Object f;
}
