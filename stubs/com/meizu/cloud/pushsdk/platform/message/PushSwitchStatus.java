/* Stand-in for the Meizu push SDK's PushSwitchStatus (not the vendor's code). */
package com.meizu.cloud.pushsdk.platform.message;

public class PushSwitchStatus {
}
