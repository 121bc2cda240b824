/*
 * Contract through which the host app supplies the current user, doctor and room ids, and is told
 * about new messages, sends, database saves and file downloads. DefaultOnTxImListener is a
 * do-nothing implementation of it.
 */
package com.soldenia.im.parsing.manager.listener;

import androidx.annotation.NonNull;

import com.soldenia.im.parsing.db.entity.ImMessage;
import com.tencent.imsdk.TIMMessage;

public interface OnTxImListener {

    /**
     * 记录用户的id
     */
    @NonNull
    String getCurrentId();

    /**
     * 医助获取当前所属医生id
     */
    @NonNull
    String getCurrentDoctorId();

    /**
     * 患者端记录当前组id
     */
    int getCurrentRoomId();

    /**
     * 新获取的消息
     * @param timMessage
     * @param imMessage
     */
    void onNewMessage(@NonNull TIMMessage timMessage, @NonNull ImMessage imMessage);

    /**
     * 发送信息后
     */

    void onPostSender();

    /**
     * 在保存数据到数据库之后的动作
     */
    void onNewMessageSaveDbSuccess(@NonNull TIMMessage message, @NonNull ImMessage ele, @NonNull String type, boolean isRead, boolean isIncrement);

    /**
     * Asks the implementation to fetch the file for ele. The implementation then reports
     * completion through the callback, which can happen asynchronously.
     */
    void onNewMessageFileDownload(@NonNull ImMessage ele, @NonNull OnFileSaveSuccess onFileSaveSuccess);

    /**
     * Completion callback that receives the message whose file was saved.
     */
    interface OnFileSaveSuccess {

        /**
         * 下载文件成功后所做的动作
         *
         * @param ele
         */
        void success(@NonNull ImMessage ele);
    }
}
