package com.valvora.system.batterysaver.bean.anti;

import java.io.Serializable;

/**
 * One engine's verdict in a scan response (Gson bean).
 */
public class Scans implements Serializable {
    public String result;

    public String getResult() {
        return result;
    }
}
