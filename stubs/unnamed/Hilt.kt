// Stand-in for the Hilt (Dagger) internals the generated activity bases call under letter names: the
// component manager, the injectors, the view-model factory hook. The screens inject nothing, so the
// component's injectors have nothing to set; view models come from the real ViewModelProvider.
package unnamed

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.lifecycle.ViewModelProvider
import com.valvora.system.batterysaver.activity.BatteryChargingProtectionActivity
import com.valvora.system.batterysaver.activity.BatteryHealthCheckActivity
import com.valvora.system.batterysaver.activity.BatteryMaintenanceTipsActivity
import com.valvora.system.batterysaver.activity.PowerRankActivity
import com.valvora.system.batterysaver.activity.PowerSaveModeActivity

interface ja5 { fun generatedComponent(): Any }
interface m18 : OnContextAvailableListener
interface it1 { fun i(a: BatteryChargingProtectionActivity) }
interface zt1 { fun h(a: BatteryHealthCheckActivity) }
interface gu1 { fun f(a: BatteryMaintenanceTipsActivity) }
interface nr8 { fun e(a: PowerRankActivity) }
interface wr8 { fun b(a: PowerSaveModeActivity) }
object ActivityComponent : it1, zt1, gu1, nr8, wr8 {
    override fun i(a: BatteryChargingProtectionActivity) {}
    override fun h(a: BatteryHealthCheckActivity) {}
    override fun f(a: BatteryMaintenanceTipsActivity) {}
    override fun e(a: PowerRankActivity) {}
    override fun b(a: PowerSaveModeActivity) {}
}
class to0(activity: Activity) {
    fun generatedComponent(): Any = ActivityComponent
    fun c() {}
    fun a() {}
}
class nz3 { companion object { @JvmStatic fun a(a: ComponentActivity, f: ViewModelProvider.Factory) = f } }
class tpb { companion object { @Suppress("UNCHECKED_CAST") @JvmStatic fun <T> a(o: Any): T = o as T } }
