// Stands for kotlin-reflect's JvmType: a type in JVM signature terms.
package q5;

public abstract class l_2 {
}
