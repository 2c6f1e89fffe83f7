package unnamed;

/** Told of a time. */
public interface TimeListener {
    void onTime(long time);
}
