package unnamed;

/** The string ids of the newer screens under the names their readable compiled code uses. */
public final class Strings {
    public static final int power_rank_title = R.string.power_rank_title;
    public static final int top_drain_title = R.string.top_drain_title;
    public static final int top_drain_desc = R.string.top_drain_desc;
    public static final int second_drain_title = R.string.second_drain_title;
    public static final int second_drain_desc = R.string.second_drain_desc;
    public static final int third_drain_title = R.string.third_drain_title;
    public static final int third_drain_desc = R.string.third_drain_desc;
    public static final int fourth_drain_title = R.string.fourth_drain_title;
    public static final int fourth_drain_desc = R.string.fourth_drain_desc;
    public static final int drain_level_high = R.string.drain_level_high;
    public static final int drain_level_medium = R.string.drain_level_medium;
    public static final int drain_level_low = R.string.drain_level_low;
    public static final int battery_maintenance_tips_title = R.string.battery_maintenance_tips_title;
    public static final int status_charging = R.string.charging;
    public static final int status_discharging = R.string.status_discharging;
    public static final int status_not_charging = R.string.status_not_charging;
    public static final int status_full = R.string.status_full;
    public static final int status_unknown = R.string.status_unknown;
    public static final int health_good = R.string.health_good;
    public static final int health_overheat = R.string.health_overheat;
    public static final int health_dead = R.string.health_dead;
    public static final int health_unknown = R.string.health_unknown;
    public static final int health_over_voltage = R.string.health_over_voltage;
    public static final int yes = R.string.yes;
    public static final int no = R.string.no;
}
