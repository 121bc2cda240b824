package com.soldenia.im.parsing.db.entity;

/**
 * The JSON payload of a custom IM element, stored in the message's data column by Converters.
 */
public class HytData {
    private String msgId;
    private int userAction;
    private String attacheUrl;
    private String appointmentId;
    private String msgType;

    public String getMsgId() {
        return msgId;
    }

    public int getUserAction() {
        return userAction;
    }

    public String getAttacheUrl() {
        return attacheUrl;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public String getMsgType() {
        return msgType;
    }
}
