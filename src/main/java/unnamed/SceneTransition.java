package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A transition between scenes, with the listeners told of it. */
public class SceneTransition {
    public final List<TransitionListenerBase> listeners = new ArrayList<>();

    public void removeListener(TransitionListenerBase listener) {
        listeners.remove(listener);
    }
}
