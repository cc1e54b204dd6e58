// Bundled ad-library role: the source of the device id.
package device;

public interface DeviceIdSource {
    String readDeviceId();
}
