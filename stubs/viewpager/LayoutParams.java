// Stands for androidx ViewPager's LayoutParams: isDecor marks decor views, position is the page position.
package viewpager;

import android.view.ViewGroup;

public class LayoutParams extends ViewGroup.LayoutParams {
    public boolean isDecor;
    public int position;

    public LayoutParams() {
        super(MATCH_PARENT, MATCH_PARENT);
    }
}
