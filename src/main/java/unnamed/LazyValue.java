package unnamed;

import kotlin.jvm.functions.Function0;

/** A value computed once, on first read, under a lock. */
public final class LazyValue {
    private Function0<?> initializer;
    private Object value;

    public LazyValue(Function0<?> initializer) {
        this.initializer = initializer;
    }

    /** A value already there. */
    public LazyValue(Object value) {
        this.value = value;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
