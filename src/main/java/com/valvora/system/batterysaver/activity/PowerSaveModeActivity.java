/*
 * Lets the user pick one of three power-save modes. The choice is held in a remembered uj7 and
 * written to SharedPreferences when the apply action runs. onCreate builds the preferences and the
 * option list, then gives oo2.b a lambda that calls PowerSaveModeScreen. That screen seeds the
 * state from the stored int and wraps PowerSaveModeContent in AGBack. buildModeList adds a leading
 * entry, one LazyItemContent card per option, and ApplyButton last. Cards write ids into the uj7,
 * and ApplyButton reads the id back and saves it.
 */
package com.valvora.system.batterysaver.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.norbelia.total.activity.base.AGBaseActivity;
import com.norbelia.total.ui.compose.AGBackKt;
import com.valvora.system.batterysaver.R;

import java.util.Iterator;
import java.util.List;

import unnamed.c66;
import unnamed.cm2;
import unnamed.cp2;
import unnamed.dga;
import unnamed.dj2;
import unnamed.ey1;
import unnamed.f74;
import unnamed.fpb;
import unnamed.gf7;
import unnamed.gr5;
import unnamed.h32;
import unnamed.h85;
import unnamed.hu3;
import unnamed.j33;
import unnamed.j85;
import unnamed.j88;
import unnamed.kg9;
import unnamed.kj2;
import unnamed.kk6;
import unnamed.mf1;
import unnamed.no6;
import unnamed.oda;
import unnamed.oo2;
import unnamed.r75;
import unnamed.si2;
import unnamed.t75;
import shared.util.ToastHelper;
import unnamed.u32;
import unnamed.u73;
import unnamed.uj7;
import unnamed.v8a;
import unnamed.vh6;
import unnamed.vu1;
import unnamed.wga;
import unnamed.x73;
import unnamed.xs5;

/**
 * 省电模式页面
 * 使用 Jetpack Compose 实现
 */
public final class PowerSaveModeActivity extends HiltPowerSaveModeActivity {
    public static final int $stable = AGBaseActivity.$stable;

    public static fpb PowerSaveModeScreen(SharedPreferences preferences, List list, PowerSaveModeActivity activity,
            u73 composer, int changed) {
        // The first argument to D is false only when the low two bits of changed equal 2, as with
        // 2 or 6; when D returns false, B runs instead of the body.
        if (composer.D((changed & 3) != 2, changed & 1)) {
            if (x73.j()) {
                x73.m(-779974469, changed, -1,
                        "com.valvora.system.batterysaver.activity.PowerSaveModeActivity.onCreate.<anonymous> (PowerSaveModeActivity.kt:111)");
            }
            // 记住当前选中的模式，初始值取自已保存的设置
            Object remembered = composer.f();
            if (remembered == u73.a_4.a()) {
                // getInt returns 0 when the key is absent, so a first launch starts on mode 0,
                // while a stored 2 starts on 2. The state is created only while the slot holds the
                // marker, so later passes keep the in-memory choice.
                remembered = oda.a(preferences.getInt("selected_power_mode", 0));
                composer.L(remembered);
            }
            uj7 selectedMode = (uj7) remembered;
            // The content lambda closes over this selectedMode, so the cards and ApplyButton share
            // one state object.
            AGBackKt.AGBack(R.string.power_save_mode, null, null, false, null,
                    cp2.d(-634144086, true,
                    (j85) (scope, innerComposer, innerChanged) -> PowerSaveModeContent(list, preferences, activity,
                    selectedMode, (cm2) scope, (u73) innerComposer, ((Integer) innerChanged).intValue()), composer, 54),
                    null, null, null, false, composer, 196608, 990);
            if (x73.j()) {
                x73.l();
            }
        } else {
            composer.B();
        }
        return fpb.a;
    }

    /**
     * Used by LazyItemContent. It and setSelectedMode go through the private helpers, so every
     * read and write hits d or v on the same uj7.
     */
    public static final int getSelectedMode(uj7 selectedMode) {
        return readSelectedMode(selectedMode);
    }

    public static final void setSelectedMode(uj7 selectedMode, int modeId) {
        writeSelectedMode(selectedMode, modeId);
    }

    private static final int readSelectedMode(uj7 selectedMode) {
        return selectedMode.d();
    }

    private static final void writeSelectedMode(uj7 selectedMode, int modeId) {
        selectedMode.v(modeId);
    }

    private static final fpb PowerSaveModeContent(List list, SharedPreferences preferences,
            PowerSaveModeActivity activity, uj7 selectedMode, cm2 scope, u73 composer, int changed) {
        if (composer.D((changed & 0x11) != 16, changed & 1)) {
            if (x73.j()) {
                x73.m(-634144086, changed, -1,
                        "com.valvora.system.batterysaver.activity.PowerSaveModeActivity.onCreate.<anonymous>.<anonymous> (PowerSaveModeActivity.kt:116)");
            }
            gf7 modifier = j88.o(v8a.f(gf7.a_4, 0.0F, 1, null), f74.j(16.0F), 0.0F, 2, null);
            mf1.f arrangement = mf1.a.o(f74.j(16.0F));
            // Bitwise | makes all three k calls run every time. The builder is rebuilt if list,
            // preferences or activity changed; selectedMode comes from the parent's remembered
            // slot.
            boolean inputsChanged = composer.k(list) | composer.k(preferences) | composer.k(activity);
            Object remembered = composer.f();
            if (inputsChanged || remembered == u73.a_4.a()) {
                remembered = (t75) listScope -> buildModeList(list, selectedMode, preferences, activity,
                        (no6) listScope);
                composer.L(remembered);
            }
            vh6.c(modifier, null, null, false, arrangement, null, null, false, null, (t75) remembered, composer, 24582,
                    494);
            if (x73.j()) {
                x73.l();
            }
        } else {
            composer.B();
        }
        return fpb.a;
    }

    private static final fpb buildModeList(List list, uj7 selectedMode, SharedPreferences preferences,
            PowerSaveModeActivity activity, no6 listScope) {
        // Call order fixes the entry order: the j33.a.c() entry, then one entry per option, then
        // ApplyButton, so the apply entry always follows the cards.
        no6.f(listScope, null, null, j33.a.c(), 3, null);
        NullItemKey contentType = NullItemKey.instance;
        // The count is list.size(), and IndexedItemFunction wraps NullItemKey, so every index maps
        // to null.
        listScope.a(list.size(), null, new IndexedItemFunction(contentType, list),
                cp2.b(802480018, true, new LazyItemContent(list, selectedMode)));
        no6.f(listScope, null, null,
                cp2.b(623340982, true,
                (j85) (itemScope, itemComposer, itemChanged) -> ApplyButton(list, preferences, activity, selectedMode,
                (kk6) itemScope, (u73) itemComposer, ((Integer) itemChanged).intValue())), 3, null);
        return fpb.a;
    }

    /**
     * list must be non-empty, because the fallback calls list.get(0), which throws on an empty
     * list. The resolved option's accent colour goes through h32.a.b into u32.e.
     */
    private static final fpb ApplyButton(List list, SharedPreferences preferences, PowerSaveModeActivity activity,
            uj7 selectedMode, kk6 itemScope, u73 composer, int changed) {
        if (composer.D((changed & 0x11) != 16, changed & 1)) {
            if (x73.j()) {
                x73.m(623340982, changed, -1,
                        "com.valvora.system.batterysaver.activity.PowerSaveModeActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PowerSaveModeActivity.kt:142)");
            }
            // 查找当前选中的模式，找不到时使用第一个
            Iterator iterator = list.iterator();
            Object candidate;
            // Stops at the first option whose id equals the state, rereading the state on each
            // pass. With ids 0,1,2 and state 1, it checks 0 and stops at 1. With state 5, it runs
            // out and candidate stays null.
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (((ModeOption) candidate).getModeId() != readSelectedMode(selectedMode));
            ModeOption selectedOption = (ModeOption) candidate;
            if (selectedOption == null) {
                selectedOption = (ModeOption) list.get(0);
            }
            boolean inputsChanged = composer.k(preferences) | composer.k(activity) | composer.k(selectedOption);
            Object remembered = composer.f();
            if (inputsChanged || remembered == u73.a_4.a()) {
                // selectedOption is reassigned above, so the lambda needs this effectively final
                // copy.
                ModeOption option = selectedOption;
                remembered = (r75) () -> applySelectedMode(preferences, activity, option, selectedMode);
                composer.L(remembered);
            }
            r75 onClick = (r75) remembered;
            gf7.a modifierCompanion = gf7.a_4;
            u32.e(onClick, v8a.i(v8a.h(modifierCompanion, 0.0F, 1, null), f74.j(50.0F)), false, kg9.c(f74.j(25.0F)),
                    h32.a.b(selectedOption.getAccentColor(), 0L, 0L, 0L, composer, 24576, 14), null, null, null, null,
                    j33.a.d(), composer, 805306416, 484);
            dga.a(v8a.i(modifierCompanion, f74.j(24.0F)), composer, 6);
            if (x73.j()) {
                x73.l();
            }
        } else {
            composer.B();
        }
        return fpb.a;
    }

    // 保存所选模式并提示
    private static final fpb applySelectedMode(SharedPreferences preferences, PowerSaveModeActivity activity,
            ModeOption option, uj7 selectedMode) {
        // Stores the state's value, not option.getModeId(). The two match when the loop found an
        // option, but a state of 5 saves 5 while the toast names the fallback option. apply()
        // updates memory at once and writes to disk in the background.
        preferences.edit().putInt("selected_power_mode", readSelectedMode(selectedMode)).apply();
        Object[] formatArgs = new Object[1];
        // The option's title fills the single format argument of R.string.mode_applied.
        formatArgs[0] = activity.getString(option.getTitleRes());
        ToastHelper.showText(activity.getString(R.string.mode_applied, formatArgs));
        return fpb.a;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // battery_pref and selected_power_mode must match on both the reading and the writing
        // side, or the saved choice is not found.
        SharedPreferences prefs = getSharedPreferences("battery_pref", Context.MODE_PRIVATE);

        gr5 icons = gr5.a_4;
        // Ids 0, 1 and 2 are the stored values, and id 0 matches getInt's default. The trailing
        // null fills the hu3 parameter of the public constructor.
        List<ModeOption> modes = si2.r(new ModeOption[]{
            new ModeOption(0, R.string.mode_balanced, R.string.mode_balanced_desc, wga.a(icons.a()), kj2.d(0xFF3B82F6L),
                si2.r(new Integer[]{R.string.mode_balanced_1, R.string.mode_balanced_2, R.string.mode_balanced_3}), null),
            new ModeOption(1, R.string.mode_saver, R.string.mode_saver_desc, ey1.a(icons.a()), kj2.d(0xFF10B981L),
                si2.r(new Integer[]{R.string.mode_saver_1, R.string.mode_saver_2, R.string.mode_saver_3}), null),
            new ModeOption(2, R.string.mode_ultra, R.string.mode_ultra_desc, vu1.a(icons.a()), kj2.d(0xFF8B5CF6L),
                si2.r(new Integer[]{R.string.mode_ultra_1, R.string.mode_ultra_2, R.string.mode_ultra_3}), null)
        });

        // The lambda captures the prefs and modes built in this call; its key matches the trace
        // key used in PowerSaveModeScreen.
        oo2.b(this, null, cp2.b(-779974469, true, (h85) (composer, changed) -> PowerSaveModeScreen(prefs, modes, this, (u73) composer, (Integer) changed)), 1, null);
    }

    public static final class ModeOption {
        private final int modeId;
        private final int titleRes;
        private final int descRes;
        private final xs5 icon;
        private final long accentColor;
        private final List details;

        private ModeOption(int modeId, int titleRes, int descRes, xs5 icon, long accentColor, List details) {
            this.modeId = modeId;
            this.titleRes = titleRes;
            this.descRes = descRes;
            this.icon = icon;
            this.accentColor = accentColor;
            this.details = details;
        }

        /**
         * The hu3 argument is accepted and dropped; the six values go to the private constructor
         * unchanged.
         */
        public ModeOption(int modeId, int titleRes, int descRes, xs5 icon, long accentColor, List details,
                hu3 marker) {
            this(modeId, titleRes, descRes, icon, accentColor, details);
        }

        public final long getAccentColor() {
            return this.accentColor;
        }

        public final int getDescRes() {
            return this.descRes;
        }

        public final List getDetails() {
            return this.details;
        }

        public final xs5 getIcon() {
            return this.icon;
        }

        public final int getModeId() {
            return this.modeId;
        }

        public final int getTitleRes() {
            return this.titleRes;
        }

        @Override
        public boolean equals(Object other) {
            // Compares all six fields, using c66.c for icon and details and dj2.r for the colour,
            // and returns false at the first mismatch.
            if (this == other) {
                return true;
            } else if (!(other instanceof ModeOption)) {
                return false;
            } else {
                ModeOption that = (ModeOption) other;
                if (this.modeId != that.modeId) {
                    return false;
                } else if (this.titleRes != that.titleRes) {
                    return false;
                } else if (this.descRes != that.descRes) {
                    return false;
                } else if (!c66.c(this.icon, that.icon)) {
                    return false;
                } else if (!dj2.r(this.accentColor, that.accentColor)) {
                    return false;
                } else if (!c66.c(this.details, that.details)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // Combines the same six fields as equals with the multiply-by-31 step; int overflow
            // simply wraps around.
            int result = Integer.hashCode(this.modeId);
            result = result * 31 + Integer.hashCode(this.titleRes);
            result = result * 31 + Integer.hashCode(this.descRes);
            result = result * 31 + this.icon.hashCode();
            result = result * 31 + dj2.x(this.accentColor);
            result = result * 31 + this.details.hashCode();
            return result;
        }

        @Override
        public String toString() {
            int id = this.modeId;
            int title = this.titleRes;
            int desc = this.descRes;
            xs5 iconValue = this.icon;
            String accent = dj2.y(this.accentColor);
            List detailList = this.details;
            return "ModeOption(id=" + id + ", titleRes=" + title + ", descRes=" + desc + ", icon=" + iconValue + ", accentColor=" + accent + ", details=" + detailList + ")";
        }
    }
}
