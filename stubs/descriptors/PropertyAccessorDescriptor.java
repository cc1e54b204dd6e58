// Stands for kotlin-reflect's PropertyAccessorDescriptor.
package descriptors;

public interface PropertyAccessorDescriptor extends CallableMemberDescriptor {
}
