package app.serial;

/**
 * Combines {@link SerialWriter} and {@link SerialReader}.
 */
public interface SerialFormat extends SerialWriter, SerialReader {
}
