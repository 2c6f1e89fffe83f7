package unnamed;

/** Picks dates for the host that shows the picker. */
public final class DateSelector {
    public final Object host;

    public DateSelector(Object host) {
        this.host = host;
    }
}
