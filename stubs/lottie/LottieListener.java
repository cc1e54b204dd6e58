// Bundled animation-file player role (Lottie's result listener).
package lottie;

public interface LottieListener {
    void onResult(Object result);
}
