/*
 * Draws one entry of a power-drain ranking as a card. ShowDrainCard forwards to the private
 * DrainCard, which hands pa2.d a lambda keyed 1041482216 that calls DrainCardContent.
 * DrainCardContent opens nested layout nodes: a column holding a row (icon box, text column, level
 * badge), a progress bar and a footer row. Every node opened through the composer is closed by a
 * matching composer.S(), so the open and close calls must stay in order. The icon, badge and bar
 * take their colours from item.getLevelColor(), and the bar and footer both read
 * item.getPercentage().
 */
package com.valvora.system.batterysaver.activity;

import com.valvora.system.batterysaver.R;

import unnamed.a02;
import unnamed.br9;
import unnamed.bt0;
import unnamed.cm2;
import unnamed.cp2;
import unnamed.cr5;
import unnamed.dga;
import unnamed.dj2;
import unnamed.dm2;
import unnamed.ema;
import unnamed.f74;
import unnamed.fpb;
import unnamed.g73;
import unnamed.gf7;
import unnamed.h47;
import unnamed.hqb;
import unnamed.j85;
import unnamed.j88;
import unnamed.ka2;
import unnamed.kg9;
import unnamed.mf1;
import unnamed.nn1;
import unnamed.o7b;
import unnamed.ow8;
import unnamed.pa2;
import unnamed.r75;
import unnamed.s9b;
import unnamed.t53;
import unnamed.t73;
import unnamed.u73;
import unnamed.uz1;
import unnamed.v15;
import unnamed.v69;
import unnamed.v8a;
import unnamed.vg9;
import unnamed.wg2;
import unnamed.x57;
import unnamed.x73;
import unnamed.xs5;
import unnamed.yg9;
import unnamed.z83;
import unnamed.zg9;
import unnamed.zl2;

public abstract class PowerRankActivityKt {
    // Card body: icon, title/description, level badge, progress bar and percentage text
    public static fpb DrainCardContent(PowerRankActivity.DrainItem item, cm2 cardScope, u73 composer, int changed) {
        cardScope.getClass();
        // The body runs unless (changed & 0x11) equals exactly 16. For example, changed = 0 gives
        // 0 != 16 and runs, while changed = 16 skips to composer.B().
        if (composer.D((changed & 0x11) != 16, changed & 1)) {
            // The x73.m trace call is guarded by x73.j() and paired with x73.l() at the end of the
            // body under the same guard. The key 1041482216 matches the key DrainCard passes to
            // cp2.d.
            if (x73.j()) {
                x73.m(1041482216, changed, -1,
                        "com.valvora.system.batterysaver.activity.DrainCard.<anonymous> (PowerRankActivity.kt:173)");
            }
            gf7.a modifier = gf7.a_4;
            gf7 columnModifier = j88.m(v8a.h(modifier, 0.0F, 1, null), f74.j(16.0F));
            mf1 arrangement = mf1.a;
            mf1.n verticalArrangement = arrangement.h();
            bt0.a alignment = bt0.a_4;
            x57 columnPolicy = zl2.a(verticalArrangement, alignment.k(), composer, 0);
            int columnKeyHash = Long.hashCode(t53.b(composer, 0));
            z83 columnLocals = composer.H();
            gf7 columnMaterialized = t73.f(composer, columnModifier);
            g73.a nodeOps = g73.u;
            r75 columnFactory = nodeOps.k();
            // The same sequence repeats for every node below: an optional t53.d() when
            // composer.v() is null, then composer.s(). Next, composer.n() chooses between
            // l(factory) and J(). Last, five updater writes run in a fixed order: policy, locals,
            // key hash, hqb.d, materialized modifier.
            if (composer.v() == null) {
                t53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(columnFactory);
            } else {
                composer.J();
            }
            u73 columnUpdater = hqb.b(composer);
            hqb.e(columnUpdater, columnPolicy, nodeOps.m());
            hqb.e(columnUpdater, columnLocals, nodeOps.o());
            hqb.e(columnUpdater, columnKeyHash, nodeOps.l());
            hqb.d(columnUpdater, nodeOps.j());
            hqb.e(columnUpdater, columnMaterialized, nodeOps.n());
            dm2 columnScope = dm2.a;
            gf7 rowModifier = v8a.h(modifier, 0.0F, 1, null);
            bt0.c rowVerticalAlignment = alignment.i();
            x57 rowPolicy = vg9.b(arrangement.g(), rowVerticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(t53.b(composer, 0));
            z83 rowLocals = composer.H();
            gf7 rowMaterialized = t73.f(composer, rowModifier);
            r75 rowFactory = nodeOps.k();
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
            hqb.e(rowUpdater, rowPolicy, nodeOps.m());
            hqb.e(rowUpdater, rowLocals, nodeOps.o());
            hqb.e(rowUpdater, rowKeyHash, nodeOps.l());
            hqb.d(rowUpdater, nodeOps.j());
            hqb.e(rowUpdater, rowMaterialized, nodeOps.n());
            zg9 rowScope = zg9.a;
            // The icon box is a 42-unit square clipped to kg9.f(). Its background is
            // item.getLevelColor() passed through dj2.p with 0.15, the same tint the badge uses.
            gf7 iconBoxModifier = nn1.d(wg2.a(v8a.p(modifier, f74.j(42.0F)), kg9.f()),
                    dj2.p(item.getLevelColor(), 0.15F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null);
            x57 iconBoxPolicy = uz1.h(alignment.e(), false);
            int iconBoxKeyHash = Long.hashCode(t53.b(composer, 0));
            z83 iconBoxLocals = composer.H();
            gf7 iconBoxMaterialized = t73.f(composer, iconBoxModifier);
            r75 iconBoxFactory = nodeOps.k();
            if (composer.v() == null) {
                t53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(iconBoxFactory);
            } else {
                composer.J();
            }
            u73 iconBoxUpdater = hqb.b(composer);
            hqb.e(iconBoxUpdater, iconBoxPolicy, nodeOps.m());
            hqb.e(iconBoxUpdater, iconBoxLocals, nodeOps.o());
            hqb.e(iconBoxUpdater, iconBoxKeyHash, nodeOps.l());
            hqb.d(iconBoxUpdater, nodeOps.j());
            hqb.e(iconBoxUpdater, iconBoxMaterialized, nodeOps.n());
            a02 boxScope = a02.a;
            xs5 icon = item.getIcon();
            long levelColor = item.getLevelColor();
            // The 24-unit icon is tinted with the full level colour and gets null as its second
            // argument.
            cr5.d(icon, null, v8a.p(modifier, f74.j(24.0F)), levelColor, composer, 432, 0);
            // This closes the icon box before the 12-unit spacer, so the spacer becomes a child of
            // the row and not of the box.
            composer.S();
            dga.a(v8a.u(modifier, f74.j(12.0F)), composer, 6);
            // Only this child is built through rowScope with factor 1.0F. The icon box and badge
            // keep their own sizes.
            gf7 textColumnModifier = yg9.b(rowScope, modifier, 1.0F, false, 2, null);
            x57 textColumnPolicy = zl2.a(arrangement.h(), alignment.k(), composer, 0);
            int textColumnKeyHash = Long.hashCode(t53.b(composer, 0));
            z83 textColumnLocals = composer.H();
            gf7 textColumnMaterialized = t73.f(composer, textColumnModifier);
            r75 textColumnFactory = nodeOps.k();
            if (composer.v() == null) {
                t53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(textColumnFactory);
            } else {
                composer.J();
            }
            u73 textColumnUpdater = hqb.b(composer);
            hqb.e(textColumnUpdater, textColumnPolicy, nodeOps.m());
            hqb.e(textColumnUpdater, textColumnLocals, nodeOps.o());
            hqb.e(textColumnUpdater, textColumnKeyHash, nodeOps.l());
            hqb.d(textColumnUpdater, nodeOps.j());
            hqb.e(textColumnUpdater, textColumnMaterialized, nodeOps.n());
            String title = ema.a(item.getTitleRes(), composer, 0);
            h47 theme = h47.a;
            s9b titleStyle = theme.e(composer, 6).A();
            v15.a fontWeights = v15.b;
            v15 titleWeight = fontWeights.f();
            // The title uses weight fontWeights.f() and the theme colour H(). The description
            // below uses the same colour passed through dj2.p with 0.7.
            o7b.h(title, null, theme.a(composer, 6).H(), null, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 1572864, 0, 131002);
            String description = ema.a(item.getDescRes(), composer, 0);
            s9b descriptionStyle = theme.e(composer, 6).e();
            o7b.h(description, null, dj2.p(theme.a(composer, 6).H(), 0.7F, 0.0F, 0.0F, 0.0F, 14, null), null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 131066);
            // This closes the text column so the badge opens as the next child of the row.
            composer.S();
            // The badge has 6-unit rounded corners and the 0.15 level-colour background. j88.n
            // receives 8 and 4 for its two spacings.
            gf7 badgeModifier = j88.n(nn1.d(wg2.a(modifier, kg9.c(f74.j(6.0F))),
                    dj2.p(item.getLevelColor(), 0.15F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null), f74.j(8.0F),
                    f74.j(4.0F));
            x57 badgePolicy = uz1.h(alignment.o(), false);
            int badgeKeyHash = Long.hashCode(t53.b(composer, 0));
            z83 badgeLocals = composer.H();
            gf7 badgeMaterialized = t73.f(composer, badgeModifier);
            r75 badgeFactory = nodeOps.k();
            if (composer.v() == null) {
                t53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(badgeFactory);
            } else {
                composer.J();
            }
            u73 badgeUpdater = hqb.b(composer);
            hqb.e(badgeUpdater, badgePolicy, nodeOps.m());
            hqb.e(badgeUpdater, badgeLocals, nodeOps.o());
            hqb.e(badgeUpdater, badgeKeyHash, nodeOps.l());
            hqb.d(badgeUpdater, nodeOps.j());
            hqb.e(badgeUpdater, badgeMaterialized, nodeOps.n());
            String level = ema.a(item.getLevelRes(), composer, 0);
            s9b levelStyle = theme.e(composer, 6).w();
            v15 levelWeight = fontWeights.a();
            // The level label is drawn in the full level colour with weight fontWeights.a(),
            // against the faint badge background.
            o7b.h(level, null, item.getLevelColor(), null, 0L, null, levelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    levelStyle, composer, 1572864, 0, 131002);
            // Two closes happen in a row: first the badge, then the row. After them, the 12-unit
            // spacer and the bar are children of the outer column.
            composer.S();
            composer.S();
            dga.a(v8a.i(modifier, f74.j(12.0F)), composer, 6);
            // The progress lambda is cached in the composer slot. It is rebuilt and stored with L
            // only when U(item) reports a change or the slot still holds the empty sentinel, so an
            // unchanged item reuses the stored lambda.
            boolean itemChanged = composer.U(item);
            Object progressProvider = composer.f();
            if (itemChanged || progressProvider == u73.a_4.a()) {
                progressProvider = (r75) () -> drainProgress(item);
                composer.L(progressProvider);
            }
            // The bar is full width, 6 units tall, with 3-unit corners. It fills with the level
            // colour over a track made from the theme colour H() passed through dj2.p with 0.15.
            ow8.k((r75) progressProvider, wg2.a(v8a.i(v8a.h(modifier, 0.0F, 1, null), f74.j(6.0F)), kg9.c(f74.j(3.0F))),
                    item.getLevelColor(), dj2.p(theme.a(composer, 6).H(), 0.15F, 0.0F, 0.0F, 0.0F, 14, null), 0, 0.0F, null,
                    composer, 0, 112);
            dga.a(v8a.i(modifier, f74.j(4.0F)), composer, 6);
            gf7 footerModifier = v8a.h(modifier, 0.0F, 1, null);
            x57 footerPolicy = vg9.b(arrangement.d(), alignment.l(), composer, 6);
            int footerKeyHash = Long.hashCode(t53.b(composer, 0));
            z83 footerLocals = composer.H();
            gf7 footerMaterialized = t73.f(composer, footerModifier);
            r75 footerFactory = nodeOps.k();
            if (composer.v() == null) {
                t53.d();
            }
            composer.s();
            if (composer.n()) {
                composer.l(footerFactory);
            } else {
                composer.J();
            }
            u73 footerUpdater = hqb.b(composer);
            hqb.e(footerUpdater, footerPolicy, nodeOps.m());
            hqb.e(footerUpdater, footerLocals, nodeOps.o());
            hqb.e(footerUpdater, footerKeyHash, nodeOps.l());
            hqb.d(footerUpdater, nodeOps.j());
            hqb.e(footerUpdater, footerMaterialized, nodeOps.n());
            // The percentage is scaled by 100 and truncated, not rounded. For example, 0.237 gives
            // 23.7 and formats as 23, and 0.999 gives 99.
            String percentText = ema.b(R.string.drain_share, new Object[]{(int) (item.getPercentage() * 100.0F)}, composer, 0);
            s9b percentStyle = theme.e(composer, 6).w();
            o7b.h(percentText, null, dj2.p(theme.a(composer, 6).H(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null), null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, percentStyle, composer, 0, 0, 131066);
            // These calls close the footer row and then the outer column, balancing the two nodes
            // still open.
            composer.S();
            composer.S();
            if (x73.j()) {
                x73.l();
            }
        } else {
            // On the skip path no nodes are opened, so no S() calls are owed.
            composer.B();
        }
        return fpb.a;
    }

    /**
     * The force argument is ignored. OR-ing 1 into changed sets the low bit, which DrainCard
     * passes on as the second argument of D.
     */
    public static fpb DrainCardRecompose(PowerRankActivity.DrainItem item, int changed, u73 composer, int force) {
        DrainCard(item, composer, v69.a(changed | 1));
        return fpb.a;
    }

    private static final void DrainCard(PowerRankActivity.DrainItem item, u73 composer, int changed) {
        int dirty = changed;
        u73 restartComposer = composer.q(-827785098);
        // When bits 1–2 of changed are clear, the item's state is probed. For example, changed = 0
        // gives dirty = 4 if U(item) is true or 2 if false. Then dirty & 3 is 0 or 2, and only 2
        // (item unchanged) sends false to D.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.U(item) ? 4 : 2) | changed;
        }
        if (restartComposer.D((dirty & 3) != 2, dirty & 1)) {
            if (x73.j()) {
                x73.m(-827785098, dirty, -1, "com.valvora.system.batterysaver.activity.DrainCard (PowerRankActivity.kt:165)");
            }
            // The card gets a full-width modifier, 14-unit rounded corners and a colour built by
            // ka2.a.b from the theme's g0(). The lambda from cp2.d carries the body.
            pa2.d(v8a.h(gf7.a_4, 0.0F, 1, null), kg9.c(f74.j(14.0F)),
                    ka2.a.b(h47.a.a(restartComposer, 6).g0(), 0L, 0L, 0L, restartComposer, 24576, 14), null, null,
                    cp2.d(1041482216, true,
                    (j85) (cardScope, cardComposer, cardChanged) -> DrainCardContent(item, (cm2) cardScope, (u73) cardComposer, (Integer) cardChanged),
                    restartComposer, 54), restartComposer,
                    196614, 24);
            if (x73.j()) {
                x73.l();
            }
        } else {
            restartComposer.B();
        }
        // The restart lambda captures the original changed value. It is only registered when y()
        // returns a scope.
        br9 scope = restartComposer.y();
        if (scope != null) {
            scope.a((recomposer, force) -> DrainCardRecompose(item, changed, (u73) recomposer, (Integer) force));
        }
    }

    /**
     * The raw percentage goes to the bar unchanged, so 0.25 fills the same fraction the footer
     * shows as 25.
     */
    private static final float drainProgress(PowerRankActivity.DrainItem item) {
        return item.getPercentage();
    }

    /**
     * ShowDrainCard is the only public entry point; it passes its arguments through untouched.
     */
    public static final void ShowDrainCard(PowerRankActivity.DrainItem item, u73 composer, int changed) {
        DrainCard(item, composer, changed);
    }
}
