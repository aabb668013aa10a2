package de.tellero.carnet.app.legacy.log;

import de.tellero.carnet.app.utils.L;

/**
 * Logs a crash before handing it on to the handler that was in place before.
 */
public class UncaughtAppExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        L.e(throwable, "Uncaught exception in thread '%s'", thread.getName());
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
