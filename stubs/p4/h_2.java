// Stands for kotlin.reflect's KProperty0-like accessor: f() is the property it belongs to.
package p4;

public interface h_2 extends c {
    Object f();
}
