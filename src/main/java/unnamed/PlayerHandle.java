package unnamed;

import java.util.Set;

/** The player whose state a session shows. */
public interface PlayerHandle {
    Set<Integer> availableCommands();

    MediaTimeline currentTimeline();
}
