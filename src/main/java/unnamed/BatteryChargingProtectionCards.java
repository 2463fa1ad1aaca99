/*
 * Builds three cards for a battery charging screen: a hero card with charging state, level and
 * temperature; a stages card marking which charging stage is active or done for the current level;
 * and a settings card with two switch rows. Each render* entry point calls a private card method,
 * which folds the parameter change bits into $dirty and gates its body on composer.D, calling
 * composer.B otherwise. The body hands pa2.d a lambda built by cp2.d that calls the matching
 * *Content method. Afterwards, when composer.y() returns an object, the card registers a lambda on
 * it that calls the matching *Restart method, which re-invokes the same private method with
 * changed | 1. StageItem and SwitchRow are row helpers shared by the stages and settings contents,
 * and nothing is kept between calls.
 */
package unnamed;

/**
 * Holds only static methods, and nothing here creates an instance.
 */
public abstract class BatteryChargingProtectionCards {

    /**
     * Restart target registered by ProtectionSettingsCard. It ignores force and re-runs the card
     * with the changed value captured at the first call, plus bit 0 (for example 0 becomes 1).
     * That bit makes $dirty & 1 nonzero in the private method. It returns fpb.a so it fits the
     * registered lambda's return type.
     */
    public static fpb protectionSettingsCardRestart(boolean chargeLimitEnabled, t75 onChargeLimitToggle, boolean smartProtectionEnabled, t75 onSmartProtectionToggle, int changed, u73 composer, int force) {
        ProtectionSettingsCard(chargeLimitEnabled, onChargeLimitToggle, smartProtectionEnabled, onSmartProtectionToggle, composer, v69.a(changed | 1));
        return fpb.a;
    }

    /**
     * Content of the settings card, called from the lambda in ProtectionSettingsCard. The gate
     * (changed & 17) != 16 uses 17 = 16 + 1 and is false only when bit 4 is set and bit 0 is
     * clear. For example, changed 16 leads to composer.B, while 0, 2 or 17 run the body.
     */
    public static fpb protectionSettingsCardContent(boolean chargeLimitEnabled, t75 onChargeLimitToggle, boolean smartProtectionEnabled, t75 onSmartProtectionToggle, cm2 cardScope, u73 composer, int changed) {
        if (composer.D((changed & 17) != 16, changed & 1)) {
            if (x73.j()) {
                // The key -1066430991 is the same one ProtectionSettingsCard passes to cp2.d. The
                // x73.m call here is paired with x73.l at the end, and both run only when x73.j()
                // is true.
                x73.m(-1066430991, changed, -1,
                        "com.valvora.system.batterysaver.activity.ProtectionSettingsCard.<anonymous> (BatteryChargingProtectionActivity.kt:348)");
            }
            gf7.a modifier = gf7.a_4;
            // The same v8a.h then j88.m chain with 16.0F builds the stages card column, while the
            // hero card uses 20.0F.
            gf7 columnModifier = j88.m(v8a.h(modifier, 0.0F, 1, null), f74.j(16.0F));
            x57 columnMeasurePolicy = zl2.a(mf1.a.h(), bt0.a_4.k(), composer, 0);
            // The sequence from here to the last hqb.e call repeats for each column, box and row
            // in this file. Hash, local map and materialized modifier are read before
            // composer.s(), composer.n() chooses l(factory) or J(), and then five values are
            // written through the hqb.b updater in a fixed order. A matching composer.S() later
            // closes the node, so adding or removing one side unbalances the other.
            int hashCode = Long.hashCode(t53.b(composer, 0));
            z83 localMap = composer.H();
            gf7 materializedModifier = t73.f(composer, columnModifier);
            g73.a companion = g73.u;
            r75 factory = companion.k();
            // t53.d() is called only when composer.v() returns null, before the node is started.
            if (composer.v() == null) {
                t53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(factory);
            } else {
                composer.J();
            }
            u73 updater = hqb.b(composer);
            hqb.e(updater, columnMeasurePolicy, companion.m());
            hqb.e(updater, localMap, companion.o());
            hqb.e(updater, hashCode, companion.l());
            hqb.d(updater, companion.j());
            hqb.e(updater, materializedModifier, companion.n());
            dm2 columnScope = dm2.a;
            // The title text is the protection_settings string resource.
            String text = ema.a(R.string.protection_settings, composer, 0);
            h47 theme = h47.a;
            s9b textStyle = theme.e(composer, 6).A();
            v15 fontWeight = v15.b.f();
            // Text calls that pass a fontWeight use flags 1572864 and mask 131002. Those without
            // one use 0 and 131066, and the two masks differ only in the 64 bit, which matches
            // fontWeight's position as the seventh argument (index 6).
            o7b.h(text, null, theme.a(composer, 6).H(), null, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                    1572864, 0, 131002);
            // 12.0F gap between the title and the first switch row, and again between the two
            // rows.
            dga.a(v8a.i(modifier, f74.j(12.0F)), composer, 6);
            gr5 icons = gr5.a_4;
            // Charge limit row with the lt9.a icon. It passes changed 0, so SwitchRow queries the
            // composer for all five of its parameters.
            SwitchRow(lt9.a(icons.a()), ema.a(R.string.charge_limit, composer, 0), ema.a(R.string.charge_limit_desc, composer, 0), chargeLimitEnabled, onChargeLimitToggle, composer, 0);
            dga.a(v8a.i(modifier, f74.j(12.0F)), composer, 6);
            // The smart protection row uses the yab.a icon, the same one the hero card shows
            // beside the temperature.
            SwitchRow(yab.a(icons.a()), ema.a(R.string.smart_protection, composer, 0), ema.a(R.string.smart_protection_desc, composer, 0), smartProtectionEnabled, onSmartProtectionToggle, composer, 0);
            // Closes the column opened by composer.s() above.
            composer.S();
            if (x73.j()) {
                x73.l();
            }
        } else {
            // Taken when the gate is false, and no text or rows are emitted.
            composer.B();
        }
        return fpb.a;
    }

    /**
     * Content of the hero card, with the same 17/16 gate as the other contents. It emits a column
     * holding a circle box with an icon, the status text, the level text and a row with the
     * temperature.
     */
    public static fpb chargingHeroCardContent(boolean isCharging, int batteryLevel, float temperature, cm2 cardScope, u73 composer, int changed) {
        if (composer.D((changed & 17) != 16, changed & 1)) {
            if (x73.j()) {
                x73.m(-1789119267, changed, -1,
                        "com.valvora.system.batterysaver.activity.ChargingHeroCard.<anonymous> (BatteryChargingProtectionActivity.kt:168)");
            }
            gf7.a modifier = gf7.a_4;
            gf7 columnModifier = j88.m(v8a.h(modifier, 0.0F, 1, null), f74.j(20.0F));
            bt0.a alignment = bt0.a_4;
            bt0.b horizontal = alignment.g();
            mf1 arrangement = mf1.a;
            // The hero column passes alignment.g() and flags 48, where the other columns pass
            // bt0.a_4.k() and 0.
            x57 columnMeasurePolicy = zl2.a(arrangement.h(), horizontal, composer, 48);
            int hashCode = Long.hashCode(t53.b(composer, 0));
            z83 localMap = composer.H();
            gf7 materializedModifier = t73.f(composer, columnModifier);
            g73.a companion = g73.u;
            r75 factory = companion.k();
            if (composer.v() == null) {
                t53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(factory);
            } else {
                composer.J();
            }
            u73 updater = hqb.b(composer);
            hqb.e(updater, columnMeasurePolicy, companion.m());
            hqb.e(updater, localMap, companion.o());
            hqb.e(updater, hashCode, companion.l());
            hqb.d(updater, companion.j());
            hqb.e(updater, materializedModifier, companion.n());
            dm2 columnScope = dm2.a;
            // An 80.0F circle built with kg9.f(); the StageItem status dot uses the same kg9.f()
            // shape at 10.0F.
            gf7 circleModifier = wg2.a(v8a.p(modifier, f74.j(80.0F)), kg9.f());
            long circleColor;
            // Each branch is bracketed by composer.V with its own key and composer.K. The idle
            // branch reads the theme between them because that read takes the composer, while the
            // charging branch needs no composer call.
            if (isCharging) {
                composer.V(-1567262279);
                composer.K();
                // The fixed color 4279286145L, passed through dj2.p with 0.2F, fills the circle
                // while charging. The same constant, without dj2.p, colors the icon below and the
                // active stage in StageItem.
                circleColor = dj2.p(kj2.d(4279286145L), 0.2F, 0.0F, 0.0F, 0.0F, 14, null);
            } else {
                composer.V(-1567259367);
                // When not charging, the circle uses the theme's H() color with 0.1F instead.
                circleColor = dj2.p(h47.a.a(composer, 6).H(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null);
                composer.K();
            }
            // The chosen circle color is applied to the 80.0F circle modifier through nn1.d.
            gf7 boxModifier = nn1.d(circleModifier, circleColor, null, 2, null);
            // The box uses alignment.e() and false, and follows the same node sequence as the
            // column.
            x57 boxMeasurePolicy = uz1.h(alignment.e(), false);
            int boxHashCode = Long.hashCode(t53.b(composer, 0));
            z83 boxLocalMap = composer.H();
            gf7 boxMaterializedModifier = t73.f(composer, boxModifier);
            r75 boxFactory = companion.k();
            if (composer.v() == null) {
                t53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(boxFactory);
            } else {
                composer.J();
            }
            u73 boxUpdater = hqb.b(composer);
            hqb.e(boxUpdater, boxMeasurePolicy, companion.m());
            hqb.e(boxUpdater, boxLocalMap, companion.o());
            hqb.e(boxUpdater, boxHashCode, companion.l());
            hqb.d(boxUpdater, companion.j());
            hqb.e(boxUpdater, boxMaterializedModifier, companion.n());
            a02 boxScope = a02.a;
            gr5 icons = gr5.a_4;
            // The 48.0F ey1.a icon inside the circle. Its color follows the same isCharging split
            // as the circle, but without dj2.p.
            xs5 chargingIcon = ey1.a(icons.a());
            gf7 iconModifier = v8a.p(modifier, f74.j(48.0F));
            long iconColor;
            if (isCharging) {
                composer.V(1562046546);
                composer.K();
                iconColor = kj2.d(4279286145L);
            } else {
                composer.V(1562048113);
                iconColor = h47.a.a(composer, 6).H();
                composer.K();
            }
            // The icon call takes flags 432, the same as the temperature icon.
            cr5.d(chargingIcon, null, iconModifier, iconColor, composer, 432, 0);
            // Closes the circle box, so the texts that follow go into the outer column.
            composer.S();
            dga.a(v8a.i(modifier, f74.j(12.0F)), composer, 6);
            String text;
            // The status line switches between the charging and not_charging strings on the same
            // flag as the colors.
            if (isCharging) {
                composer.V(-1567242057);
                text = ema.a(R.string.charging, composer, 0);
                composer.K();
            } else {
                composer.V(-1567239814);
                text = ema.a(R.string.not_charging, composer, 0);
                composer.K();
            }
            h47 theme = h47.a;
            s9b textStyle = theme.e(composer, 6).y();
            v15 fontWeight = v15.b.a();
            o7b.h(text, null, theme.a(composer, 6).H(), null, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                    1572864, 0, 131002);
            dga.a(v8a.i(modifier, f74.j(4.0F)), composer, 6);
            // The level is concatenated unchecked. For example, 85 gives the battery_level string,
            // ": 85%", and a value such as -1 or 120 would show as is.
            String levelText = ema.a(R.string.battery_level, composer, 0) + ": " + batteryLevel + "%";
            s9b levelStyle = theme.e(composer, 6).A();
            // The level text takes the theme H() color through dj2.p with 0.8F.
            o7b.h(levelText, null, dj2.p(theme.a(composer, 6).H(), 0.8F, 0.0F, 0.0F, 0.0F, 14, null), null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, levelStyle, composer, 0, 0, 131066);
            dga.a(v8a.i(modifier, f74.j(8.0F)), composer, 6);
            bt0.c vertical = alignment.i();
            // The temperature row uses arrangement.c(), vertical alignment.i() and flags 54, with
            // the bare modifier.
            x57 rowMeasurePolicy = vg9.b(arrangement.c(), vertical, composer, 54);
            int rowHashCode = Long.hashCode(t53.b(composer, 0));
            z83 rowLocalMap = composer.H();
            gf7 rowMaterializedModifier = t73.f(composer, modifier);
            r75 rowFactory = companion.k();
            if (composer.v() == null) {
                t53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(rowFactory);
            } else {
                composer.J();
            }
            u73 rowUpdater = hqb.b(composer);
            hqb.e(rowUpdater, rowMeasurePolicy, companion.m());
            hqb.e(rowUpdater, rowLocalMap, companion.o());
            hqb.e(rowUpdater, rowHashCode, companion.l());
            hqb.d(rowUpdater, companion.j());
            hqb.e(rowUpdater, rowMaterializedModifier, companion.n());
            zg9 rowScope = zg9.a;
            xs5 temperatureIcon = yab.a(icons.a());
            gf7 temperatureIconModifier = v8a.p(modifier, f74.j(18.0F));
            // Temperatures above 38 °C are shown in the warning color
            long temperatureIconColor;
            // The test is strict, so 38.0F keeps the theme color and 38.1F gets 4293870660L. The
            // same test is repeated for the text at 205, and the two must change together.
            if (temperature > 38.0F) {
                composer.V(2073517780);
                composer.K();
                temperatureIconColor = kj2.d(4293870660L);
            } else {
                composer.V(2073519347);
                temperatureIconColor = theme.a(composer, 6).H();
                composer.K();
            }
            cr5.d(temperatureIcon, null, temperatureIconModifier, temperatureIconColor, composer, 432, 0);
            // v8a.u with 4.0F separates icon and text inside the row, where the column gaps use
            // v8a.i.
            dga.a(v8a.u(modifier, f74.j(4.0F)), composer, 6);
            // Java's float-to-string shows whole values with a trailing .0, so 37F prints as
            // "37.0°C" and 36.5F as "36.5°C"; no rounding is applied.
            String temperatureText = ema.a(R.string.temperature, composer, 0) + ": " + temperature + "\u00b0C";
            s9b temperatureStyle = theme.e(composer, 6).c();
            long temperatureColor;
            if (temperature > 38.0F) {
                composer.V(2073529748);
                composer.K();
                temperatureColor = kj2.d(4293870660L);
            } else {
                composer.V(2073531315);
                temperatureColor = theme.a(composer, 6).H();
                composer.K();
            }
            o7b.h(temperatureText, null, temperatureColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, temperatureStyle, composer, 0, 0,
                    131066);
            // The first S() closes the temperature row and the second closes the outer column.
            composer.S();
            composer.S();
            if (x73.j()) {
                x73.l();
            }
        } else {
            composer.B();
        }
        return fpb.a;
    }

    /**
     * Restart target for ChargingStagesCard. It re-runs the card with the first-call changed value
     * plus bit 0 and ignores force.
     */
    public static fpb chargingStagesCardRestart(boolean isCharging, int batteryLevel, int changed, u73 composer, int force) {
        ChargingStagesCard(isCharging, batteryLevel, composer, v69.a(changed | 1));
        return fpb.a;
    }

    /**
     * Content of the stages card: a title, then three StageItem rows separated by 10.0F gaps.
     */
    public static fpb chargingStagesCardContent(boolean isCharging, int batteryLevel, cm2 cardScope, u73 composer, int changed) {
        if (composer.D((changed & 17) != 16, changed & 1)) {
            if (x73.j()) {
                x73.m(-2035594488, changed, -1,
                        "com.valvora.system.batterysaver.activity.ChargingStagesCard.<anonymous> (BatteryChargingProtectionActivity.kt:245)");
            }
            gf7.a modifier = gf7.a_4;
            gf7 columnModifier = j88.m(v8a.h(modifier, 0.0F, 1, null), f74.j(16.0F));
            x57 columnMeasurePolicy = zl2.a(mf1.a.h(), bt0.a_4.k(), composer, 0);
            int hashCode = Long.hashCode(t53.b(composer, 0));
            z83 localMap = composer.H();
            gf7 materializedModifier = t73.f(composer, columnModifier);
            g73.a companion = g73.u;
            r75 factory = companion.k();
            if (composer.v() == null) {
                t53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(factory);
            } else {
                composer.J();
            }
            u73 updater = hqb.b(composer);
            hqb.e(updater, columnMeasurePolicy, companion.m());
            hqb.e(updater, localMap, companion.o());
            hqb.e(updater, hashCode, companion.l());
            hqb.d(updater, companion.j());
            hqb.e(updater, materializedModifier, companion.n());
            dm2 columnScope = dm2.a;
            String text = ema.a(R.string.charging_stages, composer, 0);
            h47 theme = h47.a;
            s9b textStyle = theme.e(composer, 6).A();
            v15 fontWeight = v15.b.f();
            o7b.h(text, null, theme.a(composer, 6).H(), null, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                    1572864, 0, 131002);
            dga.a(v8a.i(modifier, f74.j(12.0F)), composer, 6);
            // Stages: below 80%, 80-95%, above 95%
            StageItem(ema.a(R.string.stage_fast, composer, 0), ema.a(R.string.stage_fast_desc, composer, 0), isCharging && batteryLevel < 80, batteryLevel >= 80, composer, 0);
            dga.a(v8a.i(modifier, f74.j(10.0F)), composer, 6);
            // Slow stage: active while charging at 80 to 95, since < 96 equals <= 95 for ints, and
            // done above 95. Example: at 95 while charging it is active and not yet done.
            StageItem(ema.a(R.string.stage_slow, composer, 0), ema.a(R.string.stage_slow_desc, composer, 0), isCharging && 80 <= batteryLevel && batteryLevel < 96, batteryLevel > 95, composer, 0);
            dga.a(v8a.i(modifier, f74.j(10.0F)), composer, 6);
            // Trickle stage: active while charging above 95 and done only at exactly 100. At 100
            // while charging both flags are true, and StageItem tests isActive first, so the
            // active styling wins. Trace for 96 while charging: fast done, slow done, trickle
            // active.
            StageItem(ema.a(R.string.stage_trickle, composer, 0), ema.a(R.string.stage_trickle_desc, composer, 0), isCharging && batteryLevel > 95, batteryLevel == 100, composer, 0);
            composer.S();
            if (x73.j()) {
                x73.l();
            }
        } else {
            composer.B();
        }
        return fpb.a;
    }

    /**
     * Restart target for ChargingHeroCard, with the same changed | 1 re-run as the other restart
     * methods.
     */
    public static fpb chargingHeroCardRestart(boolean isCharging, int batteryLevel, float temperature, int changed, u73 composer, int force) {
        ChargingHeroCard(isCharging, batteryLevel, temperature, composer, v69.a(changed | 1));
        return fpb.a;
    }

    /**
     * Restart target for StageItem; it passes title and subtitle through unchanged.
     */
    public static fpb stageItemRestart(String title, String subtitle, boolean isActive, boolean isDone, int changed, u73 composer, int force) {
        StageItem(title, subtitle, isActive, isDone, composer, v69.a(changed | 1));
        return fpb.a;
    }

    /**
     * Restart target for SwitchRow; it passes the same icon and onCheckedChange instances back in.
     */
    public static fpb switchRowRestart(xs5 icon, String title, String subtitle, boolean checked, t75 onCheckedChange, int changed, u73 composer, int force) {
        SwitchRow(icon, title, subtitle, checked, onCheckedChange, composer, v69.a(changed | 1));
        return fpb.a;
    }

    /**
     * Each parameter owns a 3-bit slot of changed: isCharging 6, batteryLevel 48, temperature 384.
     * An empty slot is filled by asking the composer through c, h or g, which gives 4/2, 32/16 or
     * 256/128.
     */
    private static void ChargingHeroCard(final boolean isCharging, final int batteryLevel, final float temperature, final u73 composer, final int changed) {
        int $dirty = changed;
        // Everything below uses the $composer returned by q(1818403983), and the same key goes to
        // x73.m.
        u73 $composer = composer.q(1818403983);
        if ((changed & 6) == 0) {
            $dirty |= $composer.c(isCharging) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= $composer.h(batteryLevel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= $composer.g(temperature) ? 256 : 128;
        }
        // 147 = 128 + 16 + 2 + 1. Example: changed 0 with all three queries false gives $dirty
        // 146, which equals 146, so composer.B runs. If h returns true, $dirty is 162 and 162 &
        // 147 = 130, so the body runs. A restart with bit 0 set gives 147 and also runs it.
        if ($composer.D(($dirty & 147) != 146, $dirty & 1)) {
            if (x73.j()) {
                x73.m(1818403983, $dirty, -1, "com.valvora.system.batterysaver.activity.ChargingHeroCard (BatteryChargingProtectionActivity.kt:160)");
            }
            // The card takes kg9.c(16.0F) and colors built from the theme g0(). Its content
            // lambda, keyed -1789119267 like chargingHeroCardContent, captures the three final
            // parameters and receives the scope, composer and changed that pa2.d supplies.
            pa2.d(v8a.h(gf7.a_4, 0.0F, 1, null), kg9.c(f74.j(16.0F)),
                    ka2.a.b(h47.a.a($composer, 6).g0(), 0L, 0L, 0L, $composer, 24576, 14), null, null,
                    cp2.d(-1789119267, true,
                    (j85) (cardScope, contentComposer, contentChanged) -> chargingHeroCardContent(isCharging, batteryLevel, temperature, (cm2) cardScope, (u73) contentComposer, (Integer) contentChanged), $composer, 54),
                    $composer, 196614, 24);
            if (x73.j()) {
                x73.l();
            }
        } else {
            $composer.B();
        }
        // composer.y() may return null, and only a non-null result gets a restart lambda. That
        // lambda carries the caller's changed, not $dirty, so the re-run queries any zero slots
        // again.
        br9 scopeUpdate = $composer.y();
        if (scopeUpdate != null) {
            scopeUpdate.a((restartComposer, force) -> chargingHeroCardRestart(isCharging, batteryLevel, temperature, changed, (u73) restartComposer, (Integer) force));
        }
    }

    /**
     * Two slots here, isCharging at 6 and batteryLevel at 48. The gate mask 19 = 16 + 2 + 1
     * against 18, so both queries false with bit 0 clear leads to composer.B.
     */
    private static void ChargingStagesCard(final boolean isCharging, final int batteryLevel, final u73 composer, final int changed) {
        int $dirty = changed;
        u73 $composer = composer.q(1957782458);
        if ((changed & 6) == 0) {
            $dirty |= $composer.c(isCharging) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= $composer.h(batteryLevel) ? 32 : 16;
        }
        if ($composer.D(($dirty & 19) != 18, $dirty & 1)) {
            if (x73.j()) {
                x73.m(1957782458, $dirty, -1, "com.valvora.system.batterysaver.activity.ChargingStagesCard (BatteryChargingProtectionActivity.kt:237)");
            }
            // The card frame matches the hero card's. Only the cp2.d key -2035594488 and the
            // lambda target differ.
            pa2.d(v8a.h(gf7.a_4, 0.0F, 1, null), kg9.c(f74.j(16.0F)),
                    ka2.a.b(h47.a.a($composer, 6).g0(), 0L, 0L, 0L, $composer, 24576, 14), null, null,
                    cp2.d(-2035594488, true,
                    (j85) (cardScope, contentComposer, contentChanged) -> chargingStagesCardContent(isCharging, batteryLevel, (cm2) cardScope, (u73) contentComposer, (Integer) contentChanged), $composer, 54),
                    $composer, 196614, 24);
            if (x73.j()) {
                x73.l();
            }
        } else {
            $composer.B();
        }
        br9 scopeUpdate = $composer.y();
        if (scopeUpdate != null) {
            scopeUpdate.a((restartComposer, force) -> chargingStagesCardRestart(isCharging, batteryLevel, changed, (u73) restartComposer, (Integer) force));
        }
    }

    /**
     * The two callbacks are queried with composer.k and the flags with composer.c. The four slots
     * are 6, 48, 384 and 3072, and the gate mask is 1171 = 1024 + 128 + 16 + 2 + 1 against 1170.
     */
    private static void ProtectionSettingsCard(final boolean chargeLimitEnabled, final t75 onChargeLimitToggle, final boolean smartProtectionEnabled, final t75 onSmartProtectionToggle, final u73 composer, final int changed) {
        int $dirty = changed;
        u73 $composer = composer.q(1080985507);
        if ((changed & 6) == 0) {
            $dirty |= $composer.c(chargeLimitEnabled) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= $composer.k(onChargeLimitToggle) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= $composer.c(smartProtectionEnabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= $composer.k(onSmartProtectionToggle) ? 2048 : 1024;
        }
        if ($composer.D(($dirty & 1171) != 1170, $dirty & 1)) {
            if (x73.j()) {
                x73.m(1080985507, $dirty, -1, "com.valvora.system.batterysaver.activity.ProtectionSettingsCard (BatteryChargingProtectionActivity.kt:340)");
            }
            // The lambda captures both flags and both callbacks and forwards them unchanged to
            // protectionSettingsCardContent.
            pa2.d(v8a.h(gf7.a_4, 0.0F, 1, null), kg9.c(f74.j(16.0F)),
                    ka2.a.b(h47.a.a($composer, 6).g0(), 0L, 0L, 0L, $composer, 24576, 14), null, null,
                    cp2.d(-1066430991, true,
                    (j85) (cardScope, contentComposer, contentChanged) -> protectionSettingsCardContent(chargeLimitEnabled, onChargeLimitToggle, smartProtectionEnabled, onSmartProtectionToggle, (cm2) cardScope, (u73) contentComposer, (Integer) contentChanged), $composer,
                    54), $composer, 196614, 24);
            if (x73.j()) {
                x73.l();
            }
        } else {
            $composer.B();
        }
        br9 scopeUpdate = $composer.y();
        if (scopeUpdate != null) {
            scopeUpdate.a((restartComposer, force) -> protectionSettingsCardRestart(chargeLimitEnabled, onChargeLimitToggle, smartProtectionEnabled, onSmartProtectionToggle, changed, (u73) restartComposer, (Integer) force));
        }
    }

    /**
     * Title and subtitle are queried with composer.U. The gate mask 1171 against 1170 matches the
     * four slots 6, 48, 384 and 3072.
     */
    private static void StageItem(final String title, final String subtitle, final boolean isActive, final boolean isDone, final u73 composer, final int changed) {
        int $dirty = changed;
        u73 $composer = composer.q(-1092229390);
        if ((changed & 6) == 0) {
            $dirty |= $composer.U(title) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= $composer.U(subtitle) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= $composer.c(isActive) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= $composer.c(isDone) ? 2048 : 1024;
        }
        if ($composer.D(($dirty & 1171) != 1170, $dirty & 1)) {
            if (x73.j()) {
                x73.m(-1092229390, $dirty, -1, "com.valvora.system.batterysaver.activity.StageItem (BatteryChargingProtectionActivity.kt:293)");
            }
            gf7.a modifier = gf7.a_4;
            // Active stages get a tinted rounded background
            gf7 rowModifier = j88.m(nn1.d(wg2.a(v8a.h(modifier, 0.0F, 1, null), kg9.c(f74.j(8.0F))),
                    isActive ? dj2.p(kj2.d(4279286145L), 0.1F, 0.0F, 0.0F, 0.0F, 14, null) : dj2.b.h(), null, 2, null),
                    f74.j(8.0F));
            bt0.a alignment = bt0.a_4;
            bt0.c vertical = alignment.i();
            mf1 arrangement = mf1.a;
            x57 rowMeasurePolicy = vg9.b(arrangement.g(), vertical, $composer, 48);
            int hashCode = Long.hashCode(t53.b($composer, 0));
            z83 localMap = $composer.H();
            gf7 materializedModifier = t73.f($composer, rowModifier);
            g73.a companion = g73.u;
            r75 factory = companion.k();
            if ($composer.v() == null) {
                t53.d();
            }
            $composer.s();
            if ($composer.n()) {
                $composer.l(factory);
            } else {
                $composer.J();
            }
            u73 updater = hqb.b($composer);
            hqb.e(updater, rowMeasurePolicy, companion.m());
            hqb.e(updater, localMap, companion.o());
            hqb.e(updater, hashCode, companion.l());
            hqb.d(updater, companion.j());
            hqb.e(updater, materializedModifier, companion.n());
            zg9 rowScope = zg9.a;
            // Status dot: active, done or pending
            uz1.b(nn1.d(wg2.a(v8a.p(modifier, f74.j(10.0F)), kg9.f()),
                    isActive ? kj2.d(4279286145L)
                    : isDone ? kj2.d(4282090230L) : dj2.p(dj2.b.d(), 0.4F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null), $composer,
                    0);
            dga.a(v8a.u(modifier, f74.j(12.0F)), $composer, 6);
            // The text column is built from rowScope through yg9.b with 1.0F, as in SwitchRow.
            gf7 columnModifier = yg9.b(rowScope, modifier, 1.0F, false, 2, null);
            x57 columnMeasurePolicy = zl2.a(arrangement.h(), alignment.k(), $composer, 0);
            int columnHashCode = Long.hashCode(t53.b($composer, 0));
            z83 columnLocalMap = $composer.H();
            gf7 columnMaterializedModifier = t73.f($composer, columnModifier);
            r75 columnFactory = companion.k();
            if ($composer.v() == null) {
                t53.d();
            }
            $composer.s();
            if ($composer.n()) {
                $composer.l(columnFactory);
            } else {
                $composer.J();
            }
            u73 columnUpdater = hqb.b($composer);
            hqb.e(columnUpdater, columnMeasurePolicy, companion.m());
            hqb.e(columnUpdater, columnLocalMap, companion.o());
            hqb.e(columnUpdater, columnHashCode, companion.l());
            hqb.d(columnUpdater, companion.j());
            hqb.e(columnUpdater, columnMaterializedModifier, companion.n());
            dm2 columnScope = dm2.a;
            h47 theme = h47.a;
            s9b titleStyle = theme.e($composer, 6).c();
            v15.a fontWeights = v15.b;
            // Active titles use fontWeights.a() and the others fontWeights.e(). The color then
            // follows the same isActive split, with a V/K pair per branch.
            v15 fontWeight = isActive ? fontWeights.a() : fontWeights.e();
            long titleColor;
            if (isActive) {
                $composer.V(2125837661);
                $composer.K();
                titleColor = kj2.d(4279286145L);
            } else {
                $composer.V(2125839228);
                titleColor = theme.a($composer, 6).H();
                $composer.K();
            }
            // $dirty & 14 forwards only the title slot (bits 1 to 3) as the text's own change
            // bits.
            o7b.h(title, null, titleColor, null, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, $dirty & 14, 0,
                    131002);
            s9b subtitleStyle = theme.e($composer, 6).e();
            // $dirty >> 3 & 14 moves the subtitle slot down into bits 1 to 3. For example, slot
            // value 32 becomes 4.
            o7b.h(subtitle, null, dj2.p(theme.a($composer, 6).H(), 0.7F, 0.0F, 0.0F, 0.0F, 14, null), null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, subtitleStyle, $composer, $dirty >> 3 & 14, 0, 131066);
            // The first S() closes the text column and the second closes the row.
            $composer.S();
            $composer.S();
            if (x73.j()) {
                x73.l();
            }
        } else {
            $composer.B();
        }
        br9 scopeUpdate = $composer.y();
        if (scopeUpdate != null) {
            scopeUpdate.a((restartComposer, force) -> stageItemRestart(title, subtitle, isActive, isDone, changed, (u73) restartComposer, (Integer) force));
        }
    }

    /**
     * Five slots: icon 6, title 48, subtitle 384, checked 3072 and onCheckedChange 24576. The gate
     * mask 9363 = 8192 + 1024 + 128 + 16 + 2 + 1 is compared against 9362.
     */
    private static void SwitchRow(final xs5 icon, final String title, final String subtitle, final boolean checked, final t75 onCheckedChange, final u73 composer, final int changed) {
        int $dirty = changed;
        u73 $composer = composer.q(-750650902);
        if ((changed & 6) == 0) {
            $dirty |= $composer.U(icon) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            $dirty |= $composer.U(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            $dirty |= $composer.U(subtitle) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= $composer.c(checked) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            $dirty |= $composer.k(onCheckedChange) ? 16384 : 8192;
        }
        if ($composer.D(($dirty & 9363) != 9362, $dirty & 1)) {
            if (x73.j()) {
                x73.m(-750650902, $dirty, -1, "com.valvora.system.batterysaver.activity.SwitchRow (BatteryChargingProtectionActivity.kt:390)");
            }
            gf7.a modifier = gf7.a_4;
            gf7 rowModifier = v8a.h(modifier, 0.0F, 1, null);
            bt0.a alignment = bt0.a_4;
            bt0.c vertical = alignment.i();
            mf1 arrangement = mf1.a;
            x57 rowMeasurePolicy = vg9.b(arrangement.g(), vertical, $composer, 48);
            int hashCode = Long.hashCode(t53.b($composer, 0));
            z83 localMap = $composer.H();
            gf7 materializedModifier = t73.f($composer, rowModifier);
            g73.a companion = g73.u;
            r75 factory = companion.k();
            if ($composer.v() == null) {
                t53.d();
            }
            $composer.s();
            if ($composer.n()) {
                $composer.l(factory);
            } else {
                $composer.J();
            }
            u73 updater = hqb.b($composer);
            hqb.e(updater, rowMeasurePolicy, companion.m());
            hqb.e(updater, localMap, companion.o());
            hqb.e(updater, hashCode, companion.l());
            hqb.d(updater, companion.j());
            hqb.e(updater, materializedModifier, companion.n());
            zg9 rowScope = zg9.a;
            gf7 iconModifier = v8a.p(modifier, f74.j(24.0F));
            h47 theme = h47.a;
            // The icon is 24.0F and takes the theme O() color. $dirty & 14 | 432 forwards the icon
            // slot together with the fixed flags 432.
            cr5.d(icon, null, iconModifier, theme.a($composer, 6).O(), $composer, $dirty & 14 | 432, 0);
            dga.a(v8a.u(modifier, f74.j(12.0F)), $composer, 6);
            gf7 columnModifier = yg9.b(rowScope, modifier, 1.0F, false, 2, null);
            x57 columnMeasurePolicy = zl2.a(arrangement.h(), alignment.k(), $composer, 0);
            int columnHashCode = Long.hashCode(t53.b($composer, 0));
            z83 columnLocalMap = $composer.H();
            gf7 columnMaterializedModifier = t73.f($composer, columnModifier);
            r75 columnFactory = companion.k();
            if ($composer.v() == null) {
                t53.d();
            }
            $composer.s();
            if ($composer.n()) {
                $composer.l(columnFactory);
            } else {
                $composer.J();
            }
            u73 columnUpdater = hqb.b($composer);
            hqb.e(columnUpdater, columnMeasurePolicy, companion.m());
            hqb.e(columnUpdater, columnLocalMap, companion.o());
            hqb.e(columnUpdater, columnHashCode, companion.l());
            hqb.d(columnUpdater, companion.j());
            hqb.e(columnUpdater, columnMaterializedModifier, companion.n());
            dm2 columnScope = dm2.a;
            s9b titleStyle = theme.e($composer, 6).a();
            v15 fontWeight = v15.b.d();
            // The title slot is shifted down by 3 and ORed with 1572864, the flag used by text
            // calls that carry a fontWeight.
            o7b.h(title, null, theme.a($composer, 6).H(), null, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer,
                    $dirty >> 3 & 14 | 1572864, 0, 131002);
            s9b subtitleStyle = theme.e($composer, 6).e();
            // The subtitle slot sits at bits 7 to 9, so it is shifted by 6.
            o7b.h(subtitle, null, dj2.p(theme.a($composer, 6).H(), 0.7F, 0.0F, 0.0F, 0.0F, 14, null), null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, subtitleStyle, $composer, $dirty >> 6 & 14, 0, 131066);
            // The text column is closed before the switch, so rra.c is placed in the row after the
            // column, not inside it.
            $composer.S();
            // $dirty >> 9 & 126 moves the checked and onCheckedChange slots (bits 10 to 15) down
            // to bits 1 to 6, matching rra.c's first two parameters. For example, 2048 | 16384
            // becomes 4 | 32 = 36.
            rra.c(checked, onCheckedChange, null, null, false, null, null, $composer, $dirty >> 9 & 126, 124);
            $composer.S();
            if (x73.j()) {
                x73.l();
            }
        } else {
            $composer.B();
        }
        br9 scopeUpdate = $composer.y();
        if (scopeUpdate != null) {
            scopeUpdate.a((restartComposer, force) -> switchRowRestart(icon, title, subtitle, checked, onCheckedChange, changed, (u73) restartComposer, (Integer) force));
        }
    }

    /**
     * Public entry point that passes the arguments straight to ChargingHeroCard. A changed of 0
     * makes the card query all three parameters.
     */
    public static final void renderChargingHeroCard(boolean isCharging, int batteryLevel, float temperature, u73 composer, int changed) {
        ChargingHeroCard(isCharging, batteryLevel, temperature, composer, changed);
    }

    /**
     * Public entry point for the stages card, with no checks on batteryLevel or isCharging.
     */
    public static final void renderChargingStagesCard(boolean isCharging, int batteryLevel, u73 composer, int changed) {
        ChargingStagesCard(isCharging, batteryLevel, composer, changed);
    }

    /**
     * Public entry point for the settings card. The callbacks reach the two SwitchRow calls
     * without any wrapping.
     */
    public static final void renderProtectionSettingsCard(boolean chargeLimitEnabled, t75 onChargeLimitToggle, boolean smartProtectionEnabled, t75 onSmartProtectionToggle, u73 composer, int changed) {
        ProtectionSettingsCard(chargeLimitEnabled, onChargeLimitToggle, smartProtectionEnabled, onSmartProtectionToggle, composer, changed);
    }
}
