// Stands for the bundled crash-report library's listener: the context crash reports are made in.
package monitor;

import android.content.Context;

public class ReportListener {
    public Context context;
}
