// Stand-in for the small Kotlin-runtime and library types that unused helpers in package unnamed name
// (a string check, disposable handles, a text layout result, a media source). Nothing in the app
// calls those helpers; these let them compile.
package unnamed

import android.net.Uri

class StringUtils { companion object { @JvmStatic fun isEmpty(s: String?) = s.isNullOrEmpty() } }
interface rfa { fun a() }
interface aa6
interface t54 { fun dispose() }
interface pe2 { fun getParent(): aa6?; fun b(cause: Throwable?): Boolean }
interface ub9
interface t7b { fun l(): Input; fun q(offset: Int): Int; fun y(offset: Int): ub9; fun c(offset: Int): ub9
    interface Input { fun j(): CharSequence } }
class MediaSource(@JvmField val uri: Uri?)
