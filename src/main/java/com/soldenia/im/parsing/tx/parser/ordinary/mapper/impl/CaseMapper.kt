/*
 * Turns a case message, whose body is a JSON object, into a MedicalRecord. The admissionId in the
 * body is used to look up stored patient info, which supplies the name, age and gender. Every
 * other field is read from the JSON with optString, and the medicalUserFills array is decoded with
 * Gson into a list. When no patient info is found, the record gets a placeholder name and zero for
 * age and gender instead.
 */
package com.soldenia.im.parsing.tx.parser.ordinary.mapper.impl

import com.google.gson.Gson
import com.soldenia.im.parsing.db.entity.ImMessage
import com.soldenia.im.parsing.db.manager.compat.PatientInfoDbCompat
import com.soldenia.im.parsing.tx.listener.ListItem
import com.soldenia.im.parsing.tx.parser.ordinary.entity.MedicalRecord
import com.soldenia.im.parsing.tx.parser.ordinary.entity.MedicalUserFill
import com.soldenia.im.parsing.tx.parser.ordinary.mapper.OnMessageParser

import org.json.JSONObject
import org.json.JSONTokener

import com.google.gson.reflect.TypeToken

object CaseMapper : OnMessageParser {

    override fun parser(imMessage: ImMessage): ListItem {
        // The cast throws ClassCastException when the body is a JSON array or scalar, and
        // JSONTokener throws JSONException on malformed text. Neither is caught here.
        val jsonObject =
            JSONTokener(imMessage.body).nextValue() as JSONObject

        // optString returns an empty string rather than null when a key is missing, so every
        // string field below is non-null.
        val admId = jsonObject.optString("admissionId")

        val patientInfo = PatientInfoDbCompat.queryPatientInfoByAdmId(admId)

        val medUserList = parseMedUserJsonList(jsonObject)

        // The two branches differ only in name, age and gender. A missing date becomes 0 here, not
        // the current time that the other mappers use.
        val medicalRecord = if (patientInfo != null) {
            MedicalRecord(
                jsonObject.optString("tagName"),
                jsonObject.optString("description"),
                jsonObject.optString("question"),
                jsonObject.optString("admissionId"),
                imMessage.date?.time ?: 0,
                patientInfo.patientName,
                jsonObject.optString("telphone"),
                patientInfo.age,
                patientInfo.gender,
                jsonObject.optString("servCode"),
                jsonObject.optString("deptName"),
                jsonObject.optString("medicalRecordNo"),
                jsonObject.optString("illnessTime"),
                jsonObject.optString("consultingPurpose"),
                jsonObject.optString("lastDoctorName"),
                jsonObject.optString("lastDeptName"),
                medUserList
            )
        } else {
            //patient info is null
            MedicalRecord(
                jsonObject.optString("tagName"),
                jsonObject.optString("description"),
                jsonObject.optString("question"),
                jsonObject.optString("admissionId"),
                imMessage.date?.time ?: 0,
                "XXXX",
                jsonObject.optString("telphone"),
                0,
                0,
                jsonObject.optString("servCode"),
                jsonObject.optString("deptName"),
                jsonObject.optString("medicalRecordNo"),
                jsonObject.optString("illnessTime"),
                jsonObject.optString("consultingPurpose"),
                jsonObject.optString("lastDoctorName"),
                jsonObject.optString("lastDeptName"),
                medUserList
            )
        }

        return medicalRecord
    }


    /**
     * Captures the full generic type, including the element type, through an anonymous TypeToken
     * subclass, so Gson builds MedicalUserFill objects rather than maps.
     */
    private inline fun <reified T> genericType() = object : TypeToken<T>() {}.type

    /**
     * When the key is absent or is not an array, optJSONArray gives null, and Gson returns null
     * for a null string. The result is then null rather than an empty list.
     */
    private fun parseMedUserJsonList(jsonObj: JSONObject): ArrayList<MedicalUserFill>? {
        return Gson().fromJson<ArrayList<MedicalUserFill>>(
            jsonObj.optJSONArray("medicalUserFills")?.toString(),
            genericType<ArrayList<MedicalUserFill>>()
        )
    }
}
