/* Stand-in for the Tencent IM SDK's TIMElem (not Tencent's code): the base of a message's elements. */
package com.tencent.imsdk;

public abstract class TIMElem {
}
