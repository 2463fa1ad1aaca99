// Stand-in for Jetpack Compose and the Kotlin runtime under the readable names some screens use
// (Composer, Modifier, LazyListScope, Function1, Unit, ...). Each is the same class as its letter-named twin in
// Compose.kt, as a subtype where the two meet in one call (Composer is a u73, ImageVector an xs5, ...).
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import kotlin.Unit as KUnit

class Composer(ctx: Context, root: ViewGroup, content: h85) : u73(ctx, root, content) {
    fun shouldExecute(changed: Boolean, force: Int) = D(changed, force)
    fun skipToGroupEnd() = B()
    fun changed(v: Any?) = U(v)
    fun changed(v: Int) = h(v)
    fun changedInstance(v: Any?) = k(v)
    fun rememberedValue() = f()
    fun updateRememberedValue(v: Any?) = L(v)
    fun startReplaceGroup(key: Int) = V(key)
    fun endReplaceGroup() = K()
    companion object { val empty: Any get() = EMPTY }
}
interface Modifier { companion object : gf7(null, 0, 0f, 0f, null) }
class ComposerKt { companion object {
    @JvmStatic fun isTraceInProgress() = false
    @JvmStatic fun traceEventStart(a: Int, b: Int, c: Int, s: String?) {}
    @JvmStatic fun traceEventEnd() {}
} }
class ComposableLambdaKt { companion object {
    @JvmStatic fun <T> rememberComposableLambda(key: Int, tracked: Boolean, f: Any?, c: Composer?, i: Int): T = cp2.d(key, tracked, f, c, i)
    @JvmStatic fun <T> composableLambdaInstance(key: Int, tracked: Boolean, f: Any?): T = cp2.b(key, tracked, f)
} }
class ComponentActivityKt { companion object {
    @JvmStatic @JvmName("setContent\$default") fun setContent(act: ComponentActivity, parent: Any?, content: Function2, mask: Int, marker: Any?) =
        oo2.b(act, parent, content, mask, marker)
} }
interface ColumnScope : cm2
interface LazyItemScope : kk6
class LazyListScope : no6() {
    fun items(count: Int, key: Function1?, type: Function1?, content: Function4) = a(count, key, type, content)
    companion object {
        @JvmStatic @JvmName("item\$default") fun item(scope: LazyListScope, key: Any?, type: Any?, content: j85, mask: Int, marker: Any?) =
            f(scope, key, type, content, mask, marker)
    }
}
class LazyDslKt { companion object {
    @JvmStatic fun LazyColumn(m: Modifier?, state: Any?, padding: Any?, reverse: Boolean, arrangement: mf1?, align: Any?, fling: Any?, scroll: Boolean,
                              over: Any?, content: Function1, c: Composer, i: Int, j: Int) =
        vh6.c(m as gf7?, state, padding, reverse, arrangement, align, fling, scroll, over, content, c, i, j)
} }
class CardKt { companion object {
    @JvmStatic fun Card(m: gf7?, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: Function3, c: Composer, i: Int, j: Int) =
        pa2.d(m, shape, colors, elevation, border, content, c, i, j)
} }
class TextKt : o7b()
class PaddingKt : j88()
class SizeKt : v8a()
class Dp : f74()
class Color : dj2()
class ColorKt { companion object { @JvmStatic fun Color(argb: Long) = kj2.d(argb) } }
class TextStyle(size: Float, w: Int) : s9b(size, w)
class MaterialTheme : h47() {
    fun getTypography(c: Composer?, i: Int) = e(c, i)
    companion object { @JvmField val INSTANCE = MaterialTheme() }
}
class Arrangement {
    class HorizontalOrVertical(sp: Float) : mf1.f(sp)
    fun o(sp: Float) = HorizontalOrVertical(sp)
    companion object { @JvmField val INSTANCE = Arrangement() }
}
class ImageVector(name: String) : xs5(name)
class Icons { fun getDefault(): Any = gr5.a_4.a(); companion object { @JvmField val INSTANCE = Icons() } }

// Kotlin runtime
class Unit private constructor() { companion object { @JvmField val INSTANCE = Unit() } }
fun interface Function1 : t75
fun interface Function2 : h85
fun interface Function3 : j85
fun interface Function4 : k85
class DefaultConstructorMarker
class hu3
class Intrinsics { companion object { @JvmStatic fun areEqual(a: Any?, b: Any?) = a == b } }
class c66 { companion object { @JvmStatic fun c(a: Any?, b: Any?) = a == b } }
class CollectionsKt { companion object {
    @JvmStatic fun <T> listOf(vararg items: T): List<T> = items.toList()
    @JvmStatic fun <T> emptyList(): List<T> = kotlin.collections.emptyList()
} }
class si2 { companion object { @JvmStatic fun <T> r(items: Array<T>): List<T> = items.toList() } }
class p49 { companion object { @JvmStatic fun e(v: Int, min: Int) = v.coerceAtLeast(min) } }
class nkb(private val first: Any?, private val second: Any?, private val third: Any?) { fun a() = first; fun b() = second; fun c() = third }
class qs4 { companion object { @JvmStatic fun h(file: java.io.File, text: String, cs: java.nio.charset.Charset): KUnit = file.writeText(text, cs) } }
class id2 { companion object { @JvmField val b: java.nio.charset.Charset = Charsets.UTF_8 } }
