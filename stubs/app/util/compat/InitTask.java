// Stands for the bundled ad-engine library's deferred init step, posted once initialize has run.
package app.util.compat;

import android.content.Context;

public final class InitTask implements Runnable {
    public final Context context;
    public final int kind;
    public final boolean analyze;

    public InitTask(Context context, int kind, boolean analyze) {
        this.context = context;
        this.kind = kind;
        this.analyze = analyze;
    }

    /** Nothing is deferred here beyond marking the library as started. */
    @Override
    public void run() {
        AppState.context = context;
    }
}
