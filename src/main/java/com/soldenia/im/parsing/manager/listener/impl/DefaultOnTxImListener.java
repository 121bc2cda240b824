/*
 * No-op OnTxImListener used as a fallback. The id getters return placeholder values, and every
 * event callback does nothing.
 */
package com.soldenia.im.parsing.manager.listener.impl;

import androidx.annotation.NonNull;

import com.soldenia.im.parsing.db.entity.ImMessage;
import com.soldenia.im.parsing.manager.listener.OnTxImListener;
import com.tencent.imsdk.TIMMessage;

public class DefaultOnTxImListener implements OnTxImListener {

    @NonNull
    @Override
    public String getCurrentId() {
        // Returns the four-character text "null", not a null reference, so the @NonNull contract
        // holds.
        return "null";
    }

    @NonNull
    @Override
    public String getCurrentDoctorId() {
        return "null";
    }

    @Override
    public int getCurrentRoomId() {
        // A room id of -1 marks that no room is set.
        return -1;
    }

    @Override
    public void onNewMessage(@NonNull TIMMessage timMessage, @NonNull ImMessage imMessage) {

    }

    @Override
    public void onPostSender() {

    }

    @Override
    public void onNewMessageSaveDbSuccess(@NonNull TIMMessage message, @NonNull ImMessage ele, @NonNull String type, boolean isRead, boolean isIncrement) {

    }

    /**
     * Never calls onFileSaveSuccess, so a caller waiting on it is never notified.
     */
    @Override
    public void onNewMessageFileDownload(@NonNull ImMessage ele, @NonNull OnFileSaveSuccess onFileSaveSuccess) {

    }
}
