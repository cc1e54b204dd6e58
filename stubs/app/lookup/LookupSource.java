// Stand-in for the bundled Kotlin-reflection lookup location.
package app.lookup;

public enum LookupSource {
    FROM_JAVA_LOADER
}
