package unnamed;

/** Shows a date picker; its data holder keeps the picker's constraints. */
public final class DateSelectorHost {
    public final DateDataHolder dataHolder;

    public DateSelectorHost(DateDataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }
}
