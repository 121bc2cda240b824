/* Stand-in for the Meizu push SDK's SubAliasStatus (not the vendor's code). */
package com.meizu.cloud.pushsdk.platform.message;

public class SubAliasStatus {
}
