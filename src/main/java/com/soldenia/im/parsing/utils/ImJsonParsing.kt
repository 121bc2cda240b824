/*
 * Turns raw message bytes or strings into either a Gson-bound HytData or an org.json JSONObject,
 * and turns every parse error into null, so callers only test for null. jsonOrNull chains the
 * string parse with checkJson, so a time-marker payload and a malformed one look the same to
 * callers.
 */
package com.soldenia.im.parsing.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.soldenia.im.parsing.db.entity.HytData
import com.soldenia.im.parsing.tx.types.JsonKeys
import org.json.JSONObject
import org.json.JSONTokener
import java.nio.charset.Charset

val gson = Gson()

val ByteArray.fromJsonHytData: HytData?
    get() = try {
        gson.fromJson(String(this, Charset.defaultCharset()), HytData::class.java)
    } catch (e: Throwable) {
        null
    }

val ByteArray.fromJsonObject: JSONObject?
    get() = String(this, Charset.defaultCharset()).fromJsonObject

val String.fromJsonObject: JSONObject?
    get() = try {
        // nextValue may yield an array or a primitive; the safe cast turns those into null as
        // well.
        JSONTokener(this).nextValue() as? JSONObject
    } catch (e: Throwable) {
        null
    }

// Drops time-marker messages, which carry no chat content
val JSONObject?.checkJson: JSONObject?
    get() {
        val json = this ?: return null
        val messageType = json.optInt(JsonKeys.messageType)
        val businessCode = json.optString(JsonKeys.businessCode)
        if (messageType == JsonKeys.booleanTrue
            && TextUtils.equals(businessCode, JsonKeys.time)
        ) {
            return null
        }
        return json
    }

val String.jsonOrNull: JSONObject?
    get() = this.fromJsonObject.checkJson
