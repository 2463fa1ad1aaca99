/*
 * Renders one mode card for each list index. It reads the option at that index, checks whether its
 * id equals the value in modeState, and remembers a ModeSelectAction for it. Those three values go
 * to ModeCardKt.ModeCard. The four-argument invoke unboxes its arguments, forwards them and
 * returns fpb.a.
 */
package com.valvora.system.batterysaver.activity;

import java.util.List;

import unnamed.fpb;
import unnamed.k85;
import unnamed.kk6;
import unnamed.r75;
import unnamed.u73;
import unnamed.uj7;
import unnamed.x73;

public final class LazyItemContent implements k85 {
    final List items;
    final uj7 modeState;

    public LazyItemContent(List items, uj7 modeState) {
        this.items = items;
        this.modeState = modeState;
    }

    public final void invoke(kk6 itemScope, int index, u73 composer, int changed) {
        int dirty;
        // dirty merges changed with fresh checks. With changed=0, U false and h false, dirty is
        // 2|16=18, and 18&147=18≠146, so D gets true. With changed=146, dirty stays 146 and D gets
        // false.
        if ((changed & 6) == 0) {
            dirty = (composer.U(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(index) ? 32 : 16;
        }

        if (composer.D(((dirty & 147) != 146), dirty & 1)) {
            if (x73.j()) {
                x73.m(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }

            // index must lie within items, or get throws IndexOutOfBoundsException.
            PowerSaveModeActivity.ModeOption option = (PowerSaveModeActivity.ModeOption) items.get(index);
            composer.V(-1874577142);
            boolean isSelected = PowerSaveModeActivity.getSelectedMode(modeState) == option.getModeId();
            boolean optionChanged = composer.k(option);
            Object remembered = composer.f();
            // A new action is built only when k reports the option changed or the slot still holds
            // the u73.a_4.a() marker; otherwise the stored action is reused.
            if (optionChanged || remembered == u73.a_4.a()) {
                remembered = new ModeSelectAction(option, modeState);
                composer.L(remembered);
            }

            ModeCardKt.ModeCard(option, isSelected, (r75) remembered, composer, 0);
            composer.K();
            if (x73.j()) {
                x73.l();
            }

        } else {
            composer.B();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        invoke((kk6) p1, ((Number) p2).intValue(), (u73) p3, ((Number) p4).intValue());
        return fpb.a;
    }
}
