package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class IndexedHeap {
    public static final AtomicIntegerFieldUpdater sizeUpdater =
            AtomicIntegerFieldUpdater.newUpdater(IndexedHeap.class, "_size$volatile");

    public HeapNode[] heap;

    private volatile int _size$volatile;

    public final void add(HeapNode node) {
        node.setHeap((DelayedTaskHeap) this);

        HeapNode[] a = heap;
        if (a == null) {
            a = new HeapNode[4];
            heap = a;
        } else if (sizeUpdater.get(this) >= a.length) {
            a = heap = Arrays.copyOf(a, 2 * sizeUpdater.get(this));
        }
        a[sizeUpdater.getAndIncrement(this)] = node;
        node.index = sizeUpdater.get(this) - 1;
        siftUp(sizeUpdater.get(this) - 1);
    }

    public final HeapNode removeAt(int i) {
        HeapNode[] heap = this.heap;

        sizeUpdater.decrementAndGet(this);

        // If last element is erased, then no need to reheapify
        if (i < sizeUpdater.get(this)) {
            swap(i, sizeUpdater.get(this));
            int p = (i - 1) / 2;

            if (i > 0 && heap[i].compareTo(heap[p]) < 0) {
                swap(i, p);
                siftUp(p);
            } else {
                for (; ; ) {
                    int l = 2 * i + 1; // index of left child of i
                    int m = l + 1; // index of right child of i

                    if (l >= sizeUpdater.get(this)) {
                        break;
                    }

                    int c = m < sizeUpdater.get(this) && heap[m].compareTo(heap[l]) < 0
                            ? m : l;

                    if (heap[i].compareTo(heap[c]) <= 0) {
                        break;
                    } else {
                        swap(i, c);
                        i = c;
                    }
                }
            }
        }

        HeapNode result = heap[sizeUpdater.get(this)];

        result.setHeap(null);
        result.index = -1;
        heap[sizeUpdater.get(this)] = null;

        return result;
    }

    public final void siftUp(int i) {
        // restore heaped condition upwards
        for (; ; ) {
            if (i <= 0) {
                break;
            }
            int p = (i - 1) / 2;
            if (heap[p].compareTo(heap[i]) <= 0) {
                break;
            }
            swap(i, p);
            i = p;
        }
    }

    public final void swap(int i, int j) {
        HeapNode elem_i = heap[j];
        HeapNode elem_j = heap[i];

        heap[i] = elem_i;
        heap[j] = elem_j;

        elem_i.index = i;
        elem_j.index = j;
    }
}
