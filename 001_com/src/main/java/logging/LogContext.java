/*
 * Each LogContext owns one Logger. Lines are added under its lock, and buildPaymentRecord joins
 * them under the type without clearing them, so a later record repeats the earlier lines.
 */
package logging;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The log of one pay call: its logger collects business and error lines, from which the
 * statistics record of the call is built.
 */
public final class LogContext {
    public final Logger logger = new Logger();

    public static final class Logger {
        public final List<String> lines = new ArrayList<>();

        /**
         * Synchronized like the other methods, so lines can be added from other threads while a
         * record is being built.
         */
        public synchronized void appendBizLog(String line) {
            lines.add("biz|" + line);
        }

        public synchronized void appendLog(String tag, String message, String info) {
            // For example, appendLog("net", "fail", "x") adds net|fail|x.
            lines.add(tag + "|" + message + "|" + info);
        }

        /** The statistics record of the call: its type, then every line collected so far. */
        public synchronized String buildPaymentRecord(String type) {
            // For example, type pay with one biz line ok gives pay, then a newline, then biz|ok.
            StringBuilder sb = new StringBuilder(type);
            for (String line : lines) {
                sb.append('\n').append(line);
            }
            return sb.toString();
        }

        public static String describeThrowable(Throwable t) {
            // Null gives an empty string. Otherwise the result is the class name, the message and
            // the full stack trace in one string.
            return t == null ? "" : t.getClass().getName() + ": " + t.getMessage() + " " + Log.getStackTraceString(t);
        }
    }
}
