/*
 * Writes a plain-text battery report for one BatteryDiagnosticData snapshot into a
 * "battery_reports" folder under the app's external files directory, and returns the created file.
 * BatteryDiagnosticData is an immutable holder of preformatted strings plus an integer score.
 * writeReport reads it through its getters, adds device and OS details from Build, picks an advice
 * block by score, and hands the finished text to qs4.h. Any exception along the way is printed and
 * becomes a null return, so callers must check the result for null.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class BatteryReportWriter {

    /**
     * The constructor is private and the class holds no state, so this one instance serves every
     * caller.
     */
    public static final BatteryReportWriter INSTANCE = new BatteryReportWriter();

    private BatteryReportWriter() {}

    /**
     * Each text field holds an already formatted value that the report prints verbatim; only score
     * is numeric.
     */
    public static final class BatteryDiagnosticData {
        private final String batteryPct;
        private final String voltage;
        private final String temperature;
        private final String capacity;
        private final String health;
        private final String status;
        private final String technology;
        private final String chargerType;
        private final String isPlugged;
        /**
         * writeReport compares this against 85 and 60 to choose the advice text and prints it as
         * "score / 100".
         */
        private final int score;

        public BatteryDiagnosticData(String batteryPct, String voltage, String temperature, String capacity, String health, String status, String technology, String chargerType, String isPlugged, int score) {
            this.batteryPct = batteryPct;
            this.voltage = voltage;
            this.temperature = temperature;
            this.capacity = capacity;
            this.health = health;
            this.status = status;
            this.technology = technology;
            this.chargerType = chargerType;
            this.isPlugged = isPlugged;
            this.score = score;
        }
        public final String getBatteryPct() {
            return this.batteryPct;
        }

        public final String getVoltage() {
            return this.voltage;
        }

        public final String getTemperature() {
            return this.temperature;
        }

        public final String getCapacity() {
            return this.capacity;
        }

        public final String getHealth() {
            return this.health;
        }

        public final String getStatus() {
            return this.status;
        }

        public final String getTechnology() {
            return this.technology;
        }

        public final String getChargerType() {
            return this.chargerType;
        }

        /**
         * Returns a String rather than a boolean; the report prints the value exactly as stored.
         */
        public final String isPlugged() {
            return this.isPlugged;
        }

        public final int getScore() {
            return this.score;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BatteryDiagnosticData)) {
                return false;
            }
            // Fields are compared one by one in declaration order, each through c66.c, with score
            // compared last using ==; the first mismatch returns false.
            BatteryDiagnosticData bdd = (BatteryDiagnosticData) other;

            if (!c66.c(batteryPct, bdd.batteryPct)) {
                return false;
            }
            if (!c66.c(voltage, bdd.voltage)) {
                return false;
            }
            if (!c66.c(temperature, bdd.temperature)) {
                return false;
            }
            if (!c66.c(capacity, bdd.capacity)) {
                return false;
            }
            if (!c66.c(health, bdd.health)) {
                return false;
            }
            if (!c66.c(status, bdd.status)) {
                return false;
            }
            if (!c66.c(technology, bdd.technology)) {
                return false;
            }
            if (!c66.c(chargerType, bdd.chargerType)) {
                return false;
            }
            if (!c66.c(isPlugged, bdd.isPlugged)) {
                return false;
            }
            return score == bdd.score;
        }

        @Override
        public int hashCode() {
            // Every string field must be non-null here, because hashCode is called on each one
            // directly; the values are combined in declaration order with the usual multiplier of
            // 31.
            int result = batteryPct.hashCode();
            result = 31 * result + voltage.hashCode();
            result = 31 * result + temperature.hashCode();
            result = 31 * result + capacity.hashCode();
            result = 31 * result + health.hashCode();
            result = 31 * result + status.hashCode();
            result = 31 * result + technology.hashCode();
            result = 31 * result + chargerType.hashCode();
            result = 31 * result + isPlugged.hashCode();
            result = 31 * result + Integer.hashCode(score);
            return result;
        }

        @Override
        public String toString() {
            return "BatteryDiagnosticData(batteryPct=" + batteryPct + ", voltage=" + voltage + ", temperature=" + temperature + ", capacity=" + capacity + ", health=" + health + ", status=" + status + ", technology=" + technology + ", chargerType=" + chargerType + ", isPlugged=" + isPlugged + ", score=" + score + ')';
        }
    }
    public final File writeReport(Context context, BatteryDiagnosticData data) {
        try {
            // The folder is created only when it is missing. The result of mkdirs is not checked,
            // so a failure shows up later as an exception that the catch turns into null.
            File reportDir = new File(context.getExternalFilesDir(null), "battery_reports");
            if (!reportDir.exists()) {
                reportDir.mkdirs();
            }

            // The timestamp has second resolution, so it keeps report names distinct unless two
            // reports are written within the same second.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
            String timestamp = simpleDateFormat.format(new Date());

            File file = new File(reportDir, "battery_health_report_" + timestamp + ".txt");

            StringBuilder sb = new StringBuilder();
            // The header formats its own new Date, so its time can differ from the file-name
            // timestamp if a second passes between the two calls.
            sb.append("==================================================\n          \u793a\u4f8b\u5e94\u7528 \u00b7 \u6df1\u5ea6\u7535\u6c60\u5065\u5eb7\u4f53\u68c0\u62a5\u544a          \n==================================================\n\u751f\u6210\u65f6\u95f4: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()) + '\n');
            sb.append("\u8bbe\u5907\u578b\u53f7: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL).append('\n');
            // No newline follows the API level; the next append begins with "\n" to end this line.
            sb.append("\u7cfb\u7edf\u7248\u672c: Android ").append(Build.VERSION.RELEASE).append(" (API ").append(Build.VERSION.SDK_INT).append(')');

            sb.append("\n--------------------------------------------------\n\u3010\u6838\u5fc3\u7535\u6c60\u5065\u5eb7\u6307\u6807\u3011").append('\n');
            // Prints the integer score followed by " / 100".
            sb.append("  * \u7535\u6c60\u5065\u5eb7\u8bc4\u5206: ").append(data.getScore()).append(" / 100").append('\n');
            sb.append("  * 电池当前电量: ").append(data.getBatteryPct()).append('\n');
            sb.append("  * \u5b9e\u65f6\u7535\u6c60\u7535\u538b: ").append(data.getVoltage()).append('\n');
            sb.append("  * \u5f53\u524d\u7535\u82af\u6e29\u5ea6: ").append(data.getTemperature()).append('\n');
            sb.append("  * 电池额定容量: ").append(data.getCapacity()).append('\n');
            sb.append("  * \u7535\u6c60\u5065\u5eb7\u72b6\u6001: ").append(data.getHealth()).append('\n');
            sb.append("  * \u5145\u653e\u7535\u72b6\u6001  : ").append(data.getStatus()).append('\n');
            sb.append("  * \u7535\u82af\u6280\u672f\u7c7b\u578b: ").append(data.getTechnology()).append('\n');
            // The label and value are appended in two statements, but they produce the same single
            // line as the other entries.
            sb.append("  * \u5145\u7535\u63a5\u53e3\u7c7b\u578b: ");
            sb.append(data.getChargerType()).append('\n');
            sb.append("  * \u7535\u6e90\u8fde\u63a5\u72b6\u6001: ").append(data.isPlugged()).append('\n');
            sb.append("--------------------------------------------------\n\u3010\u4e13\u5bb6\u7535\u6c60\u4fdd\u517b\u4e0e\u8c03\u4f18\u5efa\u8bae\u3011\n");

            // A score of 85 or more gets the first advice block, 60 to 84 the second, and below 60
            // the third; for example, 72 gets the second. The tip appended after this branch is
            // added for every score.
            if (data.getScore() >= 85) {
                sb.append("  ✓ 当前电芯状态良好，请继续保持健康使用习惯。\n  ✓ 建议日常将电量维持在 20%~80% 区间，避免彻夜深度过充。\n");
            } else if (data.getScore() >= 60) {
                sb.append("  ! 电池健康出现中度衰减，请尽量避免边充边玩大型游戏。\n  ! 充电时建议移除厚重散热不佳的手机保护壳。\n");
            } else {
                sb.append("  \u26a0 \u7535\u6c60\u8001\u5316\u8f83\u4e25\u91cd\u6216\u6e29\u5ea6\u5f02\u5e38\uff0c\u5efa\u8bae\u524d\u5f80\u5b98\u65b9\u552e\u540e\u68c0\u6d4b\u6216\u66f4\u6362\u7535\u82af\u3002\n");
            }
            sb.append("  \u2713 \u5f00\u542f\u7cfb\u7edf\u667a\u80fd\u7701\u7535\u6a21\u5f0f\u4e0e\u6697\u8272\u4e3b\u9898\uff0c\u53ef\u6709\u6548\u5ef6\u7f13\u7535\u6c60\u8017\u635f\u3002\n==================================================\n");
            sb.append("\u7531 \u793a\u4f8b\u5e94\u7528 \u667a\u80fd\u8bca\u65ad\u5f15\u64ce\u81ea\u52a8\u751f\u6210 (0\u5e7f\u544a\u00b7\u7eaf\u51c0\u4f53\u9a8c)\n");

            // Writing is done by qs4.h with the file, the full text and id2.b; if it throws, the
            // catch returns null instead of the file.
            qs4.h(file, sb.toString(), id2.b);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
