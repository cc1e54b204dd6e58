// Bundled monitoring-library role: told whether a session report was sent.
package monitor;

public interface Reporter {
    void onResult(boolean success);
}
