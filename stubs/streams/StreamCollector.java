// Bundled coroutine-library role (a flow collector).
package streams;

public interface StreamCollector {
}
