package unnamed;

/** A delayed task kept in a DelayedTaskHeap, ordered by the time it is due. */
public class HeapNode implements Comparable<HeapNode> {
    public final long nanoTime;
    public int index = -1;
    public DelayedTaskHeap heap;

    public HeapNode(long nanoTime) {
        this.nanoTime = nanoTime;
    }

    public void setHeap(DelayedTaskHeap heap) {
        this.heap = heap;
    }

    @Override
    public int compareTo(HeapNode other) {
        return Long.compare(nanoTime, other.nanoTime);
    }
}
