/*
 * Declares a deprecated interface whose implementers return a message ID string; the deprecation
 * names no replacement.
 */
package com.soldenia.im.parsing.tx.listener

@Deprecated("")
interface OnMessageParser2 {
    fun getMessageId(): String
}
