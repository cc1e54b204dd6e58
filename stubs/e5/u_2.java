// Stands for kotlin-reflect's Java member model (a Java method of a lazy scope).
package e5;

public interface u_2 {
}
