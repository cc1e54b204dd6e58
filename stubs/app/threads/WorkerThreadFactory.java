// Stand-in for a bundled library's thread factory role.
package app.threads;

import java.util.concurrent.ThreadFactory;

public interface WorkerThreadFactory extends ThreadFactory {
}
