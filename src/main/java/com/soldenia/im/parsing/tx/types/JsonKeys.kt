/*
 * Collects the JSON field names read from message payloads, plus booleanTrue, the integer that
 * checkJson compares messageType against.
 */
package com.soldenia.im.parsing.tx.types

object JsonKeys {
    const val booleanTrue = 1
    const val appointmentId = "appointmentId"
    const val admissionId = "admissionId"
    const val messageType = "messageType"
    const val businessCode = "businessCode"
    const val applicationCode = "applicationCode"
    const val time = "time"
    const val text = "text"
    const val data = "data"
    const val msgType = "msgType"
    const val isRefresh = "isRefresh"
    const val medicalOpinion = "medicalOpinion"

}
