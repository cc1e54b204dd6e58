// Stand-in for a bundled library's message/dismiss listener interface.
package app.events;

public interface EventHandler {
    void onMessage(String message);

    void onDismiss();
}
