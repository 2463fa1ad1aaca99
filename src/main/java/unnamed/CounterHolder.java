/*
 * Wraps one xm8 obtained from ym8.a() and forwards updates, reads and resets to it.
 */
package unnamed;

public final class CounterHolder {
    private final xm8 counter = ym8.a();

    public final void update(long now, long dataSize) {
        counter.b(now, dataSize);
    }

    // Queries with both components of the limit set to Float.MAX_VALUE.
    public final long getCurrent() {
        // The long built by hub.a is passed to getValue as its now argument.
        return getValue(hub.a(Float.MAX_VALUE, Float.MAX_VALUE));
    }

    public final long getValue(long now) {
        return counter.a(now);
    }

    public final xm8 getCounter() {
        return counter;
    }

    public final void reset() {
        counter.c();
    }
}
