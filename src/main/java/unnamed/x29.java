package unnamed;

/**
 * The string ids of the Compose screens under the short names their compiled code uses. Each field is a named
 * string resource of the app.
 */
public final class x29 {
    public static final int R0 = unnamed.R.string.chip_quick_check;
    public static final int a = unnamed.R.string.chip_charger;
    public static final int k0 = unnamed.R.string.chip_heading;
    public static final int d = unnamed.R.string.battery_health_check;
    public static final int e = unnamed.R.string.battery_health_check_desc;
    public static final int M = unnamed.R.string.charging_protection;
    public static final int N = unnamed.R.string.charging_protection_desc;
    public static final int I0 = unnamed.R.string.power_rank_title;
    public static final int J0 = unnamed.R.string.power_rank_desc;
    public static final int M0 = unnamed.R.string.power_save_mode;
    public static final int N0 = unnamed.R.string.power_save_mode_desc;
    public static final int q = unnamed.R.string.battery_maintenance_tips_title;
    public static final int r = unnamed.R.string.maintenance_tips_desc;
    public static final int B = unnamed.R.string.charging;
    public static final int C = unnamed.R.string.not_charging;
    public static final int S = unnamed.R.string.not_charging;
    public static final int Q0 = unnamed.R.string.time_left;
    public static final int H = unnamed.R.string.temperature_line;
    public static final int I = unnamed.R.string.temperature;
    public static final int h = unnamed.R.string.celsius;
    public static final int p = unnamed.R.string.battery_level;
    public static final int V = unnamed.R.string.charging_stages;
    public static final int O = unnamed.R.string.stage_fast;
    public static final int P = unnamed.R.string.stage_fast_desc;
    public static final int Q = unnamed.R.string.stage_slow;
    public static final int R = unnamed.R.string.stage_slow_desc;
    public static final int T = unnamed.R.string.stage_trickle;
    public static final int U = unnamed.R.string.stage_trickle_desc;
    public static final int P0 = unnamed.R.string.protection_settings;
    public static final int H0 = unnamed.R.string.charge_limit;
    public static final int E0 = unnamed.R.string.charge_limit_desc;
    public static final int V0 = unnamed.R.string.smart_protection;
    public static final int S0 = unnamed.R.string.smart_protection_desc;
    public static final int h0 = unnamed.R.string.drain_share;
    public static final int m0 = unnamed.R.string.mode_applied;
    public static final int n0 = unnamed.R.string.mode_balanced;
    public static final int o0 = unnamed.R.string.mode_balanced_desc;
    public static final int p0 = unnamed.R.string.mode_balanced_1;
    public static final int q0 = unnamed.R.string.mode_balanced_2;
    public static final int r0 = unnamed.R.string.mode_balanced_3;
    public static final int x0 = unnamed.R.string.mode_saver;
    public static final int y0 = unnamed.R.string.mode_saver_desc;
    public static final int z0 = unnamed.R.string.mode_saver_1;
    public static final int A0 = unnamed.R.string.mode_saver_2;
    public static final int B0 = unnamed.R.string.mode_saver_3;
    public static final int s0 = unnamed.R.string.mode_ultra;
    public static final int t0 = unnamed.R.string.mode_ultra_desc;
    public static final int u0 = unnamed.R.string.mode_ultra_1;
    public static final int v0 = unnamed.R.string.mode_ultra_2;
    public static final int w0 = unnamed.R.string.mode_ultra_3;
}
