package de.tellero.carnet.app.legacy.log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends log lines to one file a day in the given folder.
 */
public class DefaultFileLogger {
    private static final String[] LEVELS = {"", "", "V", "D", "I", "W", "E", "A"};
    private final File logDir;

    public DefaultFileLogger(File logDir) {
        this.logDir = logDir;
    }

    public synchronized void log(int priority, String tag, String text) {
        Date now = new Date();
        File file = new File(logDir, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + ".log");
        if (!logDir.isDirectory() && !logDir.mkdirs()) {
            return;
        }
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + ' '
                    + LEVELS[priority] + '/' + tag + ": " + text + '\n');
        } catch (IOException ignored) {
            // A log line that can't be written is dropped; logging must not break the app.
        }
    }
}
