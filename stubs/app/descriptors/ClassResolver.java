// Stand-in for the bundled Kotlin-reflection Java class resolver role.
package app.descriptors;

public interface ClassResolver {
}
