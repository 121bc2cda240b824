/*
 * Maps a system message to a SystemProps item whose content is the raw body. The item is timed by
 * the message date, or by the current time when the message has none.
 */
package com.soldenia.im.parsing.tx.parser.ordinary.mapper.impl

import com.soldenia.im.parsing.db.entity.ImMessage
import com.soldenia.im.parsing.tx.listener.ListItem
import com.soldenia.im.parsing.tx.parser.ordinary.entity.SystemProps
import com.soldenia.im.parsing.tx.parser.ordinary.mapper.OnMessageParser

object SystemMapper : OnMessageParser {

    override fun parser(imMessage: ImMessage): ListItem {
        val sys = SystemProps()
        sys.content = imMessage.body
        sys.time = imMessage.date?.time ?: System.currentTimeMillis()
        return sys
    }
}
