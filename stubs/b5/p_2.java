// Stands for kotlin-reflect's named descriptor base.
package b5;

public interface p_2 {
    names.Name getName();
}
