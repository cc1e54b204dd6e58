// Stands for the bundled crash-report library's uncaught-exception handler: hands a crash on to the previous handlers.
package crash;

import java.util.HashSet;

import monitor.ReportListener;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static CrashHandler instance;

    public HashSet<Thread.UncaughtExceptionHandler> handlers;
    public long lastCrashTime;
    public Thread.UncaughtExceptionHandler previousHandler;
    public ReportListener listener;

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        lastCrashTime = System.currentTimeMillis();
        if (handlers != null) {
            for (Thread.UncaughtExceptionHandler handler : handlers) {
                if (handler != null) handler.uncaughtException(thread, throwable);
            }
        }
        if (previousHandler != null) previousHandler.uncaughtException(thread, throwable);
    }
}
