/*
 * Holds the string keys and numeric command codes for video calls as compile-time constants.
 */
package com.soldenia.im.parsing.tx.types

/**
 * tx im 视频ＩＭ
 */
object TxImVideoType {


    /** 呼叫  */
    const val OPEN_VIDEO = "open_video"

    const val KEY_CMD = "UserAction"

    const val KEY_ROOM_ID = "roomId"
    const val KEY_PEER = "accoutsdk"
    const val KEY_AVATAR = "invitingAvatar"
    const val KEY_APPOINTMENT_ID = "appointmentId"
    const val KEY_NAME = "invitingName"
    const val KEY_BUSINESS_CODE = "businessCode"
    const val KEY_MSG_TYPE = "msgType"
    const val KEY_TEXT = "text"
    const val KEY_APPLICATION_CODE = "applicationCode"
    const val KEY_GROUP_ID = "groupId"


    /**
     * Paired with KEY_CALL_TYPE_VALUE, the only call type defined here.
     */
    const val KEY_CALL_TYPE = "CallType"
    const val KEY_CALL_TYPE_VALUE = "video"

    const val KEY_CALL_DATE = "CallDate"


    /**
     * 呼叫
     */
    const val CMD_CALL = 0x81
    /**
     * 第三方提示接听
     */
    const val CMD_ANSWER = 0x82
    /**
     * 主动取消（未建立通话时 被叫CMD_CANCEL提示结束呼叫）
     */
    const val CMD_CANCEL = 0x83
    /**
     * 被拒绝
     */
    const val CMD_REFUSE = 0x85

    /**
     * The command codes are hex, so 0x81 is 129 and 0x87 is 135, while CMD_END is plain decimal
     * 200.
     */
    const val CMD_BUSY = 0x87

    /**
     * 带有时长的结束通话通知（无论哪方发起的挂断，均有此通知）
     */
    const val CMD_END = 200

}
