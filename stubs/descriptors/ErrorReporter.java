// Stands for kotlin-reflect's ErrorReporter.
package descriptors;

public interface ErrorReporter {
}
