// Stands for kotlin-reflect's PropertyDescriptor.
package y4;

public interface i0 extends c {
}
