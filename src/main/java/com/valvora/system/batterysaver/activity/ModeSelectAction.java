/*
 * Click action for one mode card. invoke calls write, which stores the option's id into the shared
 * modeState through PowerSaveModeActivity.setSelectedMode, then returns fpb.a.
 */
package com.valvora.system.batterysaver.activity;

import unnamed.fpb;
import unnamed.r75;
import unnamed.uj7;

final class ModeSelectAction implements r75 {
    final uj7 modeState;
    final PowerSaveModeActivity.ModeOption option;

    ModeSelectAction(PowerSaveModeActivity.ModeOption option, uj7 modeState) {
        this.option = option;
        this.modeState = modeState;
    }

    @Override
    public final Object invoke() {
        write();
        return fpb.a;
    }

    public final void write() {
        PowerSaveModeActivity.setSelectedMode(this.modeState, this.option.getModeId());
    }
}
