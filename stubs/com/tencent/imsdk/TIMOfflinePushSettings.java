/* Stand-in for the Tencent IM SDK's TIMOfflinePushSettings (not Tencent's code). */
package com.tencent.imsdk;

public class TIMOfflinePushSettings {
    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
