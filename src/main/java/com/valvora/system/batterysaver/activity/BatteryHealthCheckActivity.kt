/*
 * Shows a battery health screen backed by a BatteryViewModel, which battery and power broadcasts
 * update while the activity is resumed. During composition, the first list item turns the view
 * model's health text into a score. The report button reads that same captured score along with
 * the other view model values. The report is written only through AGVipUtils.vipFunction, whose
 * nextEvent callback builds BatteryDiagnosticData, asks BatteryReportWriter for a file and shows a
 * success or failure toast.
 */
package com.valvora.system.batterysaver.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.ui.unit.dp
import com.norbelia.total.ui.compose.AGBack
import com.norbelia.total.utils.AGVipUtils
import unnamed.BatteryDetails
import unnamed.BatteryHealthScore
import unnamed.BatteryReportWriter
import unnamed.BatteryViewModel
import unnamed.GenerateReportButton
import unnamed.R
import shared.util.ToastHelper
import unnamed.dga
import unnamed.gf7
import unnamed.h47
import unnamed.j88
import unnamed.ka2
import unnamed.kg9
import unnamed.mf1
import unnamed.oo2
import unnamed.oz0
import unnamed.pa2
import unnamed.v8a
import unnamed.vh6

/**
 * 电池健康检查页面，提供诊断报告生成功能。
 */
class BatteryHealthCheckActivity : HiltBatteryHealthCheckActivity() {

    val viewModel: BatteryViewModel by viewModels()

    /**
     * Forwards every received intent to the view model; a null intent is dropped, so the shown
     * readings keep their last values.
     */
    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                viewModel.updateFromIntent(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        oo2.b(this) {
            val currentContext = oz0.h().current
            // Starts at 88 and is overwritten each time the first item composes; the report
            // callback reads this variable, so a report carries the score last shown, or 88 if the
            // first item has not composed yet.
            var score = 88
            AGBack(R.string.battery_health_check, content = {
                vh6.c(
                    modifier = j88.o(v8a.f(gf7.a_4), 16.dp),
                    verticalArrangement = mf1.a.o(16.dp),
                ) {
                    item {
                        dga.a(
                            modifier = (v8a.i(gf7.a_4, 8.dp))
                        )
                        // The elvis turns a null health into an empty string, which matches no
                        // branch below and falls through to 88.
                        val health: String? = viewModel.health.value ?: ""
                        val healthGood = getString(R.string.health_good)
                        val healthOverheat = getString(R.string.health_overheat)
                        val healthDead = getString(R.string.health_dead)

                        // 根据健康状态估算评分
                        score = when {
                            // Because && binds tighter than ||, a branch matches when its
                            // localized label is non-empty and contained in health, or when health
                            // equals the English word ignoring case; branches are tried in order,
                            // so a value matching two labels gets the earlier score, e.g.
                            // "Overheat" fails Good and yields 65.
                            healthGood.isNotEmpty() && health?.contains(healthGood) == true || health.equals(
                                "Good",
                                ignoreCase = true
                            ) -> 95

                            healthOverheat.isNotEmpty() && health?.contains(healthOverheat) == true || health.equals(
                                "Overheat",
                                ignoreCase = true
                            ) -> 65

                            healthDead.isNotEmpty() && health?.contains(healthDead) == true || health.equals(
                                "Dead",
                                ignoreCase = true
                            ) -> 30

                            else -> 88
                        }

                        BatteryHealthScore(score)
                    }
                    item {
                        pa2.d(
                            (v8a.h(gf7.a_4)),
                            shape = kg9.c(16.dp),
                            colors = ka2.a.b(
                                h47.a.a().g0(),
                            ),
                        ) {
                            BatteryDetails(viewModel)
                        }
                    }
                    item {
                        GenerateReportButton {
                            // The report is built only inside the nextEvent callback handed over
                            // here, so nothing is written unless that callback runs; any missing
                            // view model value falls back to a fixed default such as "100%" or
                            // "Good", so every field of the data is filled.
                            AGVipUtils.vipFunction(
                                this@BatteryHealthCheckActivity,
                                300,
                                nextEvent = {
                                    val data = BatteryReportWriter.BatteryDiagnosticData(
                                        viewModel.level.value ?: "100%",
                                        viewModel.voltage.value ?: "4.2V",
                                        viewModel.temperature.value ?: "28.5°C",
                                        viewModel.capacity.value ?: "4500mAh",
                                        viewModel.health.value ?: "Good",
                                        viewModel.status.value ?: "Discharging",
                                        viewModel.technology.value ?: "Li-ion",
                                        viewModel.powerSource.value ?: "None",
                                        viewModel.charging.value ?: "No",
                                        score
                                    )
                                    val file = BatteryReportWriter.INSTANCE.writeReport(currentContext, data)
                                    if (file != null && file.exists()) {
                                        // Reached only when writeReport returned a file that
                                        // exists on disk; a null result or a missing file shows
                                        // report_failed instead.
                                        ToastHelper.showText(getString(R.string.report_saved, file.name))
                                    } else {
                                        ToastHelper.showRes(R.string.report_failed)
                                    }
                                })
                        }

                        dga.a(
                            modifier = (v8a.i(gf7.a_4, 24.dp))
                        )
                    }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
        // battery state at once instead of waiting for the next change.
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_CHANGED)
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
            addAction(Intent.ACTION_BATTERY_LOW)
        }
        registerReceiver(batteryReceiver, filter)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so the receiver is registered only while the
        // activity is in the foreground and the next onResume does not register it a second time.
        unregisterReceiver(batteryReceiver)
    }
}
