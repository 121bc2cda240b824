/*
 * A list item that holds opinion text and is ordered by its time.
 */
package com.soldenia.im.parsing.tx.parser.ordinary.entity

import com.soldenia.im.parsing.tx.listener.ListItem

/**
 * 诊疗意见
 */
class MedOpins : ListItem {
    var content: String? = null
    var time: Long = 0

    override fun timeForOrder(): Long = time
}
