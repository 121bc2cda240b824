/*
 * Gson-mapped message payload. Sender, receiver, send time, type, content, file and account fields
 * accept JSON keys in camelCase or in capitalised form. The id, group, appointment and business
 * fields bind by field name alone. Every value is kept as a String, with no conversion or checks.
 */
package com.soldenia.im.parsing.tx.parser.ordinary.entity;

import com.google.gson.annotations.SerializedName;

public class ImMessageEntity {

    /**
     * On reading, Gson accepts either "sender" or "Sender" for this field. On writing it always
     * uses the primary name "sender". The same applies to each annotated field below.
     */
    @SerializedName(value = "sender", alternate = "Sender")
    private String sender;

    @SerializedName(value = "receiver", alternate = "Receiver")
    private String receiver;

    /**
     * The send time stays a String exactly as received; nothing here parses it into a date or
     * number.
     */
    @SerializedName(value = "sendTime", alternate = "SendTime")
    private String sendTime;

    @SerializedName(value = "msgType", alternate = "MsgType")
    private String msgType;

    /**
     * Content is stored as a string even when it holds nested data; reading it further is left to
     * the caller.
     */
    @SerializedName(value = "msgContent", alternate = "MsgContent")
    private String msgContent;

    @SerializedName(value = "fileName", alternate = "FileName")
    private String fileName;

    @SerializedName(value = "fileUrl", alternate = "FileUrl")
    private String fileUrl;

    @SerializedName(value = "thirdSdkAccount", alternate = "ThirdSdkAccount")
    private String thirdSdkAccount;
    private String msgId;
    private String appointmentId;
    private String groupId;
    // 订单类型
    private String businessCode;

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getMsgType() {
        return msgType;
    }

    /**
     * Any string is accepted as the type; no allowed set is enforced here.
     */
    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        // The URL is stored as given, with no check of its form.
        this.fileUrl = fileUrl;
    }

    public String getThirdSdkAccount() {
        return thirdSdkAccount;
    }

    public void setThirdSdkAccount(String thirdSdkAccount) {
        this.thirdSdkAccount = thirdSdkAccount;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
