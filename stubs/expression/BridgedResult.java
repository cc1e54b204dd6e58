// Stands for the ad engine's bridged expression result: the bridge name a and its argument b.
package expression;

public class BridgedResult {
    public Object a;
    public Object b;
}
