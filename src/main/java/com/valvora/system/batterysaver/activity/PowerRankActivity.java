/*
 * Shows a fixed ranking of four battery drain sources. onCreate builds a list of DrainItem values
 * and passes it through PowerRankScreen and PowerRankBody into PowerRankList. PowerRankList fills
 * a LazyColumn with a leading item, one ShowDrainCard per entry, and a trailing item. The list is
 * built once per onCreate and captured by each lambda down the chain, and PowerRankBody rebuilds
 * its lazy content lambda only when the composer reports a changed list. DrainItem is an immutable
 * value holder whose equality and hash cover all six fields.
 */
package com.valvora.system.batterysaver.activity;

import android.os.Bundle;

import com.norbelia.total.activity.base.AGBaseActivity;
import com.norbelia.total.ui.compose.AGBackKt;

import java.util.List;

import unnamed.Arrangement;
import unnamed.CollectionsKt;
import unnamed.Color;
import unnamed.ColorKt;
import unnamed.ColumnScope;
import unnamed.ComponentActivityKt;
import unnamed.ComposableLambdaKt;
import unnamed.Composer;
import unnamed.ComposerKt;
import unnamed.DefaultConstructorMarker;
import unnamed.Dp;
import unnamed.FourthDrainIconKt;
import unnamed.Function1;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.Function4;
import unnamed.Icons;
import unnamed.ImageVector;
import unnamed.Intrinsics;
import unnamed.LazyDslKt;
import unnamed.LazyItemScope;
import unnamed.LazyListScope;
import unnamed.Modifier;
import unnamed.PaddingKt;
import unnamed.PowerRankComposableSingletons;
import unnamed.SecondDrainIconKt;
import unnamed.SizeKt;
import unnamed.Strings;
import unnamed.ThirdDrainIconKt;
import unnamed.TopDrainIconKt;
import unnamed.Unit;

public final class PowerRankActivity extends HiltPowerRankActivity {
    public static final int STABLE = AGBaseActivity.$stable;

    /**
     * Skips on the same condition as the other screen roots: when (changed & 3) equals 2, for
     * example changed = 2, the composer may skip this group.
     */
    public static final Unit PowerRankScreen(final List list, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-387189917, changed, -1, "com.valvora.system.batterysaver.activity.PowerRankActivity.onCreate.<anonymous> (PowerRankActivity.kt:100)");
            }
            AGBackKt.AGBack(Strings.power_rank_title, null, null, false, null, ComposableLambdaKt.rememberComposableLambda(-1270250414, true, new Function3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    // The captured list is passed down unchanged; no copy is made here.
                    return PowerRankActivity.PowerRankBody(list, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                }
            }, composer, 54), null, null, null, false, composer, 196608, 990);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses the mask 17 test, so changed = 16 allows skipping and any other value of the low five
     * bits runs the body.
     */
    private static final Unit PowerRankBody(final List list, ColumnScope columnScope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1270250414, changed, -1, "com.valvora.system.batterysaver.activity.PowerRankActivity.onCreate.<anonymous>.<anonymous> (PowerRankActivity.kt:101)");
            }
            Modifier modifier = PaddingKt.o(SizeKt.f(Modifier.Companion, 0.0f, 1, null), Dp.j(16), 0.0f, 2, null);
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.o(Dp.j(16));
            // The content lambda closes over list, so it is recreated only when composer.changed
            // reports a list different from the last one remembered, or when the slot is empty.
            boolean listChanged = composer.changed(list);
            Object content = composer.rememberedValue();
            if (listChanged || content == Composer.Companion.getEmpty()) {
                content = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return PowerRankActivity.PowerRankList(list, (LazyListScope) obj);
                    }
                };
                composer.updateRememberedValue(content);
            }
            LazyDslKt.LazyColumn(modifier, null, null, false, arrangement, null, null, false, null, (Function1) content, composer, 24582, 494);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits a leading item, one row per list element, then a trailing item. For the four-element
     * list from onCreate, that gives six lazy entries in total.
     */
    private static final Unit PowerRankList(final List list, LazyListScope lazyScope) {
        LazyListScope.item$default(lazyScope, null, null, PowerRankComposableSingletons.INSTANCE.getLeadingItem(), 3, null);
        // Returns null for every item, so all drain rows share a null key.
        final Function1 keyFunction = new Function1() {
            @Override
            public final Void invoke(Object obj) {
                return null;
            }
        };
        // Key is null, so items are identified by position. The count is taken here, and later
        // list.get(index) calls stay in range only while the list keeps this size.
        lazyScope.items(list.size(), null, new Function1() {
            // Fetches the element before applying the key function, so an out-of-range index
            // throws even though the key would be null.
            public final Object getItemKey(int index) {
                return keyFunction.invoke(list.get(index));
            }

            @Override
            public Object invoke(Object obj) {
                return getItemKey(((Number) obj).intValue());
            }
        }, ComposableLambdaKt.composableLambdaInstance(802480018, true, new Function4() {
            @Override
            public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                renderItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return Unit.INSTANCE;
            }

            // Bits under mask 6 describe itemScope and bits under mask 48 describe index. When the
            // caller leaves a field at zero, it is filled in from composer.changed: 4 or 32 for
            // changed, 2 or 16 for unchanged.
            public final void renderItem(LazyItemScope itemScope, int index, Composer composer, int changed) {
                if ((changed & 6) == 0) {
                    changed |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // Mask 147 covers the two filled fields and bit 1, and skipping is possible only
                // at 146. For example, a caller value of 128 with no changes becomes 128|2|16 =
                // 146 and may skip. If the index changed, the value becomes 128|2|32 = 162, and
                // 162 & 147 = 130, so the body runs.
                if (!composer.shouldExecute((changed & 147) != 146, changed & 1)) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(802480018, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                }
                // The index comes from the lazy list and is within the size passed to items only
                // while the list keeps that size.
                DrainItem drainItem = (DrainItem) list.get(index);
                // The replace group gives the card its own group so that it can be replaced as a
                // unit.
                composer.startReplaceGroup(-1557862079);
                PowerRankActivityKt.ShowDrainCard(drainItem, composer, 0);
                composer.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }));
        LazyListScope.item$default(lazyScope, null, null, PowerRankComposableSingletons.INSTANCE.getTrailingItem(), 3, null);
        return Unit.INSTANCE;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Builds four items ranked by descending share: 0.45, 0.25, 0.18 and 0.12, which sum to
        // 1.0. Their levels are high, medium, medium and low, and the two medium items pass the
        // same color value. The trailing null fills the DefaultConstructorMarker parameter.
        final List<DrainItem> drainItems = CollectionsKt.listOf(new DrainItem(Strings.top_drain_title, Strings.top_drain_desc, TopDrainIconKt.getTopDrainIcon(Icons.INSTANCE.getDefault()), 0.45f, Strings.drain_level_high, ColorKt.Color(4293870660L), null), new DrainItem(Strings.second_drain_title, Strings.second_drain_desc, SecondDrainIconKt.getSecondDrainIcon(Icons.INSTANCE.getDefault()), 0.25f, Strings.drain_level_medium, ColorKt.Color(4294286859L), null), new DrainItem(Strings.third_drain_title, Strings.third_drain_desc, ThirdDrainIconKt.getThirdDrainIcon(Icons.INSTANCE.getDefault()), 0.18f, Strings.drain_level_medium, ColorKt.Color(4294286859L), null), new DrainItem(Strings.fourth_drain_title, Strings.fourth_drain_desc, FourthDrainIconKt.getFourthDrainIcon(Icons.INSTANCE.getDefault()), 0.12f, Strings.drain_level_low, ColorKt.Color(4279286145L), null));
        ComponentActivityKt.setContent$default(this, null, ComposableLambdaKt.composableLambdaInstance(-387189917, true, new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return PowerRankActivity.PowerRankScreen(drainItems, (Composer) obj, ((Integer) obj2).intValue());
            }
        }), 1, null);
    }

    /**
     * Holds the string resource ids for title, description and level, plus an icon, a drain share
     * and a packed color long.
     */
    public static final class DrainItem {
        private final int descRes;
        private final ImageVector icon;
        private final float percentage;
        private final int titleRes;
        private final int levelRes;
        private final long levelColor;

        /**
         * The marker is ignored; this only forwards the arguments to the private constructor,
         * which is otherwise not reachable from outside.
         */
        public DrainItem(int titleRes, int descRes, ImageVector icon, float percentage, int levelRes, long levelColor, DefaultConstructorMarker marker) {
            this(titleRes, descRes, icon, percentage, levelRes, levelColor);
        }

        public final int getDescRes() {
            return this.descRes;
        }

        public final ImageVector getIcon() {
            return this.icon;
        }

        public final long getLevelColor() {
            return this.levelColor;
        }

        public final int getLevelRes() {
            return this.levelRes;
        }

        public final float getPercentage() {
            return this.percentage;
        }

        public final int getTitleRes() {
            return this.titleRes;
        }

        public int hashCode() {
            // Folds the fields in declaration order of the constructor, multiplying the running
            // total by 31 each time. It uses the same six fields that equals compares, so equal
            // items get equal hashes.
            return (((((((((Integer.hashCode(this.titleRes) * 31) + Integer.hashCode(this.descRes)) * 31) + this.icon.hashCode()) * 31) + Float.hashCode(this.percentage)) * 31) + Integer.hashCode(this.levelRes)) * 31) + Color.x(this.levelColor);
        }

        private DrainItem(int titleRes, int descRes, ImageVector icon, float percentage, int levelRes, long levelColor) {
            this.titleRes = titleRes;
            this.descRes = descRes;
            this.icon = icon;
            this.percentage = percentage;
            this.levelRes = levelRes;
            this.levelColor = levelColor;
        }

        public String toString() {
            return "DrainItem(titleRes=" + this.titleRes + ", descRes=" + this.descRes + ", icon=" + this.icon + ", percentage=" + this.percentage + ", levelRes=" + this.levelRes + ", levelColor=" + Color.y(this.levelColor) + ")";
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DrainItem)) {
                return false;
            }
            DrainItem drainItem = (DrainItem) obj;
            // Float.compare is used instead of == for percentage, so NaN equals NaN and 0.0f
            // differs from -0.0f. Colors are compared through Color rather than as raw longs.
            return this.titleRes == drainItem.titleRes && this.descRes == drainItem.descRes && Intrinsics.areEqual(this.icon, drainItem.icon) && Float.compare(this.percentage, drainItem.percentage) == 0 && this.levelRes == drainItem.levelRes && Color.r(this.levelColor, drainItem.levelColor);
        }
    }

}
