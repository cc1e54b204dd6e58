// Stands for kotlin-reflect's KType implementation (a type argument in error messages).
package reflectjvm;

public interface KTypeImpl {
}
