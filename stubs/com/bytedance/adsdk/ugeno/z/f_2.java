// Stand-in for the ad SDK's ugeno event handler: receives each named event with its parameters.
package com.bytedance.adsdk.ugeno.z;

import android.content.Context;

public abstract class f_2 {
    public final Context context;

    public f_2(Context context) {
        this.context = context;
    }

    public void u(String eventName, String params) {
    }

    public abstract void f(String eventName, String params);
}
