// Stands for kotlin-reflect's resolved-member holder passed with a Java method to its computation.
package lazyjava;

public interface ResolvedMemberHolder {
}
