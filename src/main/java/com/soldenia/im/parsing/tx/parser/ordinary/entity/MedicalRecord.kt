/*
 * Medical record data that can appear as a chat list item; most fields are nullable, but
 * createTime and gender must be given.
 */
package com.soldenia.im.parsing.tx.parser.ordinary.entity

import com.soldenia.im.parsing.tx.listener.ListItem

/**
 * 病历资料
 */
data class MedicalRecord(
    val name: String?,
    val description: String?,
    val question: String?,
    val admissionId: String?,
    val createTime: Long,
    val patientName: String?,
    val telphone: String?,
    val age: Int?,
    val gender: Int,
    val servCode: String?,
    val deptName: String?,
    val medicalRecordNo: String?,
    val illnessTime: String?,
    val consultingPurpose: String?,

    val lastDoctorName: String?,
    val lastDeptName: String?,
    val medicalUserFills: List<MedicalUserFill>?

) : ListItem {
    /**
     * Uses the record's creation time as the ordering key that ListItem requires.
     */
    override fun timeForOrder(): Long = createTime
}
