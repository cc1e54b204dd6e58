// Bundled animation-file player role (Lottie's image asset delegate): supplies images for an animation.
package asset;

public interface ImageAssetDelegate {
}
