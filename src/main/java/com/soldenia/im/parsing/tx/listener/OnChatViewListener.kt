/*
 * Chat view callbacks for new, revoked and updated messages, and for earlier list items.
 */
package com.soldenia.im.parsing.tx.listener

import com.soldenia.im.parsing.db.entity.ImMessage

interface OnChatViewListener {
    fun onNewMsg(msg: ImMessage)
    fun onRevokedMsg(msg: ImMessage)
    fun onMsgUpdate(msg: ImMessage)
    fun onPrevious(messages: List<ListItem>)
}
