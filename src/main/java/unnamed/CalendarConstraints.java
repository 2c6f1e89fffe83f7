package unnamed;

import java.util.Calendar;

/** The months a date picker pages through, and the one it opens at. */
public final class CalendarConstraints {
    public final CalendarMonth firstPage;
    public final CalendarMonth lastPage;
    public final CalendarMonth currentPage;
    public final int monthCount;
    /** The instant the month after lastPage starts; no later day can be picked. */
    public final long endTime;

    public CalendarConstraints(CalendarMonth firstPage, CalendarMonth lastPage, CalendarMonth currentPage) {
        this.firstPage = firstPage;
        this.lastPage = lastPage;
        this.currentPage = currentPage;
        Calendar first = firstPage.calendar;
        Calendar last = lastPage.calendar;
        monthCount = (last.get(Calendar.YEAR) - first.get(Calendar.YEAR)) * 12
                + last.get(Calendar.MONTH) - first.get(Calendar.MONTH) + 1;
        Calendar end = CalendarUtils.copyOf(last);
        end.add(Calendar.MONTH, 1);
        endTime = end.getTimeInMillis();
    }
}
