// Stand-in for androidx.compose.ui.unit's Int.dp: a density-independent length, a plain float here (see unnamed.f74).
package androidx.compose.ui.unit

val Int.dp: Float get() = unnamed.f74.j(toFloat())
