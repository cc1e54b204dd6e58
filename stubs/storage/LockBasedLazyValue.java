// Stands for kotlin-reflect's lock-based lazy value: runs its computation once, on first use.
package storage;

import kotlin.jvm.functions.Function0;

public class LockBasedLazyValue implements Function0<Object> {
    public final StorageManager storageManager;
    private Function0<?> computation;
    private Object value;

    public LockBasedLazyValue(StorageManager storageManager, Function0<?> computation) {
        this.storageManager = storageManager;
        this.computation = computation;
    }

    @Override
    public synchronized Object invoke() {
        if (computation != null) {
            value = computation.invoke();
            computation = null;
        }
        return value;
    }
}
