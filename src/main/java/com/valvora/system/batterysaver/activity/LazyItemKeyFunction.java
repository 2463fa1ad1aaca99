package com.valvora.system.batterysaver.activity;

import java.util.List;

import unnamed.Function1;

public final class LazyItemKeyFunction implements Function1 {
    final Function1 keyFunction;
    final List items;

    public LazyItemKeyFunction(Function1 keyFunction, List list) {
        this.keyFunction = keyFunction;
        this.items = list;
    }

    /**
     * Applies keyFunction to items[i]. An index outside 0..size-1 throws IndexOutOfBoundsException
     * from List.get.
     */
    public final Object getItemKey(int i) {
        return this.keyFunction.invoke(this.items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Number; its int value is used as the list index.
        return getItemKey(((Number) obj).intValue());
    }
}
