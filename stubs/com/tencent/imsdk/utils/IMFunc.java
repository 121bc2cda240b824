/* Stand-in for the Tencent IM SDK's IMFunc (not Tencent's code): the phone's brand from android.os.Build. */
package com.tencent.imsdk.utils;

import android.os.Build;

public class IMFunc {
    private static boolean isBrand(String... names) {
        for (String name : names) {
            if (name.equalsIgnoreCase(Build.BRAND) || name.equalsIgnoreCase(Build.MANUFACTURER)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isBrandXiaoMi() {
        return isBrand("xiaomi");
    }

    public static boolean isBrandHuawei() {
        return isBrand("huawei", "honor");
    }

    public static boolean isBrandMeizu() {
        return isBrand("meizu");
    }

    public static boolean isBrandOppo() {
        return isBrand("oppo");
    }
}
