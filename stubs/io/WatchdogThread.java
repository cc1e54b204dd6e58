// Bundled I/O library role (Okio's watchdog): a daemon that waits for the first timeout in the queue and fires it.
package io;

import ad.bridge.AdHelper;

public final class WatchdogThread extends Thread {
    public WatchdogThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            AsyncTimeout expired;
            AsyncTimeout.lock.lock();
            try {
                expired = AdHelper.awaitTimeout();
                // The queue stayed empty for the idle period: the watchdog stops.
                if (expired == AsyncTimeout.head) {
                    AsyncTimeout.head = null;
                    return;
                }
            } catch (InterruptedException e) {
                continue;
            } finally {
                AsyncTimeout.lock.unlock();
            }
            if (expired != null) {
                expired.timedOut();
            }
        }
    }
}
