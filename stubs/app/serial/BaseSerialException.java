// Stands for kotlinx-serialization's SerializationException: the base of serial failures.
package app.serial;

public class BaseSerialException extends IllegalArgumentException {
    public BaseSerialException(String message) {
        super(message);
    }

    public BaseSerialException(String message, Throwable cause) {
        super(message, cause);
    }
}
