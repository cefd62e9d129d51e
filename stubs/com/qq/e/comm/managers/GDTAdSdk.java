// Stand-in for the GDT ad SDK's GDTAdSdk: no ad service can be reached here, so init only keeps the app id.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {

    private static String appId;

    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }
}
