// Stands for kotlin-reflect's named descriptor base.
package descriptors;

public interface NamedDescriptor {
    names.Name getName();
}
