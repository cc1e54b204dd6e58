// Bundled HTTP-client role (OkHttp's task runner): a queue of tasks that a worker drains.
package taskrunner;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class Dispatcher {
    public static final Logger logger = Logger.getLogger(Dispatcher.class.getName());
    public final Worker worker;
    private final ArrayDeque<Entry> queue = new ArrayDeque<>();

    public Dispatcher(Executor executor) {
        this.worker = new Worker(executor);
    }

    /** The next entry, or null when none is queued; callers hold the dispatcher's lock. */
    public Entry poll() {
        return queue.poll();
    }

    public static void runEntry(Dispatcher dispatcher, Entry entry) {
        entry.task.run();
    }

    public static final class Worker {
        public final Executor executor;

        public Worker(Executor executor) {
            this.executor = executor;
        }
    }

    public static final class Entry {
        public final String name;
        public final Runnable task;

        public Entry(String name, Runnable task) {
            this.name = name;
            this.task = task;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
