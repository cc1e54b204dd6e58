// Bundled library role: keeps the application context for a CompositeHandler.
package app.render;

import android.content.Context;

public final class ContextStore {
    public final Context context;

    public ContextStore(Context context) {
        this.context = context.getApplicationContext();
    }
}
