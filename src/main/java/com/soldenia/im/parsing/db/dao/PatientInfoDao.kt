/*
 * Inserts patient_info rows and reads one row by admissionId. The read returns null when no row
 * matches, and a null admissionId never matches.
 */
package com.soldenia.im.parsing.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.soldenia.im.parsing.db.entity.PatientInfoEntity

@Dao
interface PatientInfoDao {

    /**
     * 新增
     */
    @Insert
    fun insert(patientEntity: PatientInfoEntity)

    /**
     * 查询单个患者
     */
    @Query("SELECT * FROM patient_info WHERE admissionId=:admissionId")
    fun queryPatientInfoByAdmId(admissionId: String?): PatientInfoEntity?
}
