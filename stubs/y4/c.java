// Stands for kotlin-reflect's CallableMemberDescriptor: a named member; g_4() is its containing declaration.
package y4;

public interface c {
    names.Name getName();

    Object g_4();
}
