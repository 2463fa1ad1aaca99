package com.valvora.system.batterysaver.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Bundle
import com.norbelia.total.ui.compose.AGBack
import com.valvora.system.batterysaver.R
import unnamed.BatteryChargingProtectionCards
import unnamed.eea
import unnamed.f74
import unnamed.gf7
import unnamed.j88
import unnamed.mf1
import unnamed.oda
import unnamed.oo2
import unnamed.t75
import unnamed.u73
import unnamed.v8a
import unnamed.vh6
import unnamed.yk7

/**
 * Charging protection: the live charge state and charging stages, and the charge-limit and smart-protection
 * switches, whose state is kept in the "battery_pref" preferences.
 */
class BatteryChargingProtectionActivity : HiltBatteryChargingActivity() {

    private val charging = eea.i(false, null, 2, null)
    private val level = oda.a(0)
    private val temperature = oda.a(0)

    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            charging.value = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
            level.v(intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / (if (scale > 0) scale else 100))
            temperature.v(intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = getSharedPreferences("battery_pref", MODE_PRIVATE)
        val chargeLimit = eea.i(prefs.getBoolean(KEY_CHARGE_LIMIT, false), null, 2, null)
        val smartProtection = eea.i(prefs.getBoolean(KEY_SMART_PROTECTION, false), null, 2, null)
        fun toggle(state: yk7, key: String) = t75 { on ->
            state.value = on
            prefs.edit().putBoolean(key, on as Boolean).apply()
            null
        }
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))?.let { batteryReceiver.onReceive(this, it) }
        oo2.b(this) {
            AGBack(R.string.charging_protection) {
                vh6.c(j88.o(v8a.f(gf7.a_4), f74.j(16f)), mf1.a.o(f74.j(16f))) {
                    item {
                        BatteryChargingProtectionCards.renderChargingHeroCard(charging.value as Boolean, level.d(), temperature.d() / 10f, u73.cur!!, 0)
                    }
                    item { BatteryChargingProtectionCards.renderChargingStagesCard(charging.value as Boolean, level.d(), u73.cur!!, 0) }
                    item {
                        BatteryChargingProtectionCards.renderProtectionSettingsCard(chargeLimit.value as Boolean, toggle(chargeLimit, KEY_CHARGE_LIMIT),
                            smartProtection.value as Boolean, toggle(smartProtection, KEY_SMART_PROTECTION), u73.cur!!, 0)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(batteryReceiver)
    }

    companion object {
        const val KEY_CHARGE_LIMIT = "charge_limit_enabled"
        const val KEY_SMART_PROTECTION = "smart_protection_enabled"
    }
}
