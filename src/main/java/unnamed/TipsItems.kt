package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/** The battery maintenance tips, from the app's resources. */
class MaintenanceTipsViewModel(app: Application) : AndroidViewModel(app) {
    val tips = MutableLiveData(app.resources.getStringArray(R.array.maintenance_tips).toList())

    companion object { const val `$stable` = 0 }
}

/** The header card of the tips screen: its heading and how many tips follow. */
object MaintenanceTipsHeaderKt {
    @JvmStatic
    fun MaintenanceTipsHeader(vm: MaintenanceTipsViewModel, composer: Composer, changed: Int) {
        val c = composer
        pa2.d(v8a.h(gf7.a_4), kg9.c(16f), ka2.a.b(dj2.p(0xFFEC4899L, 0.15f, 0f, 0f, 0f, 14, null))) {
            c.layout(zl2.a(mf1.a.h(), bt0.a_4.k(), c, 0), j88.m(v8a.h(gf7.a_4), 16f)) {
                o7b.h(c.ctx.getString(R.string.tips_header), weight = v15.b.f(), style = h47.a.e(c, 0).A())
                o7b.h(c.ctx.getString(R.string.tips_count, vm.tips.value?.size ?: 0), style = h47.a.e(c, 0).e())
            }
        }
    }
}

/** The tips list's first item: a gap above the header. */
object TipsComposableSingletons {
    val leadingItem = Function3 { _, _, _ -> dga.a(v8a.i(gf7.a_4, 8f)); null }
}
