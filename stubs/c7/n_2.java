// Stands for kotlin's NoWhenBranchMatchedException as kotlin-reflect throws it.
package c7;

public class n_2 extends RuntimeException {
    public n_2(int unused) {
        super();
    }
}
