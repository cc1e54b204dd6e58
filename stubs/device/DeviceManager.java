// Bundled ad-library role: holds the device id source and the application context.
package device;

import android.content.Context;

public final class DeviceManager {
    public static final DeviceManager instance = new DeviceManager();
    public static Context appContext;
    public Object idSource;
}
