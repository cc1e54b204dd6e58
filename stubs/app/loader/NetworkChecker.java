// Bundled image-loader role (Glide's connectivity monitor): whether the device is connected.
package app.loader;

import android.content.Context;

public final class NetworkChecker {
    public Context context;
    public volatile boolean connected;

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
