/*
 * Supplies one pager page per month between the constraints' first and last page. The constructor
 * requires first ≤ current ≤ last, computes a page height from the day-cell dimension and enables
 * stable ids. A position maps to a month by adding that many months to the first page's calendar.
 * getItemId turns that month's first day into a millisecond id, and binding sets the month title
 * and checks it against what the grid already holds. Holders inflate a labeled month layout; only
 * a fullscreen window theme gets the fixed height and a visible title.
 */
package com.google.android.material.datepicker;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import dev.messenger.prototype.R;

import java.util.Calendar;

import unnamed.ArgumentChecks;
import unnamed.CalendarBounds;
import unnamed.CalendarConstraints;
import unnamed.CalendarMonth;
import unnamed.CalendarUtils;
import unnamed.DateSelector;
import unnamed.MonthLayoutParams;
import unnamed.PagerAdapterBase;
import unnamed.StateChecks;
import unnamed.ThemeUtils;
import unnamed.ViewHolderBase;

/**
 * A pager adapter showing one month per page.
 */
public final class MonthsPagerAdapter extends PagerAdapterBase {
    /**
     * Source of the page range; every position is counted in months from firstPage.
     */
    public final CalendarConstraints calendarConstraints;
    /**
     * Date selector that the day-tap listener reads back from this adapter.
     */
    public final DateSelector dateSelector;
    /**
     * Fixed page height in pixels, applied only to holders created under a fullscreen theme.
     */
    public final int itemHeight;

    public MonthsPagerAdapter(ContextThemeWrapper context,
                              CalendarConstraints calendarConstraints,
                              DateSelector dateSelector
    ) {
        CalendarMonth firstPage = calendarConstraints.firstPage;
        CalendarMonth lastPage = calendarConstraints.lastPage;
        CalendarMonth currentPage = calendarConstraints.currentPage;
        // compareTo orders the calendars by instant, so firstPage equal to currentPage passes, as
        // does currentPage equal to lastPage.
        if (firstPage.calendar.compareTo(currentPage.calendar) > 0) {
            ArgumentChecks.fail("firstPage cannot be after currentPage");
            throw null;
        }
        if (currentPage.calendar.compareTo(lastPage.calendar) > 0) {
            ArgumentChecks.fail("currentPage cannot be after lastPage");
            throw null;
        }

        int weeks = CalendarBounds.WEEKS_PER_MONTH;
        // Example: with a 48 px day height and weeks of 6, the height is 288 px, plus one more 48
        // px row when fullscreen, giving 336 px.
        int daysHeight = context.getResources().getDimensionPixelSize(R.dimen.mtrl_calendar_day_height) * weeks;
        int extraDaysHeightForWeekHeader = ThemeUtils.resolveBoolean(context, android.R.attr.windowFullscreen) ? context.getResources().getDimensionPixelSize(R.dimen.mtrl_calendar_day_height) : 0;
        this.itemHeight = daysHeight + extraDaysHeightForWeekHeader;
        this.calendarConstraints = calendarConstraints;
        this.dateSelector = dateSelector;

        // Stable IDs can only be enabled while no observers are registered
        if (observers.hasObservers()) {
            StateChecks.fail("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
            throw null;
        }
        hasStableIds = true;
    }

    @Override
    public final int getItemCount() {
        return this.calendarConstraints.monthCount;
    }

    @Override
    public final long getItemId(int position) {
        // Position 0 is the first page's month, and position 13 is one year and one month later.
        // Pinning the day to 1 makes the id the same whatever day firstPage falls on.
        Calendar calendar = CalendarUtils.copyOf(calendarConstraints.firstPage.calendar);
        calendar.add(Calendar.MONTH, position);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Calendar monthStart = CalendarUtils.copyOf(calendar);
        monthStart.get(Calendar.MONTH);
        monthStart.get(Calendar.YEAR);
        monthStart.getMaximum(Calendar.DAY_OF_WEEK);
        monthStart.getActualMaximum(Calendar.DAY_OF_MONTH);
        monthStart.getTimeInMillis();
        // The id is the instant of the month's first day, so each month in the range gets a
        // distinct id that stays put when pages are rebound.
        return monthStart.getTimeInMillis();
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase viewHolderBase, int position) {
        MonthViewHolder holder = (MonthViewHolder) viewHolderBase;
        CalendarConstraints constraints = this.calendarConstraints;

        // Set the month of the current pager item display
        Calendar calendar = CalendarUtils.copyOf(constraints.firstPage.calendar);
        calendar.add(Calendar.MONTH, position);
        CalendarMonth month = new CalendarMonth(calendar);
        holder.monthTitle.setText(month.getTitle());

        // Refresh the month grid data
        final MaterialCalendarGridView monthGrid = holder.monthGrid.findViewById(R.id.month_grid);
        // A grid already showing this same month is only redrawn; any other month gets new bounds
        // built from the month and the constraints.
        if (monthGrid.getBounds() != null && month.equals(monthGrid.getBounds().month)) {
            monthGrid.invalidate();
            monthGrid.getBounds().getClass();
            throw null;
        } else {
            new CalendarBounds(month, constraints);
            throw null;
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent) {
        LinearLayout llayout = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.mtrl_calendar_month_labeled, parent, false);
        // The same windowFullscreen check decides both the fixed height itemHeight and whether the title is
        // shown.
        if (ThemeUtils.resolveBoolean(parent.getContext(), android.R.attr.windowFullscreen)) {
            llayout.setLayoutParams(new MonthLayoutParams(-1, this.itemHeight));
            return new MonthViewHolder(llayout, true);
        }
        return new MonthViewHolder(llayout, false);
    }
}
