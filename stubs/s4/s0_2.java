// Stands for kotlin-reflect's KCallableImpl: a callable with a name.
package s4;

public abstract class s0_2 implements p4.o_2 {
    public abstract String getName();

    /** The caller (getCaller). */
    public abstract Caller m();

    /** The default caller (getDefaultCaller). */
    public abstract Caller k();

    /** Stands for kotlin-reflect's Caller: b() is the Java member it calls. */
    public interface Caller {
        Object b();
    }
}
