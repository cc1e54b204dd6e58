// Stand-in for the ad SDK's bridge message.
package app.bridge;

public class BridgeMessage {
    public int type;
    public Object source;
    public Object payload;
}
