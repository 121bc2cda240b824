/* Stand-in for the OPPO push SDK's AppMessage (not the vendor's code). */
package com.coloros.mcssdk.mode;

public class AppMessage {
}
