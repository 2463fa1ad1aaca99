package unnamed

/** The home list's fixed item: the heading over the feature cards. */
class g23 {
    fun b(): j85 = heading

    companion object {
        @JvmField val a = g23()
        private val heading = j85 { _, c, _ ->
            o7b.h((c as u73).ctx.getString(R.string.main_tools), j88.n(gf7.a_4, 4f, 4f), weight = v15.b.f(), style = h47.a.e(c, 0).A())
            null
        }
    }
}
