/*
 * Single callback through which a listener receives a new message.
 */
package com.soldenia.im.parsing.tx.listener

import com.soldenia.im.parsing.db.entity.ImMessage

interface OnMessageListener {
    fun onNewMessage(message: ImMessage)
}
