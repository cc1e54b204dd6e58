// Stands for the ugeno event-action factory of one trigger type.
package p1;

import android.content.Context;

public interface h_2 {
    com.bytedance.adsdk.ugeno.ln.z.c u(Context context);
}
