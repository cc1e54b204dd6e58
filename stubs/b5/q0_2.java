// Stands for kotlin-reflect's Java method descriptor (a member loaded from a Java class).
package b5;

public interface q0_2 {
}
