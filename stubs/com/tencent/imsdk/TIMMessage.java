/* Stand-in for the Tencent IM SDK's TIMMessage (not Tencent's code): one message and its elements. */
package com.tencent.imsdk;

/**
 * Elements are fixed when this stub is built, unlike the Tencent SDK's TIMMessage, which gains
 * them one at a time through addElement.
 */
public class TIMMessage {
    private final String msgId;
    private final String sender;
    private final boolean self;
    private final boolean read;
    private final long timestamp;
    private final TIMConversation conversation;
    private final TIMElem[] elements;

    /** timestamp in seconds, as the service sends it */
    public TIMMessage(String msgId, String sender, boolean self, boolean read, long timestamp,
                      TIMConversation conversation, TIMElem... elements) {
        this.msgId = msgId;
        this.sender = sender;
        this.self = self;
        this.read = read;
        this.timestamp = timestamp;
        this.conversation = conversation;
        this.elements = elements;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getSender() {
        return sender;
    }

    public boolean isSelf() {
        return self;
    }

    public boolean isRead() {
        return read;
    }

    public long timestamp() {
        return timestamp;
    }

    public int getElementCount() {
        return elements.length;
    }

    public TIMElem getElement(int index) {
        return index < elements.length ? elements[index] : null;
    }

    public TIMConversation getConversation() {
        return conversation;
    }
}
