/* Stand-in for the Meizu push SDK's MzPushMessage (not the vendor's code). */
package com.meizu.cloud.pushsdk.handler;

public class MzPushMessage {
}
