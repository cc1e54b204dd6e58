// Stands for kotlin-reflect's lazy Java class descriptor.
package j5;

public interface c {
}
