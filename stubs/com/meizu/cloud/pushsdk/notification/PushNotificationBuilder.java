/* Stand-in for the Meizu push SDK's PushNotificationBuilder (not the vendor's code). */
package com.meizu.cloud.pushsdk.notification;

public class PushNotificationBuilder {
}
