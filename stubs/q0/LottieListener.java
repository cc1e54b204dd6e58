// Bundled animation-file player role (Lottie's result listener).
package q0;

public interface LottieListener {
    void onResult(Object result);
}
