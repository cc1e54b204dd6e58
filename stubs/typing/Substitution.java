// Bundled reflection-library role (Kotlin type substitution).
package typing;

public interface Substitution {
}
