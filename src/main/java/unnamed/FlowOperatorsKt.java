/*
 * Static pass-through layer: every method forwards its arguments, in the same order, to one static
 * function on vw4, sw4, yw4, xw4, tw4, uw4, ow4, lw4, nw4, mw4, rw4 or ww4, and returns that
 * result unchanged. No method checks its arguments or keeps state, so behavior on null or invalid
 * input is whatever the target function does.
 */
package unnamed;

public abstract class FlowOperatorsKt {
    /**
     * The varargs array is handed to vw4.c as one array, so a call with no arguments passes an
     * empty array.
     */
    public static final ew4 merge(ew4... flows) {
        return vw4.c(flows);
    }

    public static final ew4 flowOn(ew4 $this$flowOn, j85 block) {
        return sw4.d($this$flowOn, block);
    }

    public static final ew4 mapWith(ew4 $receiver, h85 transform) {
        return yw4.b($receiver, transform);
    }

    public static final ew4 catchWith(ew4 $receiver, h85 action) {
        return sw4.e($receiver, action);
    }

    /**
     * Unlike mapWith, this takes and returns l5a, and it goes to xw4.d.
     */
    public static final l5a stateInWith(l5a $receiver, h85 transform) {
        return xw4.d($receiver, transform);
    }

    public static final ew4 retryWhen(ew4 $receiver, k85 predicate) {
        return tw4.d($receiver, predicate);
    }

    /**
     * sharedIn and stateIn both go to xw4 with a scope and a v5a. sharedIn passes an int replay
     * and returns l5a, while stateIn passes an Object initial value and returns dja.
     */
    public static final l5a sharedIn(ew4 $receiver, zj3 scope, v5a started, int replay) {
        return xw4.e($receiver, scope, started, replay);
    }

    public static final dja stateIn(ew4 $receiver, zj3 scope, v5a started, Object initialValue) {
        return xw4.f($receiver, scope, started, initialValue);
    }

    public static final ew4 distinctUntilChangedBy(ew4 $this$distinctUntilChangedBy, h85 keySelector) {
        return uw4.c($this$distinctUntilChangedBy, keySelector);
    }

    public static final ew4 flowOnContext(ew4 $this$flowOnContext, j85 context) {
        return vw4.d($this$flowOnContext, context);
    }

    public static final ew4 conflate(ew4 $receiver) {
        return yw4.c($receiver);
    }

    public static final dja asSharedFlow(zk7 $receiver) {
        return xw4.a($receiver);
    }

    /**
     * Only capacity and onBufferOverflow reach ow4.a here; buffer$default also forwards flags and
     * obj, unchanged, to ow4.b.
     */
    public static final ew4 buffer(ew4 $this$buffer, int capacity, x12 onBufferOverflow) {
        return ow4.a($this$buffer, capacity, onBufferOverflow);
    }

    public static ew4 buffer$default(ew4 $this$buffer, int capacity, x12 onBufferOverflow, int flags, Object obj) {
        return ow4.b($this$buffer, capacity, onBufferOverflow, flags, obj);
    }

    public static final ew4 channelFlow(h85 block) {
        return lw4.a(block);
    }

    /**
     * This method and the others that return Object and take a trailing vg3 return the target's
     * result as is, without unwrapping it.
     */
    public static final Object collectLatest(ew4 $this$collectLatest, fw4 action, vg3 continuation) {
        return tw4.a($this$collectLatest, action, continuation);
    }

    public static final Object firstOrNull(ew4 $this$firstOrNull, vg3 continuation) {
        return nw4.a($this$firstOrNull, continuation);
    }

    public static final Object reduceWith(ew4 $receiver, h85 operation, vg3 continuation) {
        return nw4.b($receiver, operation, continuation);
    }

    public static final ew4 cancellable(ew4 flow) {
        return ow4.d(flow);
    }

    public static final ew4 asFlow(r69 channel) {
        return mw4.b(channel);
    }

    public static final ew4 distinct(ew4 $this$distinct) {
        return rw4.e($this$distinct);
    }

    public static final ew4 drop(ew4 $this$drop, int count) {
        return uw4.a($this$drop, count);
    }

    public static final ew4 filterWith(ew4 $receiver, h85 predicate) {
        return uw4.b($receiver, predicate);
    }

    public static final Object emitAllTo(fw4 $this$emitAllTo, ew4 receiveChannel, vg3 continuation) {
        return nw4.c($this$emitAllTo, receiveChannel, continuation);
    }

    public static final Object emitAll(fw4 $this$emitAll, r69 channel, vg3 continuation) {
        return mw4.c($this$emitAll, channel, continuation);
    }

    /**
     * Returns nothing; only the side effects of sw4.b apply.
     */
    public static final void closeSink(fw4 $this$closeSink) {
        sw4.b($this$closeSink);
    }

    public static final ew4 ignoreElements(ew4 $this$ignoreElements) {
        return yw4.a($this$ignoreElements);
    }

    public static final Object toList(ew4 $receiver, vg3 continuation) {
        return ww4.a($receiver, continuation);
    }

    public static final Object fold(ew4 $this$fold, h85 operation, vg3 continuation) {
        return ww4.b($this$fold, operation, continuation);
    }

    public static final Object reduce(ew4 flow, h85 block, vg3 needle) {
        return ww4.c(flow, block, needle);
    }

    public static final ew4 flowFrom(h85 callbackFlow) {
        return lw4.b(callbackFlow);
    }

    public static final ew4 flowOf(Object value) {
        return lw4.c(value);
    }

    /**
     * The values array goes to lw4.d as is, whereas flowOf with a single value goes to lw4.c.
     */
    public static final ew4 flowOfAll(Object... values) {
        return lw4.d(values);
    }

    public static final ew4 catchError(ew4 $this$catchError, lj3 handler) {
        return ow4.e($this$catchError, handler);
    }

    /**
     * Returns the aa6 from nw4.d directly.
     */
    public static final aa6 launchIn(ew4 $receiver, zj3 scope) {
        return nw4.d($receiver, scope);
    }

    public static final ew4 mapLatest(ew4 $receiver, h85 transform) {
        return vw4.a($receiver, transform);
    }

    /**
     * Takes an Iterable and goes to vw4.b, unlike merge, which passes an array to vw4.c.
     */
    public static final ew4 merged(Iterable $this$merged) {
        return vw4.b($this$merged);
    }

}
