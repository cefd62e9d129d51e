// Stand-in for the GDT ad SDK's GlobalSetting: there is no ad service to configure, so the settings are ignored.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {

    public static void setChannel(int channel) {
    }

    public static void setEnableMediationTool(boolean enable) {
    }
}
