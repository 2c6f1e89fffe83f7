package unnamed;

/** The heap of delayed tasks, earliest first. */
public class DelayedTaskHeap extends IndexedHeap {}
