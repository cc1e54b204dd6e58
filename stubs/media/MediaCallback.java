// Bundled ad-rendering library role: a listener of media playback.
package media;

public interface MediaCallback {
}
