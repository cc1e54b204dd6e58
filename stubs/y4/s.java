// Stands for kotlin-reflect's FunctionDescriptor.
package y4;

public interface s extends c {
}
