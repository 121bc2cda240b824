/*
 * Builds a fixed-text SystemProps2 item for an advice message. The body is ignored, the text comes
 * from a string resource, the message subId is kept as admId, and the type is 0.
 */
package com.soldenia.im.parsing.tx.parser.ordinary.mapper.impl

import com.soldenia.im.parsing.R
import com.soldenia.im.parsing.db.entity.ImMessage
import com.soldenia.im.parsing.tx.listener.ListItem
import com.soldenia.im.parsing.tx.parser.ordinary.entity.SystemProps2
import com.soldenia.im.parsing.tx.parser.ordinary.mapper.OnMessageParser
import com.soldenia.im.parsing.utils.stringValue

object AdviceMapper : OnMessageParser {

    override fun parser(imMessage: ImMessage): ListItem {
        val sys = SystemProps2()
        sys.content = R.string.im_parsing_yizhu.stringValue
        // A message with no date is stamped with the current time.
        sys.time = imMessage.date?.time ?: System.currentTimeMillis()
        sys.admId = imMessage.subId
        sys.type = 0
        return sys
    }
}
