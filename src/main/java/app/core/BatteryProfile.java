package app.core;

/**
 * The device's battery capacity and usage times, saved as JSON by MainApplication
 * (PrefsHelper.saveBatteryProfile).
 */
public class BatteryProfile {
    private String capacity;
    private String standbyTime;
    private String talkTime;
    private String internetTime;
    private String musicTime;
    private String videoTime;
    private String manufacturer;
    private String model;

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public void setStandbyTime(String standbyTime) {
        this.standbyTime = standbyTime;
    }

    public void setTalkTime(String talkTime) {
        this.talkTime = talkTime;
    }

    public void setInternetTime(String internetTime) {
        this.internetTime = internetTime;
    }

    public void setMusicTime(String musicTime) {
        this.musicTime = musicTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
