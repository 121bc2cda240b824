/*
 * A list item that holds raw message text and is ordered by its time.
 */
package com.soldenia.im.parsing.tx.parser.ordinary.entity

import com.soldenia.im.parsing.tx.listener.ListItem

/**
 * 群聊转诊消息
 */
class GrpRecttMsg : ListItem {
    var msgContent: String? = null
    var time: Long = 0

    override fun timeForOrder(): Long = time
}
