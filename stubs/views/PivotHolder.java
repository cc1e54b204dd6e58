// Bundled animation role: holds the view whose pivot is set.
package views;

import android.view.View;

public class PivotHolder {
    public final View view;

    public PivotHolder(View view) {
        this.view = view;
    }
}
