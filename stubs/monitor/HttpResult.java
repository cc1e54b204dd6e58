// Bundled monitoring-library role: the result of one HTTP post; code 0 is success, else the HTTP status or -1 on an error.
package monitor;

public final class HttpResult {
    public final int code;
    public final Throwable error;

    public HttpResult(int code) {
        this.code = code;
        this.error = null;
    }

    public HttpResult(Throwable error) {
        this.code = -1;
        this.error = error;
    }
}
