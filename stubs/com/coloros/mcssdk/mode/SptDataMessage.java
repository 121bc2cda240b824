/* Stand-in for the OPPO push SDK's SptDataMessage (not the vendor's code). */
package com.coloros.mcssdk.mode;

public class SptDataMessage {
}
