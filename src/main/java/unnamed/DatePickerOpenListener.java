/*
 * Opens a DatePickerDialog over AdvancedSearchActivity when a view is clicked. The dialog uses
 * StyleRes.AlertDialogTheme, starts at the date held by the stored Calendar and reports the picked
 * date to the stored OnDateSetListener. Indexes 0 and 1 do the same thing, and the clicked view is
 * ignored.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.view.View;

import com.lorvilia.mobikul.activities.AdvancedSearchActivity;

import app.databinding.StyleRes;

import java.util.Calendar;

public final class DatePickerOpenListener implements View.OnClickListener {
    public final int index;
    public final Object $calendar;
    public final Object $this;
    public final Object $dateSetListener;

    /**
     * The arguments arrive as activity, listener, calendar, which differs from the field order;
     * all are cast only on click.
     */
    public DatePickerOpenListener(int index, Object activity, Object dateSetListener, Object calendar) {
        this.index = index;
        this.$this = activity;
        this.$dateSetListener = dateSetListener;
        this.$calendar = calendar;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        if (index == 0) {
            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, as
            // DatePickerDialog expects, so it is passed on unchanged and the dialog opens on the
            // calendar's current day.
            new DatePickerDialog((AdvancedSearchActivity) this.$this, StyleRes.AlertDialogTheme, (DatePickerDialog.OnDateSetListener) this.$dateSetListener, ((Calendar) this.$calendar).get(1), ((Calendar) this.$calendar).get(2), ((Calendar) this.$calendar).get(5)).show();
        } else if (index == 1) {
            new DatePickerDialog((AdvancedSearchActivity) this.$this, StyleRes.AlertDialogTheme, (DatePickerDialog.OnDateSetListener) this.$dateSetListener, ((Calendar) this.$calendar).get(1), ((Calendar) this.$calendar).get(2), ((Calendar) this.$calendar).get(5)).show();
        } else {
            // Other indexes throw null, which raises NullPointerException.
            throw null;
        }
    }
}
