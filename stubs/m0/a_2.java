// Stands for the ad engine's bridged expression result: the bridge name a and its argument b.
package m0;

public class a_2 {
    public Object a;
    public Object b;
}
