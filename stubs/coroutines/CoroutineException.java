// Stands for the expression library's parse failure.
package coroutines;

public class CoroutineException extends RuntimeException {
    public CoroutineException(String message) {
        super(message);
    }
}
