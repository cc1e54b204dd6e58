// Stands for kotlin-reflect's KCallableImpl: a callable with a name.
package s4;

public abstract class s0_2 implements p4.o_2 {
    public abstract String getName();
}
