// Stands for the bundled crash-report library's device id: c is its value.
package m2;

public class f_2 {
    public String c;

    @Override
    public String toString() {
        return c;
    }
}
