// Stands for kotlin.reflect's KFunction.
package p4;

public interface g_2 extends c {
}
