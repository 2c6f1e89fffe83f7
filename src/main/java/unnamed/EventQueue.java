package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Events posted for listeners, in order, each with its id (-1 for none). */
public final class EventQueue {
    public final List<Object[]> posted = new ArrayList<>();

    public void post(int eventId, Object event) {
        posted.add(new Object[] {eventId, event});
    }
}
