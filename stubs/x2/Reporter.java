// Bundled monitoring-library role: told whether a session report was sent.
package x2;

public interface Reporter {
    void onResult(boolean success);
}
