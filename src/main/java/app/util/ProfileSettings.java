package app.util;

/**
 * A power profile: the radios, sound and screen settings a saver mode applies. The presets in
 * MainApplication and the custom modes of the mode editor are both of this type (stored as JSON
 * with Gson). The editor's names (setWifiEnabled, setDataEnabled, setGpsEnabled, setHapticEnabled,
 * ...) and the preset names (setWifi, setMobileData, setLocation, setHapticFeedback, ...) set the
 * same fields.
 */
public class ProfileSettings {
    private int profileId;
    private String name;
    private int level;
    private int brightness;
    private int standbyIndex;
    private boolean silentMode;
    private boolean vibrate;
    private boolean sim;
    private boolean wifi;
    private boolean mobileData;
    private boolean bluetooth;
    private boolean location;
    private boolean hapticFeedback;
    private boolean airplane;
    private boolean autoBrightness;
    private Boolean hotspot;

    public int getProfileId() {
        return profileId;
    }

    public void setProfileId(int profileId) {
        this.profileId = profileId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /** Screen brightness in percent. */
    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public int getStandbyIndex() {
        return standbyIndex;
    }

    public void setStandbyIndex(int standbyIndex) {
        this.standbyIndex = standbyIndex;
    }

    public boolean isSilentMode() {
        return silentMode;
    }

    public void setSilentMode(boolean silentMode) {
        this.silentMode = silentMode;
    }

    public boolean isVibrate() {
        return vibrate;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public void setSim(boolean sim) {
        this.sim = sim;
    }

    public boolean isWifiEnabled() {
        return wifi;
    }

    public void setWifi(boolean wifi) {
        this.wifi = wifi;
    }

    public void setWifiEnabled(boolean wifi) {
        this.wifi = wifi;
    }

    public boolean isDataEnabled() {
        return mobileData;
    }

    public void setMobileData(boolean mobileData) {
        this.mobileData = mobileData;
    }

    public void setDataEnabled(boolean mobileData) {
        this.mobileData = mobileData;
    }

    public boolean isBluetoothEnabled() {
        return bluetooth;
    }

    public void setBluetooth(boolean bluetooth) {
        this.bluetooth = bluetooth;
    }

    public void setBluetoothEnabled(boolean bluetooth) {
        this.bluetooth = bluetooth;
    }

    public boolean isGpsEnabled() {
        return location;
    }

    public void setLocation(boolean location) {
        this.location = location;
    }

    public void setGpsEnabled(boolean location) {
        this.location = location;
    }

    public boolean isHapticEnabled() {
        return hapticFeedback;
    }

    public void setHapticFeedback(boolean hapticFeedback) {
        this.hapticFeedback = hapticFeedback;
    }

    public void setHapticEnabled(boolean hapticFeedback) {
        this.hapticFeedback = hapticFeedback;
    }

    public boolean isAirplaneEnabled() {
        return airplane;
    }

    public void setAirplaneEnabled(boolean airplane) {
        this.airplane = airplane;
    }

    public boolean isAutoBrightnessEnabled() {
        return autoBrightness;
    }

    public void setAutoBrightnessEnabled(boolean autoBrightness) {
        this.autoBrightness = autoBrightness;
    }

    /** Null when never set (a profile stored before the field existed). */
    public Boolean getHotspotEnabled() {
        return hotspot;
    }

    public void setHotspotEnabled(Boolean hotspot) {
        this.hotspot = hotspot;
    }
}
