// Stand-in for the bundled Kotlin-metadata reader's array argument visitor.
package app.metadata;

public interface ArrayVisitor {
}
