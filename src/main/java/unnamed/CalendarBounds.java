package unnamed;

import java.util.Calendar;

/** Where a month's days lie in its grid of weeks: the first day's index and the last's. */
public final class CalendarBounds {
    public static final int WEEKS_PER_MONTH = 6;
    public final CalendarMonth month;
    public final CalendarConstraints constraints;

    public CalendarBounds(CalendarMonth month, CalendarConstraints constraints) {
        this.month = month;
        this.constraints = constraints;
    }

    public int getFirstIndex() {
        Calendar calendar = month.calendar;
        return (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + 7) % 7;
    }

    public int getLastIndex() {
        return getFirstIndex() + month.calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1;
    }

    /** The start of the day at the grid position, or null outside the month. */
    public Long getItem(int position) {
        if (position < getFirstIndex() || position > getLastIndex()) return null;
        Calendar day = CalendarUtils.copyOf(month.calendar);
        day.add(Calendar.DAY_OF_MONTH, position - getFirstIndex());
        return day.getTimeInMillis();
    }
}
