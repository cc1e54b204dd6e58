package app.serial;

public final class SerialException extends BaseSerialException {
   /**
    * The message-only form leaves the cause unset.
    */
   public SerialException(String message) {
      super(message);
   }

   public SerialException(String message, Throwable cause) {
      super(message, cause);
   }
}
