package com.valvora.system.batterysaver.bean.anti;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A scan response (Gson bean): each engine's verdict by engine name.
 */
public class VirusResponse implements Serializable {
    public HashMap<String, Scans> scans;

    public HashMap<String, Scans> getScans() {
        return scans;
    }
}
