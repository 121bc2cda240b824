/*
 * Converts a server message entity into the local ImMessage record for one user. The single static
 * method first fills the fields every message shares (sender, receiver, conversation id,
 * appointment id, send time), then branches on the entity's message type code. System messages are
 * decoded from JSON in the content, while all other messages copy their body, file URL and
 * appointment data straight from the entity and work out their direction.
 */
package com.soldenia.im.parsing.tx.parser.news.internet;

import android.text.TextUtils;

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
import com.soldenia.im.parsing.utils.ImParsingKtxKt;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class InternetMessageParser {

    /**
     * Builds an ImMessage for userId from a server entity; SYSTEM messages take their type and
     * body from the JSON in msgContent, all others from the entity's own fields. Null when that
     * JSON is not valid.
     */
    public static ImMessage parse(String userId, ImMessageEntity bean) {
        ImMessage msg = new ImMessage(bean.getMsgId(), userId, 0);
        String sender = bean.getSender();
        String groupId = bean.getGroupId();
        boolean isGroup = !TextUtils.isEmpty(groupId);
        msg.setSender(sender);
        // In a group message the local user stands in as the receiver, so the conversation lookup
        // on the next line pairs the sender with userId rather than with the entity's receiver.
        msg.setReceiver(isGroup ? userId : bean.getReceiver());
        msg.setConversionId(ConversationDbCompat.checkConversation(bean.getSender(), msg.getReceiver()));
        msg.setSubId(bean.getAppointmentId());
        msg.setDate(ImParsingKtxKt.getDateToStamp(bean.getSendTime()));
        // getMsgType must not be null here, or equals throws a NullPointerException.
        if (bean.getMsgType().equals(BusinessCodeType.SYSTEM.getValue())) {
            String msgContent = bean.getMsgContent();
            try {
                JSONObject object = (JSONObject) new JSONTokener(msgContent).nextValue();
                // optInt gives 0 and optString gives an empty string when a key is absent, so
                // missing fields fall through to the else branch instead of throwing.
                int messageType = object.optInt("messageType");
                String businessCode = object.optString("businessCode");
                String applicationCode = object.optString("applicationCode");//模块名

                msg.setApplicationCode(applicationCode);

                if (messageType == BusinessType.SYSTEM) {
                    if (TextUtils.equals(businessCode, "time")) {
                        // A "time" code returns early with only the shared fields and the
                        // application code set, so message type and body stay unset.
                        return msg;
                    }
                    msg.setMessageType(MessageType.System);
                    JSONObject data = object.optJSONObject("data");
                    msg.setBody(data == null ? null : data.optString("text"));
                } else {
                    // Non-system codes map businessCode to a message type and keep the raw "data"
                    // value, as text, as the body.
                    msg.setMessageType(BusinessCodeType.findType(businessCode));
                    msg.setBody(object.optString("data"));
                }
            } catch (JSONException e) {
                // Content that is not valid JSON gives null, as in the ordinary parser.
                e.printStackTrace();
                return null;
            }
        } else {
            msg.setBody(bean.getMsgContent());
            String busCode = bean.getBusinessCode();
            // for zxzx the direction is taken from the sender's suffix
            if (!"zxzx".equals(busCode)) {
                // Outside zxzx, a message is outgoing exactly when the local user is its sender.
                if (userId.equals(bean.getSender())) {
                    msg.setDirection(DirectionType.Send);
                } else {
                    msg.setDirection(DirectionType.Receive);
                }
            } else {
                // sender must be non-null on this path. Outgoing zxzx messages are marked as
                // successfully sent, and incoming ones get ReadStatusType.None.
                if (sender.endsWith("EHOS_DOCTOR")) {
                    msg.setDirection(DirectionType.Send);
                    msg.setSendStatus(SendStatusType.Success);
                } else {
                    msg.setDirection(DirectionType.Receive);
                    msg.setReadStatus(ReadStatusType.None);
                }
            }

            msg.setMessageType(MessageType.valueOf(bean.getMsgType()));
            // A null business code keeps the application code left by the constructor.
            if (busCode != null) {
                msg.setApplicationCode(busCode);
            }
            msg.setUrl(bean.getFileUrl());
            HytData data = new HytData();
            // The appointment id is stored twice, once as subId and once inside HytData.
            data.setAppointmentId(bean.getAppointmentId());
            msg.setData(data);
        }
        return msg;
    }

}
