// Stand-in for the bundled Kotlin-metadata reader's class literal value.
package app.constants;

public class ClassLiteral {
}
