// Stand-in for Jetpack Compose (runtime, foundation, ui, material3, material-icons, activity-compose) under the
// letter names the screens call (u73 Composer, gf7 Modifier, o7b Text, vh6 LazyColumn, ...).
// It runs the composition for real: groups, remembered slots in call order, states whose writes recompose,
// DisposableEffect with its dispose, LocalContext and string resources. In place of Compose's renderer it
// builds plain Android views (Column/Row -> LinearLayout, Box -> FrameLayout, LazyColumn -> ScrollView, Text ->
// TextView, Card/Surface -> framed layout, Button/clickable -> click listeners, Switch -> Switch,
// LinearProgressIndicator -> ProgressBar, Icon -> a plain shape). A recomposition reruns the whole content and
// reuses the views it finds at the same place.
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.Unit

internal val EMPTY = Any()

fun interface r75 { fun invoke(): Any? }
fun interface t75 { fun invoke(p1: Any?): Any? }
fun interface h85 { fun invoke(p1: Any?, p2: Any?): Any? }
fun interface j85 { fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? }
fun interface k85 { fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? }
class fpb private constructor() { companion object { @JvmField val a = fpb() } }
interface br9 { fun a(block: h85) }
interface z83
interface q54 { fun dispose() }
class r54 { companion object { @JvmField val a = r54() } }
interface cm2
interface kk6
class dm2 : cm2 { companion object { @JvmField val a = dm2() } }
class zg9 { companion object { @JvmField val a = zg9() } }
class a02 { companion object { @JvmField val a = a02() } }

/** Composer: the slot table, the view builder and the recomposition of one setContent. */
open class u73(@JvmField val ctx: Context, private val root: ViewGroup, private val content: h85) {
    class a { fun a(): Any = EMPTY }
    private class G { val kids = HashMap<Long, G>(); val slots = ArrayList<Any?>(); var pos = 0; val seen = HashMap<Int, Int>(); var pass = 0 }
    private class Fr(val vg: ViewGroup, val grav: Int) { var i = 0 }
    private class Eff(val key: Any?, val fx: t75) { var res: q54? = null; var pass = 0 }
    private var pass = 0
    private val rootG = G()
    private val gs = ArrayList<G>()
    private val frames = ArrayList<Fr>()
    private val depth = ArrayList<Int>()
    private val effs = ArrayList<Eff>()
    private val pending = ArrayList<Eff>()
    private var alive = true
    private var sched = false
    @JvmField var node: g73? = null

    fun start() { live.add(this); compose() }
    fun dispose() { alive = false; live.remove(this); for (e in effs) e.res?.dispose(); effs.clear() }
    fun schedule() { if (alive && !sched) { sched = true; Handler(Looper.getMainLooper()).post { sched = false; if (alive) compose() } } }

    private fun compose() {
        pass++
        val prev = cur
        cur = this
        gs.clear(); gs.add(rootG); rootG.pos = 0; rootG.seen.clear()
        frames.clear(); depth.clear(); push(root, 0)
        try { content.invoke(this, 1) } finally { cur = prev }
        pop()
        effs.filter { it.pass != pass }.forEach { it.res?.dispose(); effs.remove(it) }
        val run = ArrayList(pending); pending.clear()
        for (e in run) e.res = e.fx.invoke(r54.a) as q54?
    }

    // groups and slots
    private fun group(key: Int) {
        val p = gs.last()
        val n = (p.seen[key] ?: 0) + 1
        p.seen[key] = n
        val id = (key.toLong() shl 32) + n
        // a group skipped by the previous pass starts empty again
        val g = p.kids[id]?.takeIf { it.pass == pass - 1 } ?: G().also { p.kids[id] = it }
        g.pass = pass; g.pos = 0; g.seen.clear()
        gs.add(g)
    }
    private fun endGroup() { gs.removeAt(gs.size - 1) }
    fun q(key: Int): u73 { group(key); return this }
    fun y(): br9? { endGroup(); return null }
    fun V(key: Int) = group(key)
    fun K() = endGroup()
    fun D(changed: Boolean, force: Int) = true
    fun B() {}
    fun f(): Any? { val g = gs.last(); if (g.pos == g.slots.size) g.slots.add(EMPTY); return g.slots[g.pos++] }
    fun L(v: Any?) { val g = gs.last(); g.slots[g.pos - 1] = v }
    private fun ch(v: Any?, same: Boolean): Boolean {
        val o = f()
        if (o !== EMPTY && (o === v || !same && o == v)) return false
        L(v); return true
    }
    fun U(v: Any?) = ch(v, false)
    fun k(v: Any?) = ch(v, true)
    fun h(v: Int) = ch(v, false)
    fun c(v: Boolean) = ch(v, false)
    fun g(v: Float) = ch(v, false)
    fun i(v: Long) = ch(v, false)
    fun A(local: Any?): Any? = ctx
    fun H(): z83? = null
    fun v(): Any = this
    fun s() {}
    fun n() = true
    fun l(factory: r75) { node = factory.invoke() as g73 }
    fun J() {}
    fun S() = close()

    internal fun effect(key: Any?, fx: t75) {
        var e = f() as? Eff
        if (e == null || e.key != key) {
            e?.let { it.res?.dispose(); effs.remove(it) }
            e = Eff(key, fx); L(e); effs.add(e); pending.add(e)
        }
        e.pass = pass
    }

    // views
    fun px(dp: Float) = (dp * ctx.resources.displayMetrics.density + 0.5f).toInt()
    fun push(vg: ViewGroup, grav: Int) { frames.add(Fr(vg, grav)) }
    fun pop() {
        val fr = frames.removeAt(frames.size - 1)
        if (fr.vg.childCount > fr.i) fr.vg.removeViews(fr.i, fr.vg.childCount - fr.i)
    }
    fun <V : View> emit(cls: Class<V>, m: gf7?, make: (Context) -> V = { cls.getConstructor(Context::class.java).newInstance(it) }): V {
        val fr = frames.last()
        var v = if (fr.i < fr.vg.childCount) fr.vg.getChildAt(fr.i) else null
        if (v == null || v.javaClass != cls) { v = make(ctx); fr.vg.addView(v, fr.i) }
        fr.i++
        val wrap = if (cls == View::class.java) 0 else -2 // a spacer is as big as its modifier says
        var w = wrap; var h = wrap; var wt = 0f; var ph = 0f; var pv = 0f; var bg: Long? = null; var shape: kg9? = null; var click: r75? = null
        var e = m
        while (e != null) {
            when (e.k) {
                gf7.PAD -> { ph += e.x; pv += e.y }
                gf7.W -> w = if (e.x < 0) -1 else px(e.x)
                gf7.H -> h = if (e.x < 0) -1 else px(e.x)
                gf7.WEIGHT -> wt = e.x
                gf7.BG -> { bg = e.o as Long; if (shape == null) shape = e.o2 as kg9? }
                gf7.CLIP -> shape = e.o as kg9?
                gf7.CLICK -> click = e.o as r75
            }
            e = e.prev
        }
        v.setPadding(px(ph), px(pv), px(ph), px(pv))
        v.background = bg?.let { shapeOf(it, shape) }
        v.setOnClickListener(click?.let { c -> View.OnClickListener { c.invoke() } })
        v.isClickable = click != null
        v.layoutParams = if (fr.vg is LinearLayout) LinearLayout.LayoutParams(w, h, wt) else FrameLayout.LayoutParams(w, h, fr.grav)
        @Suppress("UNCHECKED_CAST") return v as V
    }
    fun shapeOf(color: Long, shape: kg9?) = GradientDrawable().apply {
        setColor(color.toInt())
        if (shape != null && shape.r < 0) this.shape = GradientDrawable.OVAL else if (shape != null) cornerRadius = px(shape.r).toFloat()
    }
    fun linear(m: gf7?, orientation: Int, grav: Int, sp: Float): LinearLayout {
        val l = emit(LinearLayout::class.java, m)
        l.orientation = orientation; l.gravity = grav
        l.dividerDrawable = GradientDrawable().apply { setSize(px(sp), px(sp)) }
        l.showDividers = if (sp > 0) LinearLayout.SHOW_DIVIDER_MIDDLE else LinearLayout.SHOW_DIVIDER_NONE
        return l
    }
    /** Opens a Column, Row or Box node; S() closes it. */
    fun open(p: x57, m: gf7?) {
        var n = 1
        var mod = m
        if (m?.has(gf7.SCROLL) == true) { push(emit(HorizontalScrollView::class.java, m), 0); n++; mod = null }
        if (p.kind == 2) push(emit(FrameLayout::class.java, mod), p.grav) else push(linear(mod, p.kind, p.grav, p.sp), 0)
        depth.add(n)
    }
    fun close() { repeat(depth.removeAt(depth.size - 1)) { pop() } }
    fun layout(p: x57, m: gf7?, body: () -> Unit) { open(p, m); body(); close() }
    fun lazy(m: gf7?, arr: mf1?, scope: no6) {
        push(emit(ScrollView::class.java, m), 0)
        push(linear(v8a.h(gf7.a_4), LinearLayout.VERTICAL, 0, arr?.sp ?: 0f), 0)
        var key = 0
        for (item in scope.items) {
            if (item is j85) { group(key++); item.invoke(ITEM, this, 0); endGroup() }
            else for (i in 0 until (item as no6.Many).n) { group(key++); item.c.invoke(ITEM, i, this, 0); endGroup() }
        }
        pop(); pop()
    }

    companion object {
        @JvmField val a_4 = a()
        @JvmStatic var cur: u73? = null
        private val live = ArrayList<u73>()
        @JvmField val ITEM: kk6 = object : LazyItemScope {}
        @JvmField val COLUMN: cm2 = object : ColumnScope {}
        /** A state write: every live composition recomposes on the main thread. */
        @JvmStatic fun invalidate() { for (c in live.toList()) c.schedule() }
    }
}

class x73 { companion object { @JvmStatic fun j() = false; @JvmStatic fun m(a: Int, b: Int, c: Int, s: String?) {}; @JvmStatic fun l() {} } }
class v69 { companion object { @JvmStatic fun a(i: Int) = i } }
class t53 { companion object { @JvmStatic fun b(c: u73?, i: Int) = 0L; @JvmStatic fun d() {} } }
class t73 { companion object { @JvmStatic fun f(c: u73?, m: gf7?) = m } }
class hqb { companion object {
    @JvmStatic fun b(c: u73) = c
    @JvmStatic fun e(c: u73, v: Any?, set: h85) { set.invoke(c.node, v) }
    @JvmStatic fun d(c: u73, block: t75) { block.invoke(c.node) }
} }
class cp2 { companion object {
    @Suppress("UNCHECKED_CAST") @JvmStatic fun <T> d(key: Int, tracked: Boolean, f: Any?, c: u73?, i: Int): T = f as T
    @Suppress("UNCHECKED_CAST") @JvmStatic fun <T> b(key: Int, tracked: Boolean, f: Any?): T = f as T
} }

/** A layout node: the measure policy decides the view, the modifier setter opens it. */
class g73 {
    @JvmField var p: x57? = null
    class a {
        fun k() = r75 { g73() }
        fun m() = h85 { n, v -> (n as g73).p = v as x57; null }
        fun o() = h85 { _, _ -> null }
        fun l() = h85 { _, _ -> null }
        fun j() = t75 { null }
        fun n() = h85 { n, v -> u73.cur!!.open((n as g73).p!!, v as gf7?); null }
    }
    companion object { @JvmField val u = a() }
}
class x57(@JvmField val kind: Int, @JvmField val grav: Int, @JvmField val sp: Float)
class zl2 { companion object { @JvmStatic fun a(v: mf1, h: bt0, c: u73?, i: Int) = x57(LinearLayout.VERTICAL, v.g or h.g, v.sp) } }
class vg9 { companion object { @JvmStatic fun b(h: mf1, v: bt0, c: u73?, i: Int) = x57(LinearLayout.HORIZONTAL, h.g or v.g, h.sp) } }
class uz1 { companion object {
    @JvmStatic fun h(a: bt0, propagate: Boolean) = x57(2, a.g, 0f)
    @JvmStatic fun b(m: gf7?, c: u73, i: Int) { c.emit(View::class.java, m) }
} }

// state and effects
interface uj7 { fun d(): Int; fun v(x: Int) }
interface yk7 { var value: Any? }
class St(v: Any?) : uj7, yk7 {
    override var value: Any? = v
        set(x) { if (x != field) { field = x; u73.invalidate() } }
    override fun d() = value as Int
    override fun v(x: Int) { value = x }
}
class oda { companion object { @JvmStatic fun a(v: Int): uj7 = St(v) } }
class eea { companion object { @JvmStatic fun i(v: Any?, policy: Any?, mask: Int, marker: Any?): yk7 = St(v) } }
class re4 { companion object { @JvmStatic fun b(key: Any?, effect: t75, c: u73, i: Int) = c.effect(key, effect) } }
class oz0 { val current: Context get() = u73.cur!!.ctx
    companion object { private val local = oz0(); @JvmStatic fun h() = local } }
class ema { companion object {
    @JvmStatic fun a(id: Int, c: u73, i: Int): String = c.ctx.getString(id)
    @JvmStatic fun b(id: Int, args: Array<Any?>, c: u73, i: Int): String = c.ctx.getString(id, *args)
} }
class oo2 { companion object {
    /** setContent: composes now, recomposes on state writes, disposes with the activity. */
    @JvmStatic fun b(act: ComponentActivity, parent: Any?, content: h85, mask: Int, marker: Any?) {
        val root = FrameLayout(act)
        act.setContentView(root)
        val c = Composer(act, root, content)
        act.lifecycle.addObserver(LifecycleEventObserver { _, e -> if (e == Lifecycle.Event.ON_DESTROY) c.dispose() })
        c.start()
    }
    @JvmStatic fun b(act: ComponentActivity, content: () -> Unit) = b(act, null, h85 { _, _ -> content(); null }, 1, null)
} }

// modifiers
open class gf7(@JvmField val prev: gf7?, @JvmField val k: Int, @JvmField val x: Float, @JvmField val y: Float, @JvmField val o: Any?, @JvmField val o2: Any? = null) : Modifier {
    class a : gf7(null, 0, 0f, 0f, null)
    fun has(kind: Int): Boolean = k == kind || prev?.has(kind) == true
    companion object {
        const val PAD = 1; const val W = 2; const val H = 3; const val WEIGHT = 4; const val BG = 5; const val CLIP = 6; const val CLICK = 7; const val SCROLL = 8
        @JvmField val a_4 = a()
        fun of(m: Any?, k: Int, x: Float = 0f, y: Float = 0f, o: Any? = null, o2: Any? = null) = gf7(m as gf7?, k, x, y, o, o2)
    }
}
open class j88 { companion object {
    @JvmStatic fun m(m: gf7?, all: Float) = gf7.of(m, gf7.PAD, all, all)
    @JvmStatic fun n(m: gf7?, h: Float, v: Float) = gf7.of(m, gf7.PAD, h, v)
    @JvmStatic fun o(m: gf7?, h: Float, v: Float, mask: Int, marker: Any?) = gf7.of(m, gf7.PAD, if (mask and 1 != 0) 0f else h, if (mask and 2 != 0) 0f else v)
    @JvmStatic fun o(m: gf7?, h: Float) = n(m, h, 0f)
} }
open class v8a { companion object {
    @JvmStatic fun f(m: gf7?, fraction: Float, mask: Int, marker: Any?) = gf7.of(gf7.of(m, gf7.W, -1f), gf7.H, -1f)
    @JvmStatic fun f(m: gf7?) = f(m, 1f, 1, null)
    @JvmStatic fun h(m: gf7?, fraction: Float, mask: Int, marker: Any?) = gf7.of(m, gf7.W, -1f)
    @JvmStatic fun h(m: gf7?) = h(m, 1f, 1, null)
    @JvmStatic fun i(m: gf7?, dp: Float) = gf7.of(m, gf7.H, dp)
    @JvmStatic fun u(m: gf7?, dp: Float) = gf7.of(m, gf7.W, dp)
    @JvmStatic fun p(m: gf7?, dp: Float) = gf7.of(gf7.of(m, gf7.W, dp), gf7.H, dp)
} }
class yg9 { companion object { @JvmStatic fun b(s: zg9?, m: gf7?, weight: Float, fill: Boolean, mask: Int, marker: Any?) = gf7.of(gf7.of(m, gf7.WEIGHT, weight), gf7.W, 0f) } }
class nn1 { companion object { @JvmStatic fun d(m: gf7?, color: Long, shape: Any?, mask: Int, marker: Any?) = gf7.of(m, gf7.BG, o = color, o2 = shape) } }
class wg2 { companion object { @JvmStatic fun a(m: gf7?, shape: Any?) = gf7.of(m, gf7.CLIP, o = shape) } }
class mg2 { companion object { @JvmStatic fun l(m: gf7?, enabled: Boolean, label: Any?, role: Any?, p5: Any?, onClick: r75, mask: Int, marker: Any?) = gf7.of(m, gf7.CLICK, o = onClick) } }
class ur9 { companion object {
    @JvmStatic fun c(m: gf7?, state: Any?, enabled: Boolean, fling: Any?, reverse: Boolean, mask: Int, marker: Any?) = gf7.of(m, gf7.SCROLL)
    @JvmStatic fun d(initial: Int, c: u73?, i: Int, j: Int): Any = initial
} }
class kg9(@JvmField val r: Float) { companion object { @JvmStatic fun c(dp: Float) = kg9(dp); @JvmStatic fun f() = kg9(-1f) } }
open class f74 { companion object { @JvmStatic fun j(v: Float) = v } }
class fab { companion object { @JvmStatic fun f(sp: Int) = sp.toLong() } }

// arrangement and alignment, as gravity
open class mf1(@JvmField val sp: Float, @JvmField val g: Int) {
    open class n(sp: Float, g: Int) : mf1(sp, g)
    open class f(sp: Float) : n(sp, 0)
    fun h(): n = n(0f, Gravity.TOP)
    fun g(): mf1 = mf1(0f, Gravity.START)
    fun c(): mf1 = mf1(0f, Gravity.CENTER_HORIZONTAL)
    fun d(): mf1 = mf1(0f, Gravity.START)
    fun o(sp: Float): f = f(sp)
    companion object { @JvmField val a = mf1(0f, 0) }
}
open class bt0(@JvmField val g: Int) {
    class b(g: Int) : bt0(g)
    class c(g: Int) : bt0(g)
    class a {
        fun k() = b(Gravity.START); fun g() = b(Gravity.CENTER_HORIZONTAL)
        fun i() = c(Gravity.CENTER_VERTICAL); fun l() = c(Gravity.CENTER_VERTICAL)
        fun e() = bt0(Gravity.CENTER); fun o() = bt0(Gravity.CENTER)
    }
    companion object { @JvmField val a_4 = a() }
}

// colour (plain ARGB in a long), theme, text style
open class dj2 {
    class a { fun h() = 0L; fun d() = 0xFF808080L }
    companion object {
        @JvmField val b = a()
        @JvmStatic fun p(c: Long, alpha: Float, r: Float, g: Float, b: Float, mask: Int, marker: Any?) = ((alpha * 255).toLong() shl 24) or (c and 0xFFFFFFL)
        @JvmStatic fun r(a: Long, b: Long) = a == b
        @JvmStatic fun x(c: Long) = c.hashCode()
        @JvmStatic fun y(c: Long) = "Color(#" + java.lang.Long.toHexString(c) + ")"
    }
}
class kj2 { companion object { @JvmStatic fun d(argb: Long) = argb } }
class Colors(@JvmField val c: Long)
class ka2 {
    fun b(container: Long, content: Long, dc: Long, dcc: Long, c: u73?, i: Int, j: Int) = Colors(container)
    fun b(container: Long) = Colors(container)
    companion object { @JvmField val a = ka2() }
}
class h32 {
    fun b(container: Long, content: Long, dc: Long, dcc: Long, c: u73?, i: Int, j: Int) = Colors(container)
    companion object { @JvmField val a = h32() }
}
open class s9b(@JvmField val size: Float, @JvmField val w: Int)
class v15(@JvmField val w: Int) {
    class a { fun a() = v15(700); fun d() = v15(500); fun e() = v15(400); fun f() = v15(600) }
    companion object { @JvmField val b = a() }
}
object Scheme { fun g0() = 0xFFF3EFF7L; fun H() = 0xFF1C1B1FL; fun G() = 0xFF49454FL; fun X() = 0xFFE8DEF8L; fun O() = 0xFF6750A4L }
object Typo {
    fun o() = TextStyle(32f, 700); fun y() = TextStyle(20f, 600); fun A() = TextStyle(16f, 500)
    fun a() = TextStyle(15f, 500); fun c() = TextStyle(14f, 400); fun e() = TextStyle(13f, 400); fun w() = TextStyle(12f, 500)
}
open class h47 {
    fun a(c: u73?, i: Int) = Scheme
    fun a() = Scheme
    fun e(c: u73?, i: Int) = Typo
    companion object { @JvmField val a = h47() }
}

// components
open class o7b { companion object {
    @JvmStatic fun h(text: String?, m: gf7?, color: Long, p4: Any?, size: Long, p6: Any?, weight: v15?, p8: Any?, p9: Long, p10: Any?, p11: Any?,
                     p12: Long, p13: Int, p14: Boolean, p15: Int, p16: Int, p17: t75?, style: s9b?, c: u73, i: Int, j: Int, k: Int) {
        val t = c.emit(TextView::class.java, m)
        t.text = text
        t.setTextColor((if (color != 0L) color else Scheme.H()).toInt())
        t.textSize = if (size != 0L) size.toFloat() else style?.size ?: 14f
        t.setTypeface(null, if ((weight?.w ?: style?.w ?: 400) >= 600) Typeface.BOLD else Typeface.NORMAL)
    }
    fun h(text: String, modifier: gf7? = null, color: Long = 0L, weight: v15? = null, style: s9b? = null) =
        h(text, modifier, color, null, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, u73.cur!!, 0, 0, 0)
} }
class cr5 { companion object {
    @JvmStatic fun d(icon: xs5?, desc: String?, m: gf7?, tint: Long, c: u73, i: Int, j: Int) {
        c.emit(View::class.java, m).background = c.shapeOf(tint, kg9(4f))
    }
} }
class dga { companion object {
    @JvmStatic fun a(modifier: gf7?, c: u73, i: Int) { c.emit(View::class.java, modifier) }
    @JvmStatic fun a(modifier: gf7?) = a(modifier, u73.cur!!, 0)
} }
class pa2 { companion object {
    @JvmStatic fun d(m: gf7?, shape: Any?, colors: Any?, elevation: Any?, border: Any?, content: j85, c: u73, i: Int, j: Int) {
        val v = c.linear(m, LinearLayout.VERTICAL, 0, 0f)
        v.background = c.shapeOf((colors as? Colors)?.c ?: Scheme.g0(), shape as? kg9 ?: kg9(12f)).apply { setStroke(1, 0x22000000) }
        c.push(v, 0); content.invoke(u73.COLUMN, c, 0); c.pop()
    }
    @JvmStatic fun d(modifier: gf7?, shape: Any? = null, colors: Any? = null, content: () -> Unit) =
        d(modifier, shape, colors, null, null, j85 { _, _, _ -> content(); null }, u73.cur!!, 0, 0)
} }
class jqa { companion object {
    @JvmStatic fun b(m: gf7?, shape: Any?, color: Long, contentColor: Long, tonal: Float, shadow: Float, border: Any?, content: h85, c: u73, i: Int, j: Int) {
        val v = c.emit(FrameLayout::class.java, m)
        v.background = c.shapeOf(color, shape as? kg9)
        c.push(v, 0); content.invoke(c, 0); c.pop()
    }
} }
class u32 { companion object {
    @JvmStatic fun e(onClick: r75, m: gf7?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, padding: Any?, source: Any?,
                     content: j85, c: u73, i: Int, j: Int) {
        val v = c.linear(m, LinearLayout.HORIZONTAL, Gravity.CENTER, 0f)
        v.background = c.shapeOf((colors as? Colors)?.c ?: Scheme.O(), shape as? kg9 ?: kg9(20f))
        v.setOnClickListener { onClick.invoke() }
        c.push(v, 0); content.invoke(zg9.a, c, 0); c.pop()
    }
} }
class rra { companion object {
    @JvmStatic fun c(checked: Boolean, onChange: t75?, m: gf7?, thumb: Any?, enabled: Boolean, colors: Any?, source: Any?, c: u73, i: Int, j: Int) {
        val s = c.emit(Switch::class.java, m)
        s.setOnCheckedChangeListener(null)
        s.isChecked = checked
        s.isEnabled = onChange != null
        s.isClickable = true
        s.setOnCheckedChangeListener { _, b -> onChange?.invoke(b) }
    }
} }
class ow8 { companion object {
    @JvmStatic fun k(progress: r75, m: gf7?, color: Long, track: Long, cap: Int, gap: Float, stop: t75?, c: u73, i: Int, j: Int) {
        val p = c.emit(ProgressBar::class.java, m) { ProgressBar(it, null, android.R.attr.progressBarStyleHorizontal) }
        p.max = 1000
        p.progress = ((progress.invoke() as Number).toFloat() * 1000).toInt()
        p.progressTintList = ColorStateList.valueOf(color.toInt())
    }
} }

// lazy list
open class no6 {
    class Many(@JvmField val n: Int, @JvmField val c: k85)
    @JvmField val items = ArrayList<Any>()
    fun a(count: Int, key: t75?, type: t75?, content: k85) { items.add(Many(count, content)) }
    fun item(content: (kk6) -> Unit) { items.add(j85 { s, _, _ -> content(s as kk6); null }) }
    companion object { @JvmStatic fun f(scope: no6, key: Any?, type: Any?, content: j85, mask: Int, marker: Any?) { scope.items.add(content) } }
}
class vh6 { companion object {
    @JvmStatic fun c(m: gf7?, state: Any?, padding: Any?, reverse: Boolean, arrangement: mf1?, align: Any?, fling: Any?, scroll: Boolean, over: Any?,
                     content: t75, c: u73, i: Int, j: Int) {
        val scope = LazyListScope()
        content.invoke(scope)
        c.lazy(m, arrangement, scope)
    }
    @JvmStatic fun c(modifier: gf7? = null, verticalArrangement: mf1? = null, content: no6.() -> Unit) =
        c(modifier, null, null, false, verticalArrangement, null, null, true, null, t75 { content(it as no6); null }, u73.cur!!, 0, 0)
} }

// icons: each getter gives a named placeholder
open class xs5(@JvmField val name: String) { override fun toString() = name }
class gr5 { fun a(): Any = this; companion object { @JvmField val a_4 = gr5() } }
class fr5 { companion object { @JvmField val a = fr5() } }
class zl5 { companion object { @JvmStatic fun a(set: Any?) = xs5("health") } }
class qs1 { companion object { @JvmStatic fun a(set: Any?) = xs5("shield") } }
class lz8 { companion object { @JvmStatic fun a(set: Any?) = xs5("rank") } }
class wga { companion object { @JvmStatic fun a(set: Any?) = xs5("eco") } }
class lr6 { companion object { @JvmStatic fun a(set: Any?) = xs5("tips") } }
class ng1 { companion object { @JvmStatic fun a(set: Any?) = xs5("arrow") } }
class ey1 { companion object { @JvmStatic fun a(set: Any?) = xs5("charging") } }
class vu1 { companion object { @JvmStatic fun a(set: Any?) = xs5("saver") } }
class lt9 { companion object { @JvmStatic fun a(set: Any?) = xs5("limit") } }
class yab { companion object { @JvmStatic fun a(set: Any?) = xs5("thermometer") } }
