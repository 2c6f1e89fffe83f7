package unnamed;

/** A node that is updated when marked as needing it. */
public abstract class UpdatableNode {
    public boolean needsUpdate;

    public abstract void update();
}
