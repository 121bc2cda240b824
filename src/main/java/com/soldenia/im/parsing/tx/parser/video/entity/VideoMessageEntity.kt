/*
 * Each property is read once when the entity is built, so later changes to the JSON object are not
 * seen.
 */
package com.soldenia.im.parsing.tx.parser.video.entity

import com.soldenia.im.parsing.tx.types.TxImVideoType
import org.json.JSONObject

/**
 * 视频通话信令: what a video element's JSON carries under TxImVideoType's keys, and the conversation
 * peer it came from.
 */
class VideoMessageEntity(json: JSONObject, val peer: String) {
    /**
     * optInt yields 0 for a missing or non-numeric key. A signal without a room id therefore has
     * roomId 0 and matches a current room id of 0 in VideoParser.
     */
    val cmd = json.optInt(TxImVideoType.KEY_CMD)
    val roomId = json.optInt(TxImVideoType.KEY_ROOM_ID)
    /**
     * optString yields an empty string for a missing key, so these string properties are never
     * null.
     */
    val accoutsdk: String = json.optString(TxImVideoType.KEY_PEER)
    val invitingName: String = json.optString(TxImVideoType.KEY_NAME)
    val invitingAvatar: String = json.optString(TxImVideoType.KEY_AVATAR)
    val appointmentId: String = json.optString(TxImVideoType.KEY_APPOINTMENT_ID)
    val businessCode: String = json.optString(TxImVideoType.KEY_BUSINESS_CODE)
    val msgType: String = json.optString(TxImVideoType.KEY_MSG_TYPE)
    val text: String = json.optString(TxImVideoType.KEY_TEXT)
    val applicationCode: String = json.optString(TxImVideoType.KEY_APPLICATION_CODE)
    val groupId: String = json.optString(TxImVideoType.KEY_GROUP_ID)
    val callType: String = json.optString(TxImVideoType.KEY_CALL_TYPE)
    val callDate: String = json.optString(TxImVideoType.KEY_CALL_DATE)
}
