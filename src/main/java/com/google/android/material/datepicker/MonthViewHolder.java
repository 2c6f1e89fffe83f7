/*
 * Holds the views of one month page: a title text flagged with the accessibility heading tag, and
 * the month grid below it. The title is hidden unless the holder is created as navigable.
 */
package com.google.android.material.datepicker;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import dev.messenger.prototype.R;

import unnamed.AccessibilityPropertySetter;
import unnamed.ViewHolderBase;

/** ViewHolder pattern for a single month */
public final class MonthViewHolder extends ViewHolderBase {
    public final TextView monthTitle;
    public final MaterialCalendarGridView monthGrid;

    /**
     * The MonthsPagerAdapter passes true only when the parent's theme resolves windowFullscreen to true.
     */
    public MonthViewHolder(LinearLayout llayout, boolean isNavigable) {
        super(llayout);
        this.monthTitle = llayout.findViewById(R.id.month_title);
        // Mark the month title as an accessibility heading
        new AccessibilityPropertySetter(R.id.tag_accessibility_heading, Boolean.class, 0, Build.VERSION_CODES.P, 3).set(monthTitle, Boolean.TRUE);

        monthGrid = llayout.findViewById(R.id.month_grid);

        // Only show the month title when requested
        if (!isNavigable) {
            // GONE takes the title out of layout entirely, so the grid moves up into its space
            // instead of leaving a blank gap.
            monthTitle.setVisibility(View.GONE);
        }
    }
}
