package app.util;

import com.valvora.system.batterysaver.bean.ProcessInfo;
import com.valvora.system.batterysaver.service.BatteryService;

import java.util.List;

public class ProcessLoader {

    /** The processes the device reports as running. */
    public static List<ProcessInfo> loadAllProcesses() {
        return BatteryService.getProcessInfos();
    }
}
