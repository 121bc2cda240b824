/*
 * Maps one stored ImMessage to a ListItem.
 */
package com.soldenia.im.parsing.tx.listener

import com.soldenia.im.parsing.db.entity.ImMessage

interface OnMessageParser {
    fun parser(imMessage: ImMessage): ListItem
}
