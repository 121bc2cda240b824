/*
 * Exposes two static calls over the patient info DAO from ImDataBase: one stores a
 * PatientInfoEntity, and the other looks one up by an admission id that may be null.
 */
package com.soldenia.im.parsing.db.manager.compat

import com.soldenia.im.parsing.db.entity.PatientInfoEntity
import com.soldenia.im.parsing.db.manager.ImDataBase

object PatientInfoDbCompat {

    @JvmStatic
    fun insert(patientEntity: PatientInfoEntity) {
        ImDataBase.patientInfoDao().insert(patientEntity)
    }

    @JvmStatic
    fun queryPatientInfoByAdmId(admissionId: String?): PatientInfoEntity? {
        return ImDataBase.patientInfoDao().queryPatientInfoByAdmId(admissionId)
    }
}
