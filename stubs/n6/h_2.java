// Stands for kotlin-reflect's lock-based lazy value: runs its computation once, on first use.
package n6;

import kotlin.jvm.functions.Function0;

public class h_2 implements Function0<Object> {
    public final l_2 a;
    private Function0<?> computation;
    private Object value;

    public h_2(l_2 storageManager, Function0<?> computation) {
        this.a = storageManager;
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
