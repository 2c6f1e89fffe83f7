package unnamed;

/** The data of a date picker: its constraints. */
public final class DateDataHolder {
    public final CalendarConstraints constraints;

    public DateDataHolder(CalendarConstraints constraints) {
        this.constraints = constraints;
    }
}
