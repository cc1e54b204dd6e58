// Stands for kotlin-reflect's SimpleType.
package o6;

public abstract class a0_2 extends y0_2 {
}
