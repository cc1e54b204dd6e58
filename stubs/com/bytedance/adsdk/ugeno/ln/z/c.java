// Stands for the ugeno (bytedance dynamic-layout) event action: bound to a widget state and an event, then started (d).
package com.bytedance.adsdk.ugeno.ln.z;

public interface c {
    void u(com.bytedance.adsdk.ugeno.z.d state);

    void u(ugeno.EventAction event);

    void d();
}
