package timeutil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Time texts: the fourteen-digit stamp signed into requests, and the time shown on chat messages.
 */
public final class TimeUtils {
    public static String format(long time) {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(time));
    }

    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
    }
}
