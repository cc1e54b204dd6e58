// Stands for kotlin's Result.Failure: a failed result holding its exception.
package results;

public final class ResultFailure {
    public final Throwable a;

    public ResultFailure(Throwable exception) {
        this.a = exception;
    }
}
