// Stands for kotlin-reflect's KotlinReflectionInternalError.
package errors;

public class KotlinReflectionInternalError extends Error {
    public KotlinReflectionInternalError(String message) {
        super(message);
    }
}
