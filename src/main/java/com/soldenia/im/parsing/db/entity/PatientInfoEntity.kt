/*
 * One patient row of patient_info with an auto-assigned id. The test stores one and expects a case
 * record with the same admissionId to take its name, age and gender.
 */
package com.soldenia.im.parsing.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 患者信息
 */
@Entity(tableName = "patient_info")
class PatientInfoEntity {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    var admissionId: String? = null
    var patientName: String? = null
    var patientId: String? = null
    var gender: Int = 0
    var age: Int = 0
    var portrait: String? = null
    var patientUserId: String? = null
    var orderId: String? = null
    var idCard: String? = null
    var patImAccount: String? = null
}
