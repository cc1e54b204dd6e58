// Stands for kotlin-reflect's KCallableImpl: a callable with a name.
package reflectjvm;

public abstract class KCallableImpl implements kotlin.reflect.KCallable<Object> {
    public abstract String getName();

    public abstract Caller getCaller();

    public abstract Caller getDefaultCaller();

    /** Stands for kotlin-reflect's Caller: getMember() is the Java member it calls. */
    public interface Caller {
        Object getMember();
    }
}
