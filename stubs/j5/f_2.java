// Stands for kotlin-reflect's resolved-member holder passed with a Java method to its computation.
package j5;

public interface f_2 {
}
