// Stands for androidx ViewPager's LayoutParams: a is isDecor, e is the page position.
package u1;

import android.view.ViewGroup;

public class f_2 extends ViewGroup.LayoutParams {
    public boolean a;
    public int e;

    public f_2() {
        super(MATCH_PARENT, MATCH_PARENT);
    }
}
