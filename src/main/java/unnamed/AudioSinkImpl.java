package unnamed;

/** An audio sink; its events wait in eventHandler for its listeners. */
public class AudioSinkImpl {
    public final EventQueue eventHandler = new EventQueue();
}
