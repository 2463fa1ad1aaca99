package app.core;

/**
 * A model of raw/battery_stats. data: 0 capacity (mAh), 1 standby, 2 talk, 3 internet, 4 (not
 * read), 5 music, 6 video times in hours.
 */
public class DeviceModel {
    private String name;
    private String[] data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String[] getData() {
        return data;
    }

    public void setData(String[] data) {
        this.data = data;
    }
}
