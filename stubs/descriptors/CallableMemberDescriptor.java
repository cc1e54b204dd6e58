// Stands for kotlin-reflect's CallableMemberDescriptor: a named member; g_4() is its containing declaration.
package descriptors;

public interface CallableMemberDescriptor {
    names.Name getName();

    Object g_4();
}
