/*
 * Clones a calendar so edits to the copy leave the original unchanged.
 */
package unnamed;

import java.util.Calendar;

public final class CalendarUtils {
    private CalendarUtils() {}

    public static Calendar copyOf(Calendar calendar) {
        return (Calendar) calendar.clone();
    }
}
