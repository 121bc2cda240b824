/* Stand-in for the Tencent IM SDK's TIMMessageListener (not Tencent's code); true consumes the messages. */
package com.tencent.imsdk;

import java.util.List;

public interface TIMMessageListener {
    boolean onNewMessages(List<TIMMessage> messages);
}
