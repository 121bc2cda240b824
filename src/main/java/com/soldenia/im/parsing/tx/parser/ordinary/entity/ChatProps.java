/*
 * Parcelable value holding the conversation's peer and subId, plus an optional subId list and chat
 * type set after construction. Only peer and subId go through a Parcel.
 */
package com.soldenia.im.parsing.tx.parser.ordinary.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldenia.im.parsing.tx.types.ChatType;

import java.util.List;

/**
 * 传入View的会话属性
 */
public class ChatProps implements Parcelable {

    private String peer;
    private String subId;
    /**
     * subIdList and chatType are not written to the Parcel, so a copy read back has both null.
     */
    private List<String> subIdList;
    private ChatType chatType;

    public ChatProps(String peer, String subId) {
        this.peer = peer;
        this.subId = subId;
    }

    /**
     * Reads must follow the same order as writeToParcel: peer first, then subId.
     */
    protected ChatProps(Parcel in) {
        peer = in.readString();
        subId = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild ChatProps from a Parcel; newArray only allocates an empty
     * array.
     */
    public static final Creator<ChatProps> CREATOR = new Creator<ChatProps>() {
        @Override
        public ChatProps createFromParcel(Parcel in) {
            return new ChatProps(in);
        }

        @Override
        public ChatProps[] newArray(int size) {
            return new ChatProps[size];
        }
    };

    public List<String> getSubIdList() {
        return subIdList;
    }

    public void setSubIdList(List<String> subIdList) {
        this.subIdList = subIdList;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public String getPeer() {
        return peer;
    }

    public String getSubId() {
        return subId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only peer and subId, in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(peer);
        dest.writeString(subId);
    }
}
