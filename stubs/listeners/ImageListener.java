// Bundled ad-rendering library role: a listener of image loads.
package listeners;

public interface ImageListener {
}
