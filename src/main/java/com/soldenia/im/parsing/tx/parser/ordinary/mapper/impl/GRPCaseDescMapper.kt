package com.soldenia.im.parsing.tx.parser.ordinary.mapper.impl

import com.google.gson.Gson
import com.soldenia.im.parsing.db.entity.ImMessage
import com.soldenia.im.parsing.tx.listener.ListItem
import com.soldenia.im.parsing.tx.parser.ordinary.entity.GrpCasedescMsg
import com.soldenia.im.parsing.tx.parser.ordinary.mapper.OnMessageParser

/**
 * There is no try here. Unlike DoctorCardMapper, a malformed body lets the Gson exception reach
 * the caller.
 */
object GRPCaseDescMapper : OnMessageParser {

    override fun parser(imMessage: ImMessage): ListItem {
        // Gson gives null for a null or empty body; that body gives an empty item.
        val data = Gson().fromJson(imMessage.body, GrpCasedescMsg::class.java) ?: GrpCasedescMsg()
        data.time = imMessage.date?.time ?: System.currentTimeMillis()
        return data
    }
}
