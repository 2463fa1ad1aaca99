package app.core;

import java.util.ArrayList;
import java.util.List;

/** A manufacturer of raw/battery_stats with its models. */
public class ManufacturerEntry {
    private String name;
    private List<DeviceModel> models = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DeviceModel> getModels() {
        return models;
    }

    public void setModels(ArrayList<DeviceModel> models) {
        this.models = models;
    }
}
