/* Stand-in for the OPPO push SDK's PushAdapter (not the vendor's code): the registration callback. */
package com.coloros.mcssdk.callback;

public class PushAdapter {
    public void onRegister(int responseCode, String registerID) {
    }
}
