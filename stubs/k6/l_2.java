// Stands for kotlin-reflect's ErrorReporter.
package k6;

public interface l_2 {
}
