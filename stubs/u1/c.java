// Stands for androidx ViewPager's ItemInfo: b is the page position.
package u1;

public class c {
    public int b;
}
