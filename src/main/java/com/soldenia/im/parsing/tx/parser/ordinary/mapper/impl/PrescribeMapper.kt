/*
 * Turns a prescription message, whose body is a JSON object, into a SystemProps2 item of type 2
 * whose fixed text comes from a string resource. The ids mainId, hisRecipeNo and mosDrugId are
 * copied from the JSON, and the message type and subId are kept alongside them.
 */
package com.soldenia.im.parsing.tx.parser.ordinary.mapper.impl

import com.soldenia.im.parsing.R
import com.soldenia.im.parsing.db.entity.ImMessage
import com.soldenia.im.parsing.tx.listener.ListItem
import com.soldenia.im.parsing.tx.parser.ordinary.entity.SystemProps2
import com.soldenia.im.parsing.tx.parser.ordinary.mapper.OnMessageParser
import com.soldenia.im.parsing.utils.stringValue

import org.json.JSONObject
import org.json.JSONTokener

object PrescribeMapper : OnMessageParser {

    override fun parser(imMessage: ImMessage): ListItem {
        // A malformed or non-object body throws here, and the exception is not caught.
        val jsonObject = JSONTokener(imMessage.body).nextValue() as JSONObject
        val sys = SystemProps2()
        sys.messageType = imMessage.messageType
        // Missing keys give empty strings from optString, not null.
        sys.mainId = jsonObject.optString("mainId")
        sys.content = R.string.im_parsing_dianzichufang.stringValue
        sys.hisRecipeNo = jsonObject.optString("hisRecipeNo")
        sys.time = imMessage.date?.time ?: System.currentTimeMillis()
        sys.admId = imMessage.subId
        sys.mosDrugId = jsonObject.optString("mosDrugId")
        sys.type = 2
        return sys
    }
}
