/*
 * Tests Material date and time picker parts under Robolectric: the month pager of the date picker
 * and the tap handling of its grid, the accessibility delegate of the clock face, and the text
 * watcher of a time chip. The pager checks build CalendarConstraints from month() and share one
 * DateSelector between two adapters that differ only in the theme of their context. The grid and
 * clock tests set fields such as bounds and labels directly rather than going through a full
 * picker.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.text.SpannableStringBuilder;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.datepicker.MaterialCalendarGridView;
import com.google.android.material.datepicker.MonthDayClickListener;
import com.google.android.material.datepicker.MonthViewHolder;
import com.google.android.material.datepicker.MonthsPagerAdapter;
import com.google.android.material.timepicker.ChipTextWatcher;
import com.google.android.material.timepicker.ChipTextInputComboView;
import com.google.android.material.timepicker.ClockFaceAccessibilityDelegate;
import com.google.android.material.timepicker.ClockFaceView;

import dev.messenger.prototype.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PickersTest {
    /**
     * The Robolectric application supplies the resources and themes for every view built here.
     */
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * month counts from 0 as Calendar does, so month(2026, 0) is January 2026; the day is always
     * the 15th.
     */
    static CalendarMonth month(int year, int month) {
        return new CalendarMonth(new GregorianCalendar(year, month, 15));
    }

    @Test
    public void monthPagesOfTheDatePicker() {
        // Bounds from January to December 2026 give twelve pages; the third month passed, March,
        // lies inside them.
        CalendarConstraints year = new CalendarConstraints(month(2026, 0), month(2026, 11), month(2026, 2));
        DateSelector selector = new DateSelector(new DateSelectorHost(new DateDataHolder(year)));
        ContextThemeWrapper windowed = new ContextThemeWrapper(app, android.R.style.Theme_Material_Light);
        MonthsPagerAdapter pages = new MonthsPagerAdapter(windowed, year, selector);
        assertEquals(12, pages.getItemCount());
        // Item ids are first-of-month times counted from the start month. Position 2 is 1 March
        // 2026, and position 13, past the twelve pages, still maps to 1 February 2027 rather than
        // failing.
        assertEquals(new GregorianCalendar(2026, 2, 1).getTimeInMillis(), pages.getItemId(2));
        assertEquals(new GregorianCalendar(2027, 1, 1).getTimeInMillis(), pages.getItemId(13));

        // Under a windowed theme the month title is hidden, yet it stays marked as an
        // accessibility heading.
        MonthViewHolder page = (MonthViewHolder) pages.onCreateViewHolder(new FrameLayout(windowed));
        assertEquals(View.GONE, page.monthTitle.getVisibility());
        assertEquals(true, page.monthTitle.isAccessibilityHeading());
        // A fullscreen theme shows the title and sizes each page to seven times the
        // mtrl_calendar_day_height dimension.
        ContextThemeWrapper fullscreen = new ContextThemeWrapper(app, android.R.style.Theme_Material_NoActionBar_Fullscreen);
        MonthsPagerAdapter fullPages = new MonthsPagerAdapter(fullscreen, year, selector);
        page = (MonthViewHolder) fullPages.onCreateViewHolder(new FrameLayout(fullscreen));
        assertEquals(View.VISIBLE, page.monthTitle.getVisibility());
        assertEquals(7 * app.getResources().getDimensionPixelSize(R.dimen.mtrl_calendar_day_height),
                page.itemView.getLayoutParams().height);

        // With bounds of January to February, a third month of March falls outside them, and the
        // constructor throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new MonthsPagerAdapter(windowed,
                new CalendarConstraints(month(2026, 0), month(2026, 1), month(2026, 2)), selector));

        // Taps outside the month's days are ignored; a day past the constraints' end is refused.
        MaterialCalendarGridView grid = page.monthGrid;
        // The listener wraps the windowed pager, while the grid comes from the fullscreen page.
        MonthDayClickListener taps = new MonthDayClickListener(pages, grid);
        // Replacing grid.bounds picks the month under test; December 2026 is the last month the
        // constraints allow.
        grid.bounds = new CalendarBounds(month(2026, 11), year);
        // getLastIndex is the month's last day, and one past it is outside the days; neither tap
        // may throw.
        taps.onItemClick(grid, grid, grid.bounds.getLastIndex(), 0);
        taps.onItemClick(grid, grid, grid.bounds.getLastIndex() + 1, 0);
        grid.bounds = new CalendarBounds(month(2027, 0), year);
        // January 2027 lies after the constraints, and tapping its first day is expected to throw
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> taps.onItemClick(grid, grid, grid.bounds.getFirstIndex(), 0));
    }

    @Test
    public void clockLabelsByTheirValueTags() {
        // Four labels go straight into face.labels, each tagged with its index, 0 to 3, under
        // material_value_index.
        ClockFaceView face = new ClockFaceView(app);
        for (int i = 0; i < 4; i++) {
            TextView label = new TextView(app);
            label.setTag(R.id.material_value_index, i);
            face.labels.add(label);
        }
        View label = face.labels.get(3);
        label.setSelected(true);
        // Laid out at (10, 20) to (30, 40), the selected label has its centre at (20, 30).
        label.layout(10, 20, 30, 40);
        ClockFaceAccessibilityDelegate delegate = new ClockFaceAccessibilityDelegate(face);
        AccessibilityNodeInfoCompat info = new AccessibilityNodeInfoCompat(AccessibilityNodeInfo.obtain());
        // The node gets collection item info whose column is the label's value tag, 3. It is also
        // marked selected and clickable.
        delegate.onInitializeAccessibilityNodeInfo(label, info);
        assertEquals(3, info.node.getCollectionItemInfo().getColumnIndex());
        assertEquals(true, info.node.getCollectionItemInfo().isSelected());
        assertEquals(true, info.node.isClickable());

        // A click is handled by sending two touches to the clock hand. The second carries the
        // label's centre, x 20 and y 30, at indexes 1 and 2 of its array.
        assertEquals(true, delegate.performAccessibilityAction(label, AccessibilityNodeInfo.ACTION_CLICK, null));
        assertEquals(2, face.clockHand.touches.size());
        assertEquals(20f, face.clockHand.touches.get(1)[1], 0f);
        assertEquals(30f, face.clockHand.touches.get(1)[2], 0f);
    }

    @Test
    public void chipShowsTwoDigits() {
        ChipTextInputComboView chip = new ChipTextInputComboView(app);
        ChipTextWatcher watcher = new ChipTextWatcher(chip);
        // Each edit is shown as two digits: "7" gives "07", and empty text gives "00".
        watcher.afterTextChanged(new SpannableStringBuilder("7"));
        assertEquals("07", chip.chip.getText().toString());
        watcher.afterTextChanged(new SpannableStringBuilder(""));
        assertEquals("00", chip.chip.getText().toString());
        // Text with no digit, "x", also leaves "00" in the chip.
        watcher.afterTextChanged(new SpannableStringBuilder("x"));
        assertEquals("00", chip.chip.getText().toString());
    }
}
