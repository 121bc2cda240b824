/*
 * Wraps a group message's raw body, unparsed, as the content of a GrpRecttMsg. The item is stamped
 * with the message date, or with the current time when the message has none.
 */
package com.soldenia.im.parsing.tx.parser.ordinary.mapper.impl

import com.soldenia.im.parsing.db.entity.ImMessage
import com.soldenia.im.parsing.tx.listener.ListItem
import com.soldenia.im.parsing.tx.parser.ordinary.entity.GrpRecttMsg
import com.soldenia.im.parsing.tx.parser.ordinary.mapper.OnMessageParser

object GRPrecttMapper : OnMessageParser {

    override fun parser(imMessage: ImMessage): ListItem {
        val msg = GrpRecttMsg()
        msg.msgContent = imMessage.body
        msg.time = imMessage.date?.time ?: System.currentTimeMillis()
        return msg
    }
}
