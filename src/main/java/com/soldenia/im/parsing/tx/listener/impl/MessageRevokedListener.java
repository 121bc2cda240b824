/*
 * Singleton TIMMessageRevokedListener that fans each revoke event out to registered handlers. For
 * a revoke that came from another user, it also deletes the matching stored message. Handlers get
 * the raw locator first. Then, if the message is deleted, they get the subId taken from the stored
 * row just before the deletion.
 */
package com.soldenia.im.parsing.tx.listener.impl;

import com.soldenia.im.parsing.db.entity.ImMessage;
import com.soldenia.im.parsing.db.manager.compat.ImMessageDbCompat;
import com.tencent.imsdk.ext.message.TIMMessageLocator;
import com.tencent.imsdk.ext.message.TIMMessageRevokedListener;

import java.util.ArrayList;
import java.util.List;

public class MessageRevokedListener implements TIMMessageRevokedListener {
    private static final MessageRevokedListener instance = new MessageRevokedListener();

    /**
     * Handlers are held in insertion order and called in that order. The list is plain and shared
     * by every caller of the singleton.
     */
    private List<MessageRevokeHandler> mHandlers = new ArrayList<>();

    private MessageRevokedListener() {
    }

    public static MessageRevokedListener getInstance() {
        return instance;
    }

    public interface MessageRevokeHandler {
        void onHandleInvoke(TIMMessageLocator locator);

        void onRevokedSuccess(String subId);
    }

    @Override
    public void onMessageRevoked(TIMMessageLocator locator) {
        // The size is read again on each pass, so a handler added while this loop runs is also
        // called in this pass.
        for (int i = 0; i < mHandlers.size(); i++) {
            mHandlers.get(i).onHandleInvoke(locator);
        }

        //撤销成功删除数据库消息
        if (!locator.isSelf() && locator.isRevokedMsg()) {
            long msgId = locator.getRand();
            // The locator's rand value, turned into a string, serves as the message id in the
            // database.
            ImMessage msgData = ImMessageDbCompat.getMessage(String.valueOf(msgId));
            // subId stays null when no stored message matches, and handlers then receive null.
            String subId = null;
            if (msgData != null) {
                subId = msgData.getSubId();
            }
            // The subId is read before this delete, because after it the row is gone; the delete
            // runs even when no row was found.
            ImMessageDbCompat.deleteById(String.valueOf(msgId));
            for (MessageRevokeHandler mHandler : mHandlers) {
                mHandler.onRevokedSuccess(subId);
            }
        }
    }

    public void addHandler(MessageRevokeHandler handler) {
        // Duplicates are checked with equals, so adding the same handler twice keeps one entry.
        if (!mHandlers.contains(handler)) {
            mHandlers.add(handler);
        }
    }

    public void removeHandler(MessageRevokeHandler handler) {
        mHandlers.remove(handler);
    }

    public void cleanAll() {
        mHandlers.clear();
    }
}
