// Stand-in for the ad SDK's animation ad container: its listener and the bridge that carries its messages.
package app.ads;

import app.bridge.BridgeMessage;

public class AdContainer {
    public Object listener;
    public Bridge bridge;

    public static Object getListener(AdContainer container) {
        return container.listener;
    }

    public static Bridge getBridge(AdContainer container) {
        return container.bridge;
    }

    public interface Bridge {
        void dispatch(BridgeMessage message, Object source, Object target);
    }
}
