/*
 * A list item for the three document kinds named below, ordered by time. type selects the kind,
 * and the id fields carry the admission and prescription references that the test reads back.
 */
package com.soldenia.im.parsing.tx.parser.ordinary.entity

import com.soldenia.im.parsing.tx.listener.ListItem
import com.soldenia.im.parsing.tx.types.MessageType

/**
 * 医嘱(type 0)、入院证(type 1)、电子处方(type 2)
 */
class SystemProps2 : ListItem {
    var content: String? = null
    var time: Long = 0
    var admId: String? = null
    var type: Int = 0
    var messageType: MessageType? = null
    var mainId: String? = null
    var hisRecipeNo: String? = null
    var mosDrugId: String? = null

    override fun timeForOrder(): Long = time
}
