// Stands for kotlin.reflect's KCallable as kotlin-reflect's accessibility check takes it.
package reflect;

public interface KCallable {
}
