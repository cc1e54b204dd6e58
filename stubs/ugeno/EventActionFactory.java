// Stands for the ugeno event-action factory of one trigger type.
package ugeno;

import android.content.Context;

public interface EventActionFactory {
    com.bytedance.adsdk.ugeno.ln.z.c u(Context context);
}
