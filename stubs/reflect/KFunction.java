// Stands for kotlin.reflect's KFunction.
package reflect;

public interface KFunction extends KCallable {
}
