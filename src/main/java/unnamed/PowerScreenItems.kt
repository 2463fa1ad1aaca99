package unnamed

/** Power save mode: the header item above the mode cards and the apply button's label. */
class j33 {
    fun c(): j85 = header
    fun d(): j85 = label

    companion object {
        @JvmField val a = j33()
        private val header = j85 { _, c, _ ->
            o7b.h((c as u73).ctx.getString(R.string.power_mode_header), j88.n(gf7.a_4, 4f, 8f), style = h47.a.e(c, 0).A())
            null
        }
        private val label = j85 { _, c, _ ->
            o7b.h((c as u73).ctx.getString(R.string.apply_mode), color = 0xFFFFFFFFL, weight = v15.b.f())
            null
        }
    }
}

/** Power rank: the line above the drain cards and the note below them. */
object PowerRankComposableSingletons {
    val leadingItem = Function3 { _, c, _ ->
        o7b.h((c as u73).ctx.getString(R.string.power_rank_intro), j88.n(gf7.a_4, 4f, 8f), style = h47.a.e(c, 0).c())
        null
    }
    val trailingItem = Function3 { _, c, _ ->
        o7b.h((c as u73).ctx.getString(R.string.power_rank_note), j88.n(gf7.a_4, 4f, 8f), style = h47.a.e(c, 0).e())
        dga.a(v8a.i(gf7.a_4, 24f))
        null
    }
}

object TopDrainIconKt { @JvmStatic fun getTopDrainIcon(set: Any?) = ImageVector("screen") }
object SecondDrainIconKt { @JvmStatic fun getSecondDrainIcon(set: Any?) = ImageVector("apps") }
object ThirdDrainIconKt { @JvmStatic fun getThirdDrainIcon(set: Any?) = ImageVector("network") }
object FourthDrainIconKt { @JvmStatic fun getFourthDrainIcon(set: Any?) = ImageVector("location") }
