/*
 * Key function that returns null for any input, so lazy items built with it have no explicit key.
 */
package com.valvora.system.batterysaver.activity;

import unnamed.Function1;

public final class EmptyKeyFunction implements Function1 {
    public static final EmptyKeyFunction INSTANCE = new EmptyKeyFunction();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
