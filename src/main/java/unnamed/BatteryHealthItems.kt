package unnamed

import kotlin.Unit

/** The health score card: the score the screen worked out, out of 100, coloured by the report's bands. */
fun BatteryHealthScore(score: Int) {
    val c = u73.cur!!
    val color = if (score >= 85) 0xFF10B981L else if (score >= 60) 0xFFF59E0BL else 0xFFEF4444L
    pa2.d(v8a.h(gf7.a_4), kg9.c(16f), ka2.a.b(h47.a.a().g0())) {
        c.layout(zl2.a(mf1.a.h(), bt0.a_4.g(), c, 0), j88.m(v8a.h(gf7.a_4), 20f)) {
            o7b.h(c.ctx.getString(R.string.health_score), style = h47.a.e(c, 0).A())
            o7b.h(c.ctx.getString(R.string.score_of, score), color = color, style = h47.a.e(c, 0).o())
        }
    }
}

/** The battery readings of the view model, one labelled row each. */
fun BatteryDetails(vm: BatteryViewModel) {
    val c = u73.cur!!
    val rows = listOf(R.string.label_level to vm.level, R.string.label_voltage to vm.voltage, R.string.temperature to vm.temperature,
        R.string.label_capacity to vm.capacity, R.string.label_health to vm.health, R.string.label_status to vm.status,
        R.string.label_technology to vm.technology, R.string.label_power_source to vm.powerSource,
        R.string.label_plugged to vm.charging, R.string.label_present to vm.present)
    c.layout(zl2.a(mf1.a.o(8f), bt0.a_4.k(), c, 0), j88.m(v8a.h(gf7.a_4), 16f)) {
        for ((label, value) in rows) {
            c.layout(vg9.b(mf1.a.g(), bt0.a_4.i(), c, 0), v8a.h(gf7.a_4)) {
                o7b.h(c.ctx.getString(label), yg9.b(zg9.a, gf7.a_4, 1f, true, 0, null), style = h47.a.e(c, 0).c())
                o7b.h(value.value ?: "", weight = v15.b.f(), style = h47.a.e(c, 0).c())
            }
        }
    }
}

/** The button that asks for the battery report. */
fun GenerateReportButton(onClick: () -> Unit) {
    val c = u73.cur!!
    val label = j85 { _, _, _ -> o7b.h(c.ctx.getString(R.string.generate_report), color = 0xFFFFFFFFL, weight = v15.b.f()); null }
    u32.e(r75 { onClick(); null }, v8a.i(v8a.h(gf7.a_4), 50f), true, kg9.c(25f), null, null, null, null, null, label, c, 0, 0)
}
