/*
 * A list item that holds system text and is ordered by its time.
 */
package com.soldenia.im.parsing.tx.parser.ordinary.entity

import com.soldenia.im.parsing.tx.listener.ListItem

/**
 * 系统消息
 */
class SystemProps : ListItem {
    var content: String? = null
    var time: Long = 0

    override fun timeForOrder(): Long = time
}
