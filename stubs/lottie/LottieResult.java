// Bundled animation-file player role (Lottie's task result): a value or the error that replaced it.
package lottie;

public final class LottieResult {
    public final Object value;
    public final Throwable throwable;

    public LottieResult(Object value, Throwable throwable) {
        this.value = value;
        this.throwable = throwable;
    }
}
