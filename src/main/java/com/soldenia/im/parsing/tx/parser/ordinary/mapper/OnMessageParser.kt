/*
 * Contract that every mapper implements: it turns one ImMessage into the ListItem shown for it.
 */
package com.soldenia.im.parsing.tx.parser.ordinary.mapper

import com.soldenia.im.parsing.db.entity.ImMessage
import com.soldenia.im.parsing.tx.listener.ListItem

interface OnMessageParser {
    fun parser(imMessage: ImMessage): ListItem
}
