// Bundled reflection-library role (Kotlin descriptors): the declaration that owns a member.
package descriptors;

public interface DeclarationOwner {
}
