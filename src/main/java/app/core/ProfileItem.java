package app.core;

import com.valvora.system.batterysaver.bean.ProcessInfo;

/**
 * An entry of the running-app list that MainApplication.profileItems holds (see
 * SystemUtils.loadProfileItems).
 */
public class ProfileItem extends ProcessInfo {
}
