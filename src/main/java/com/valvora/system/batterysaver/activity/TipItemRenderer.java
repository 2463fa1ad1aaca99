/*
 * Draws one tip string per lazy list index as a Card containing a line of Text. It serves as the
 * row renderer for the items call in BatteryMaintenanceTipsActivity's TipsList. It holds the same
 * list whose size TipsList gave as the item count, so each index it receives maps to a tip. Each
 * call first completes the change bits for scope and index, skips when nothing changed, and
 * otherwise reads the tip and builds the card.
 */
package com.valvora.system.batterysaver.activity;

import java.util.List;

import unnamed.CardKt;
import unnamed.ColumnScope;
import unnamed.ComposableLambdaKt;
import unnamed.Composer;
import unnamed.ComposerKt;
import unnamed.Dp;
import unnamed.Function3;
import unnamed.Function4;
import unnamed.LazyItemScope;
import unnamed.MaterialTheme;
import unnamed.Modifier;
import unnamed.PaddingKt;
import unnamed.TextKt;
import unnamed.TextStyle;
import unnamed.Unit;

public final class TipItemRenderer implements Function4 {
    /**
     * Must be the same list whose size was passed as the item count; a shorter list would make
     * tips.get throw.
     */
    final List<String> tips;

    public TipItemRenderer(List<String> list) {
        this.tips = list;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        renderItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void renderItem(LazyItemScope itemScope, int index, Composer composer, int changed) {
        // A zero field under mask 6 or 48 means the caller supplied no change info, so it is
        // computed here: 4 or 2 for itemScope, 32 or 16 for index.
        if ((changed & 6) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // Skips only when (changed & 147) equals 146. For example, 128|2|16 = 146 may skip, while
        // a changed index gives 162 & 147 = 130 and the row redraws.
        if (!composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(802480018, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
        }
        // The tip is read once per run and captured by the card content lambda below.
        final String tip = this.tips.get(index);
        composer.startReplaceGroup(-458774341);
        // The card body is a remembered lambda that closes over tip. Both the card and the text
        // use the same horizontal and vertical dp values for their padding modifiers.
        CardKt.Card(PaddingKt.n(Modifier.Companion, Dp.j(16), Dp.j(8)), null, null, null, null, ComposableLambdaKt.rememberComposableLambda(1590871802, true, new Function3() {
            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                return invoke((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            }

            public final Unit invoke(ColumnScope columnScope, Composer cardComposer, int cardChanged) {
                // Uses the mask 17 test on the card's own change value: cardChanged = 16 lets the
                // inner content skip.
                if (cardComposer.shouldExecute((cardChanged & 17) != 16, cardChanged & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1590871802, cardChanged, -1, "com.valvora.system.batterysaver.activity.BatteryMaintenanceTipsActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BatteryMaintenanceTipsActivity.kt:40)");
                    }
                    // The text style is read from the current MaterialTheme typography on each
                    // run, so theme changes reach the tip text.
                    TextStyle style = MaterialTheme.INSTANCE.getTypography(cardComposer, 6).c();
                    TextKt.h(tip, PaddingKt.n(Modifier.Companion, Dp.j(16), Dp.j(8)), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, cardComposer, 0, 0, 131068);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    cardComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }, composer, 54), composer, 196608, 30);
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
