// Stands for the ad SDK's lazily read value-set entry: get() gives the value at read time.
package app.bridge;

public interface ValueGetter {
    Object get();
}
