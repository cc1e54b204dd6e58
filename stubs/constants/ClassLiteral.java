// Bundled reflection-library role (Kotlin metadata): a class literal value of an annotation argument.
package constants;

public class ClassLiteral {
}
