/*
 * Stateless t75 that returns null for any argument, shared through instance.
 */
package com.valvora.system.batterysaver.activity;

import unnamed.t75;

public final class NullItemKey implements t75 {
    public static final NullItemKey instance = new NullItemKey();

    @Override
    public final Void invoke(Object index) {
        return null;
    }
}
