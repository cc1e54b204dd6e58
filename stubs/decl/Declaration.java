// Stands for kotlin-reflect's DeclarationDescriptor: a named declaration.
package decl;

public interface Declaration {
    names.Name getName();
}
