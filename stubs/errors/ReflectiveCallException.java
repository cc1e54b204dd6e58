// Stands for kotlin-reflect's checked failure of a reflective callBy.
package errors;

public class ReflectiveCallException extends Exception {
    public ReflectiveCallException(String message) {
        super(message);
    }
}
