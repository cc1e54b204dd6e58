package app.serial;

public final class SerialException extends BaseSerialException {
   /**
    * The message-only form passes 0 as the base class's second argument.
    */
   public SerialException(String message) {
      super(message, 0);
   }

   public SerialException(String message, Throwable cause) {
      super(message, cause);
   }
}
