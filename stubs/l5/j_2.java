// Stands for kotlin-reflect's lazy Java static class scope owner (a class descriptor).
package l5;

public interface j_2 extends descriptors.ClassDescriptor {
}
