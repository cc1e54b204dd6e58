// Bundled library role: clears a shared state once a task is done with it.
package state;

import state.SharedState;

public final class Cleaner {
    public final Object state;

    private Cleaner(Object state) {
        this.state = state;
    }

    public static Cleaner of(Object state) {
        return new Cleaner(state);
    }

    public void clean() {
        if (state instanceof SharedState) {
            ((SharedState) state).values.clear();
        }
    }
}
