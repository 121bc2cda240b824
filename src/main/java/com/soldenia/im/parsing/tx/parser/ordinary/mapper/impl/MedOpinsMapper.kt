/*
 * Builds a MedOpins item from an opinion message and handles two body formats. A body containing
 * the marker text is treated as the old format, and only the text between its first and last
 * double quote is kept. Any other body is used whole as the content.
 */
package com.soldenia.im.parsing.tx.parser.ordinary.mapper.impl

import com.soldenia.im.parsing.db.entity.ImMessage
import com.soldenia.im.parsing.tx.listener.ListItem
import com.soldenia.im.parsing.tx.parser.ordinary.entity.MedOpins
import com.soldenia.im.parsing.tx.parser.ordinary.mapper.OnMessageParser

object MedOpinsMapper : OnMessageParser {

    /**
     * Marker text whose presence in the body selects the old-format path.
     */
    private const val oldVersion = "给出了诊疗意见"

    override fun parser(imMessage: ImMessage): ListItem {
        val sys = MedOpins()

        val body = imMessage.body
        // A null body is checked as an empty string, so it takes the other path and gives null
        // content.
        if (checkOldVersion(body ?: "")) {
            if (body.isNullOrEmpty()) {
                return sys
            }

            // old-format bodies carry the opinion between the first and last double quote
            val startIndex = body.indexOf("\"")
            val lastIndex = body.lastIndexOf("\"")
            // With no quote in the body, the item is returned with neither content nor time set.
            if (startIndex != -1 && lastIndex != -1) {
                try {
                    // Example: for ab"xyz"c the indexes are 2 and 6, giving xyz. With exactly one
                    // quote, at index 5, subSequence(6, 5) throws, and the catch sets empty
                    // content.
                    sys.content = body.subSequence(startIndex + 1, lastIndex).toString()
                    sys.time = imMessage.date?.time ?: System.currentTimeMillis()
                } catch (ex: Exception) {
                    sys.content = ""
                    sys.time = imMessage.date?.time ?: System.currentTimeMillis()
                }
            }
        } else {
            sys.time = imMessage.date?.time ?: System.currentTimeMillis()
            sys.content = body
        }
        return sys
    }

    private fun checkOldVersion(value: String): Boolean {
        return value.contains(oldVersion)
    }
}
