// Stand-in for the engine's deferred action: kind 2 applies a scene's extras once its layout has loaded.
package tasks;

import com.zk.adengine.lk_sdkwrapper.AdEventHandler;

import java.util.HashMap;

public class DeferredAction implements Runnable {
    public final Object owner;
    public final Object data;
    public final int kind;

    public DeferredAction(Object owner, Object data, int kind, boolean unused) {
        this.owner = owner;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((AdEventHandler) owner).controller.applyExtras((HashMap) data);
        }
    }
}
