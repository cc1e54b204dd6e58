// Stands for kotlin-reflect's KType implementation (a type argument in error messages).
package s4;

public interface w {
}
