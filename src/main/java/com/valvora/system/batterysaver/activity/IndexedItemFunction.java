/*
 * Turns a list lookup into a t75. The int invoke applies key to items.get(index), and the Object
 * overload unboxes a Number first. An out-of-range index throws IndexOutOfBoundsException.
 */
package com.valvora.system.batterysaver.activity;

import java.util.List;

import unnamed.t75;

public final class IndexedItemFunction implements t75 {
    final t75 key;
    final List items;

    public IndexedItemFunction(t75 key, List items) {
        this.key = key;
        this.items = items;
    }

    public final Object invoke(int index) {
        return key.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object p1) {
        return invoke(((Number) p1).intValue());
    }
}
