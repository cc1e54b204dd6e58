// Stands for kotlin-reflect's declaration-with-identity marker (no members are called).
package reflect.model;

public interface Identified {
}
