// Stands for androidx ViewPager's ItemInfo: position is the page position.
package viewpager;

public class ItemInfo {
    public int position;
}
