/*
 * Transfer record data that can appear as a list item, holding the operating doctor, the receiving
 * doctor and the action type.
 */
package com.soldenia.im.parsing.tx.parser.ordinary.entity

import com.soldenia.im.parsing.tx.listener.ListItem

/**
 * 转诊记录
 */
data class TransferRecord(
    val admId: String,
    val teamId: String,
    val operateDoctorId: String, //操作医生id
    val operateDoctorName: String, //操作医生name
    val toDoctorId: String, //被转移到的医生id
    val toDoctorName: String, //被转移到的医生name
    val actionType: Int, //操作类型
    var createTime: Long = 0, //转诊时间
    val operateMsg: String //转诊内容
) : ListItem {
    /**
     * The ordering key is createTime, which is mutable and is 0 when not given.
     */
    override fun timeForOrder(): Long = createTime
}
