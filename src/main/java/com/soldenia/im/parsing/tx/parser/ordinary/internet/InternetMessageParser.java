/*
 * Converts a message entity received from the network into an ImMessage, always marked as read and
 * successfully sent. The receiver and sender together give the conversation id from
 * ConversationDbCompat, which the new ImMessage is built with. Messages whose type is the system
 * business code take their type, application code and body from the JSON in the message content.
 * All other messages copy body, type, file URL and business code straight from the entity, and
 * their direction is decided from the sender.
 */
package com.soldenia.im.parsing.tx.parser.ordinary.internet;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.soldenia.im.parsing.db.entity.HytData;
import com.soldenia.im.parsing.db.entity.ImMessage;
import com.soldenia.im.parsing.db.manager.compat.ConversationDbCompat;
import com.soldenia.im.parsing.tx.parser.ordinary.entity.ImMessageEntity;
import com.soldenia.im.parsing.tx.types.BusinessCodeType;
import com.soldenia.im.parsing.tx.types.BusinessType;
import com.soldenia.im.parsing.tx.types.DirectionType;
import com.soldenia.im.parsing.tx.types.MessageType;
import com.soldenia.im.parsing.tx.types.ReadStatusType;
import com.soldenia.im.parsing.tx.types.SendStatusType;
import com.soldenia.im.parsing.utils.ImJsonParsingKt;
import com.soldenia.im.parsing.utils.ImParsingKtxKt;

import org.json.JSONObject;

/**
 * 网络消息解析
 */
public class InternetMessageParser {

    @Nullable
    public static ImMessage parse(String localId, ImMessageEntity bean) {

        // With a group id present, the local user stands in as receiver, so the conversation is
        // keyed on sender and local id rather than on the group.
        var receiver = TextUtils.isEmpty(bean.getGroupId()) ? bean.getReceiver() : localId;
        var conversationId = ConversationDbCompat.checkConversation(bean.getSender(), receiver);
        var result = new ImMessage(bean.getMsgId(), localId, conversationId);

        result.setReadStatus(ReadStatusType.Had);
        result.setSendStatus(SendStatusType.Success);
        result.setSender(bean.getSender());
        result.setReceiver(receiver);
        result.setSubId(bean.getAppointmentId());
        result.setDate(ImParsingKtxKt.getDateToStamp(bean.getSendTime()));
        if (bean.getMsgType().equals(BusinessCodeType.SYSTEM.getValue())) {
            JSONObject contentJson = ImJsonParsingKt.getJsonOrNull(bean.getMsgContent());
            // Unparseable system content yields null instead of a partial message, so callers must
            // handle a null result.
            if (contentJson == null) {
                return null;
            }

            result.setApplicationCode(contentJson.optString("applicationCode"));
            JSONObject data = contentJson.optJSONObject("data");
            // A messageType equal to BusinessType.SYSTEM gives a plain system message whose body
            // is data.text. Otherwise businessCode picks the message type. Advice codes take
            // data.medicalOpinion as the body, and other codes keep the whole data value as a
            // string.
            if (contentJson.optInt("messageType") == BusinessType.SYSTEM) {
                // 系统消息
                result.setMessageType(MessageType.System);
                result.setBody(data == null ? null : data.optString("text"));
            } else {
                result.setMessageType(BusinessCodeType.findType(contentJson.optString("businessCode")));
                result.setBody(BusinessCodeType.isAdvice(contentJson.optString("businessCode")) ?
                        (data == null ? null : data.optString("medicalOpinion")) : contentJson.optString("data"));
            }
        } else {
            result.setBody(bean.getMsgContent());
            result.setMessageType(MessageType.valueOf(bean.getMsgType()));
            result.setUrl(bean.getFileUrl());
            result.safeSetApplicationCode(bean.getBusinessCode());
            var data = new HytData();
            data.setAppointmentId(bean.getAppointmentId());
            result.setData(data);

            // For the "zxzx" business code, direction depends on whether the sender ends with
            // "EHOS_DOCTOR", not on whether the sender is the local id.
            if (!"zxzx".equals(bean.getBusinessCode())) {
                result.setDirection(localId.equals(bean.getSender())
                        ? DirectionType.Send
                        : DirectionType.Receive);
            } else {
                result.setDirection(bean.getSender()
                                .endsWith("EHOS_DOCTOR")
                        ? DirectionType.Send
                        : DirectionType.Receive);
            }
        }
        return result;
    }
}
