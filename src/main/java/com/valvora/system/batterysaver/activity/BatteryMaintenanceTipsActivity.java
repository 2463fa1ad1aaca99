/*
 * Shows a battery maintenance tips screen built with Compose. onCreate sets content that calls
 * TipsScreen, which places TipsBody inside an AGBack scaffold titled with the tips string.
 * TipsBody hands a remembered content lambda to a LazyColumn, and that lambda calls TipsList.
 * TipsList emits a leading item, then a header fed by the view model, then one TipItemRenderer row
 * per tip string. The view model is resolved lazily on the first getViewModel call, from the
 * activity's own ViewModelStore and default factory.
 */
package com.valvora.system.batterysaver.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.norbelia.total.activity.base.AGBaseActivity;
import com.norbelia.total.ui.compose.AGBackKt;

import java.util.List;

import unnamed.CollectionsKt;
import unnamed.ColumnScope;
import unnamed.ComponentActivityKt;
import unnamed.ComposableLambdaKt;
import unnamed.Composer;
import unnamed.ComposerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import unnamed.Function1;
import unnamed.Function2;
import unnamed.Function3;
import kotlin.Lazy;
import unnamed.LazyDslKt;
import unnamed.LazyItemScope;
import unnamed.LazyListScope;
import unnamed.MaintenanceTipsHeaderKt;
import unnamed.MaintenanceTipsViewModel;
import kotlin.jvm.internal.Reflection;
import unnamed.Strings;
import unnamed.TipsComposableSingletons;
import unnamed.Unit;
import androidx.lifecycle.ViewModelStore;

public final class BatteryMaintenanceTipsActivity extends HiltBatteryMaintenanceTipsActivity {
    public static final int STABLE = AGBaseActivity.$stable;
    /**
     * ViewModelLazy creates nothing at construction; the three producers run only on the first
     * getValue, which happens inside getViewModel.
     */
    private final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MaintenanceTipsViewModel.class), new Function0() {
        @Override
        public final ViewModelStore invoke() {
            return BatteryMaintenanceTipsActivity.this.getViewModelStore();
        }
    }, new Function0() {
        @Override
        public final ViewModelProvider.Factory invoke() {
            return BatteryMaintenanceTipsActivity.this.getDefaultViewModelProviderFactory();
        }
    }, new Function0() {
        // Always null, so the check below never succeeds and the activity's default creation
        // extras are the ones used.
        private final Function0 extrasProducer = null;

        @Override
        public final CreationExtras invoke() {
            CreationExtras extras;
            Function0 producer = this.extrasProducer;
            // The producer is consulted first and its result used only when non-null; otherwise
            // control falls through to the default extras.
            if (producer != null && (extras = (CreationExtras) producer.invoke()) != null) {
                return extras;
            }
            return BatteryMaintenanceTipsActivity.this.getDefaultViewModelCreationExtras();
        }
    });

    /**
     * The low bits of changed decide whether this group may be skipped. For example, changed = 2
     * gives 2 & 3 = 2, so the first shouldExecute argument is false and the composer may skip.
     * With changed = 0 the result is 0, so the body runs.
     */
    public static final Unit TipsScreen(final BatteryMaintenanceTipsActivity batteryMaintenanceTipsActivity, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-976345915, changed, -1, "com.valvora.system.batterysaver.activity.BatteryMaintenanceTipsActivity.onCreate.<anonymous> (BatteryMaintenanceTipsActivity.kt:30)");
            }
            // The body lambda is remembered under the same key that TipsBody uses for its trace
            // event, so AGBack receives a stable lambda instance across recompositions.
            AGBackKt.AGBack(Strings.battery_maintenance_tips_title, null, null, false, null, ComposableLambdaKt.rememberComposableLambda(50747636, true, new Function3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    return TipsBody(batteryMaintenanceTipsActivity, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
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
     * Same skip test as TipsScreen, but with mask 17. For example, changed = 16 gives 16, so
     * skipping is allowed, while changed = 17 gives 17 and the body runs.
     */
    private static final Unit TipsBody(final BatteryMaintenanceTipsActivity batteryMaintenanceTipsActivity, ColumnScope columnScope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(50747636, changed, -1, "com.valvora.system.batterysaver.activity.BatteryMaintenanceTipsActivity.onCreate.<anonymous>.<anonymous> (BatteryMaintenanceTipsActivity.kt:31)");
            }
            // The LazyColumn content lambda is cached in the composer slot. It is rebuilt only
            // when a different activity instance is passed or the slot is still empty, so ordinary
            // recompositions reuse the cached lambda.
            boolean activityChanged = composer.changedInstance(batteryMaintenanceTipsActivity);
            Object content = composer.rememberedValue();
            if (activityChanged || content == Composer.Companion.getEmpty()) {
                content = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return TipsList(batteryMaintenanceTipsActivity, (LazyListScope) obj);
                    }
                };
                composer.updateRememberedValue(content);
            }
            LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, null, (Function1) content, composer, 0, 511);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The first call triggers creation through the lazy field; later calls return the same
     * instance.
     */
    public final MaintenanceTipsViewModel getViewModel() {
        return (MaintenanceTipsViewModel) this.viewModel.getValue();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The composable lambda is built once here and calls TipsScreen with this activity on each
        // composition.
        ComponentActivityKt.setContent$default(this, null, ComposableLambdaKt.composableLambdaInstance(-976345915, true, new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                return TipsScreen(BatteryMaintenanceTipsActivity.this, (Composer) obj, ((Integer) obj2).intValue());
            }
        }), 1, null);
    }

    /**
     * Items are added in a fixed order: the leading item, the view-model header, then the tips.
     * The tips are read from the view model when this content lambda runs, not when individual
     * rows draw.
     */
    private static final Unit TipsList(final BatteryMaintenanceTipsActivity batteryMaintenanceTipsActivity, LazyListScope lazyScope) {
        LazyListScope.item$default(lazyScope, null, null, TipsComposableSingletons.INSTANCE.getLeadingItem(), 3, null);
        LazyListScope.item$default(lazyScope, null, null, ComposableLambdaKt.composableLambdaInstance(1569710336, true, new Function3() {
            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                return invoke((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            }

            public final Unit invoke(LazyItemScope itemScope, Composer composer, int changed) {
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1569710336, changed, -1, "com.valvora.system.batterysaver.activity.BatteryMaintenanceTipsActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BatteryMaintenanceTipsActivity.kt:35)");
                    }
                    // The header receives the whole view model rather than the tip list.
                    MaintenanceTipsHeaderKt.MaintenanceTipsHeader(batteryMaintenanceTipsActivity.getViewModel(), composer, MaintenanceTipsViewModel.$stable);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }), 3, null);
        List<String> tips = (List) batteryMaintenanceTipsActivity.getViewModel().getTips().getValue();
        // A null tips value becomes an empty list, so the screen then shows only the leading item
        // and the header, with zero tip rows.
        if (tips == null) {
            tips = CollectionsKt.emptyList();
        }
        final List<String> list = tips;
        // The count and the renderer share the same list, so every index the lazy list passes,
        // from 0 to size minus 1, is valid for TipItemRenderer. EmptyKeyFunction makes every key
        // null, so rows are identified by position.
        lazyScope.items(list.size(), null, new LazyItemKeyFunction(EmptyKeyFunction.INSTANCE, list), ComposableLambdaKt.composableLambdaInstance(802480018, true, new TipItemRenderer(list)));
        return Unit.INSTANCE;
    }
}
