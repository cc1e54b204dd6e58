// Stands for kotlin-reflect's KotlinReflectionInternalError.
package c7;

public class u_2 extends Error {
    public u_2(String message) {
        super(message);
    }
}
