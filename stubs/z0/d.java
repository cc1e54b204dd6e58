// Stands for Lottie's Marker.
package z0;

public class d {
    public final String name;
    public final float startFrame;
    public final float durationFrames;

    public d(String name, float startFrame, float durationFrames) {
        this.name = name;
        this.startFrame = startFrame;
        this.durationFrames = durationFrames;
    }
}
