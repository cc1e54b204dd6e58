// Stand-in for the ad SDK's animation callback role.
package callback;

public interface AnimationCallback {
}
