/*
 * Handles taps on the day cells of one month grid. It reads the grid's adapter bounds and ignores
 * taps outside the first and last day index. For taps inside, it looks up the tapped day's value
 * and compares it with the end time held by the date selector's host.
 */
package com.google.android.material.datepicker;

import android.view.View;
import android.widget.AdapterView;

import unnamed.CalendarBounds;
import unnamed.DateSelectorHost;

/**
 * Click listener for the days of a month grid.
 */
public final class MonthDayClickListener implements AdapterView.OnItemClickListener {
    /**
     * Adapter for the month pages, from which the date selector is read on each tap.
     */
    public final MonthsPagerAdapter monthsAdapter;
    public final MaterialCalendarGridView monthGrid;

    public MonthDayClickListener(MonthsPagerAdapter monthsAdapter, MaterialCalendarGridView monthGrid) {
        this.monthsAdapter = monthsAdapter;
        this.monthGrid = monthGrid;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        CalendarBounds adapter = monthGrid.getBounds();
        // Both ends are inclusive, so taps on the first and last index still go on to the date
        // check.
        if (position < adapter.getFirstIndex() || position > adapter.getLastIndex()) {
            return;
        }
        Long item = monthGrid.getBounds().getItem(position);
        if (item >= ((DateSelectorHost) monthsAdapter.dateSelector.host).dataHolder.constraints.endTime) {
            throw null;
        }
    }
}
