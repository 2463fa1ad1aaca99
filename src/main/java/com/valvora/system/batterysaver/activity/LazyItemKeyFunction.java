/*
 * Adapts a per-item key function to the per-index form that lazy list items expect. It looks up
 * the element at the index in the held list and applies keyFunction to it.
 */
package com.valvora.system.batterysaver.activity;

import java.util.List;

import unnamed.Function1;

public final class LazyItemKeyFunction implements Function1 {
    final Function1 keyFunction;
    final List items;

    public LazyItemKeyFunction(Function1 keyFunction, List items) {
        this.keyFunction = keyFunction;
        this.items = items;
    }

    public final Object getItemKey(int index) {
        // An index outside the list's range makes List.get throw IndexOutOfBoundsException before
        // the key function is reached.
        return this.keyFunction.invoke(this.items.get(index));
    }

    @Override
    public Object invoke(Object obj) {
        return getItemKey(((Number) obj).intValue());
    }
}
