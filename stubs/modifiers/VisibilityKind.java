// Bundled reflection-library role (Kotlin descriptor visibility).
package modifiers;

public class VisibilityKind {
}
