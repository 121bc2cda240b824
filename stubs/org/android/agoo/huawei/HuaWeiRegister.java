/* Stand-in for the Huawei push registrar (not the vendor's code): the phone's push service is not here, so it keeps the registration. */
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {
    private static Application registeredApplication;

    public static void register(Application application) {
        registeredApplication = application;
    }

    public static Application getRegisteredApplication() {
        return registeredApplication;
    }
}
