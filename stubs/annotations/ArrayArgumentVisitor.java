// Bundled reflection-library role (Kotlin class-file reader): visits the elements of one array argument.
package annotations;

public interface ArrayArgumentVisitor {
}
