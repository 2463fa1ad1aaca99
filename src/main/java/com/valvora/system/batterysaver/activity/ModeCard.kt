package com.valvora.system.batterysaver.activity

import unnamed.bt0
import unnamed.cr5
import unnamed.dga
import unnamed.dj2
import unnamed.gf7
import unnamed.h47
import unnamed.j85
import unnamed.j88
import unnamed.ka2
import unnamed.kg9
import unnamed.mf1
import unnamed.mg2
import unnamed.o7b
import unnamed.pa2
import unnamed.r75
import unnamed.u73
import unnamed.v15
import unnamed.v8a
import unnamed.vg9
import unnamed.yg9
import unnamed.zg9
import unnamed.zl2

/** One power mode card: icon, title, description and details. The selected card is tinted in the mode's colour. */
fun ModeCard(option: PowerSaveModeActivity.ModeOption, selected: Boolean, onClick: r75, composer: u73, changed: Int) {
    val c = composer
    val accent = option.accentColor
    val colors = ka2.a.b(if (selected) dj2.p(accent, 0.15f, 0f, 0f, 0f, 14, null) else h47.a.a().g0())
    pa2.d(mg2.l(v8a.h(gf7.a_4), true, null, null, null, onClick, 14, null), kg9.c(16f), colors, null, null, j85 { _, _, _ ->
        c.layout(vg9.b(mf1.a.g(), bt0.a_4.i(), c, 0), j88.m(v8a.h(gf7.a_4), 16f)) {
            cr5.d(option.icon, null, v8a.p(gf7.a_4, 32f), accent, c, 0, 0)
            dga.a(v8a.u(gf7.a_4, 12f))
            c.layout(zl2.a(mf1.a.h(), bt0.a_4.k(), c, 0), yg9.b(zg9.a, gf7.a_4, 1f, true, 0, null)) {
                o7b.h(c.ctx.getString(option.titleRes), color = if (selected) accent else 0L, weight = v15.b.f())
                o7b.h(c.ctx.getString(option.descRes), style = h47.a.e(c, 0).e())
                for (detail in option.details) o7b.h("\u2022 " + c.ctx.getString(detail as Int), style = h47.a.e(c, 0).w())
            }
        }
        null
    }, c, 0, 0)
}
