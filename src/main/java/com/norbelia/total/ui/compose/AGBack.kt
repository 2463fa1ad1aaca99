package com.norbelia.total.ui.compose

import android.app.Activity
import unnamed.bt0
import unnamed.dga
import unnamed.gf7
import unnamed.h47
import unnamed.j85
import unnamed.j88
import unnamed.mf1
import unnamed.mg2
import unnamed.o7b
import unnamed.r75
import unnamed.u73
import unnamed.v15
import unnamed.v8a
import unnamed.vg9
import unnamed.zl2

/** Screen scaffold: a bar with a back arrow that closes the screen and the title, then the content below. */
fun AGBack(titleRes: Int, p2: Any?, p3: Any?, p4: Boolean, p5: Any?, content: j85, p7: Any?, p8: Any?, p9: Any?, p10: Boolean,
           composer: u73, changed: Int, defaults: Int) {
    val c = composer
    c.layout(zl2.a(mf1.a.h(), bt0.a_4.k(), c, 0), v8a.f(gf7.a_4)) {
        c.layout(vg9.b(mf1.a.g(), bt0.a_4.i(), c, 0), j88.n(v8a.h(gf7.a_4), 16f, 12f)) {
            val back = r75 { (c.ctx as? Activity)?.finish(); null }
            o7b.h("\u2190", j88.n(mg2.l(gf7.a_4, true, null, null, null, back, 14, null), 8f, 0f), weight = v15.b.a(), style = h47.a.e(c, 0).y())
            dga.a(v8a.u(gf7.a_4, 8f))
            o7b.h(c.ctx.getString(titleRes), weight = v15.b.f(), style = h47.a.e(c, 0).y())
        }
        content.invoke(u73.COLUMN, c, 0)
    }
}

fun AGBack(titleRes: Int, content: () -> Unit) =
    AGBack(titleRes, null, null, false, null, j85 { _, _, _ -> content(); null }, null, null, null, false, u73.cur!!, 0, 0)
