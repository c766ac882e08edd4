package core.logger;

/**
 * App-wide logger. Takes any object (text, model, number, throwable) and writes it to logcat with
 * the calling class as tag, only while sdk.logger.BuildConfig.DEBUG_MODE is on. A Throwable is
 * written with its stack trace.
 */
public class Log {

    private static final int MAX_TAG_LENGTH = 23;

    public static void i(Object msg) {
        write(android.util.Log.INFO, msg);
    }

    public static void d(Object msg) {
        write(android.util.Log.DEBUG, msg);
    }

    public static void e(Object msg) {
        write(android.util.Log.ERROR, msg);
    }

    private static void write(int priority, Object msg) {
        if (!sdk.logger.BuildConfig.DEBUG_MODE) {
            return;
        }
        String text = msg instanceof Throwable ? android.util.Log.getStackTraceString((Throwable) msg) : String.valueOf(msg);
        android.util.Log.println(priority, tag(), text);
    }

    /**
     * Simple name of the first class on the stack outside this logger.
     */
    private static String tag() {
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String className = element.getClassName();
            if (!className.equals(Log.class.getName())) {
                String tag = className.substring(className.lastIndexOf('.') + 1);
                return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
            }
        }
        return "Log";
    }
}
