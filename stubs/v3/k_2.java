// Stands for kotlin's Result.Failure: a failed result holding its exception.
package v3;

public final class k_2 {
    public final Throwable a;

    public k_2(Throwable exception) {
        this.a = exception;
    }
}
