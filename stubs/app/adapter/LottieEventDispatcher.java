// Bundled animation-file player role: receives the named events an animation reaches.
package app.adapter;

public interface LottieEventDispatcher {
    void dispatchLottieEvent(String eventName);
}
