// Stands for the bundled crash-report library's device id: c is its value.
package crash;

public class DeviceId {
    public String c;

    @Override
    public String toString() {
        return c;
    }
}
