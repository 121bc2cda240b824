/*
 * Writes and looks up patient records in the `patient_info` table through Room. `insert` maps an
 * entity's eleven fields onto one INSERT inside a transaction. `queryPatientInfoByAdmId` selects
 * rows by admission id and rebuilds a single entity from the first row, matching columns by name.
 * The lookup returns null when no row matches.
 */
package com.soldenia.im.parsing.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.soldenia.im.parsing.db.entity.PatientInfoEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PatientInfoDao_Impl implements PatientInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PatientInfoEntity> __insertionAdapterOfPatientInfoEntity;

  public PatientInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPatientInfoEntity = new EntityInsertionAdapter<PatientInfoEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholders follow the column list in order, so bind index N must stay in step with the
        // Nth column. For example, 5 is gender and 6 is age. nullif stores NULL instead of an id
        // of 0.
        return "INSERT OR ABORT INTO `patient_info` (`id`,`admissionId`,`patientName`,`patientId`,`gender`,`age`,`portrait`,`patientUserId`,`orderId`,`idCard`,`patImAccount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientInfoEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getAdmissionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdmissionId());
        }
        if (value.getPatientName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPatientName());
        }
        if (value.getPatientId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPatientId());
        }
        // Gender and age are primitive ints and are always bound as numbers, so these two columns
        // never receive NULL from this adapter.
        stmt.bindLong(5, value.getGender());
        stmt.bindLong(6, value.getAge());
        if (value.getPortrait() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPortrait());
        }
        if (value.getPatientUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPatientUserId());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOrderId());
        }
        if (value.getIdCard() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIdCard());
        }
        if (value.getPatImAccount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPatImAccount());
        }
      }
    };
  }

  @Override
  public void insert(PatientInfoEntity patientEntity) {
    __db.assertNotSuspendingTransaction();
    // Any exception from the insert, including an OR ABORT constraint failure, leaves the
    // transaction unmarked, so endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPatientInfoEntity.insert(patientEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public PatientInfoEntity queryPatientInfoByAdmId(String admId) {
    final String _sql = "SELECT * FROM patient_info WHERE admissionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null admission id binds NULL, and `admissionId = NULL` matches no row, so the result is
    // null.
    if (admId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, admId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name before any row is read. A renamed or missing column
      // throws here instead of returning a half-filled entity.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAdmissionId = CursorUtil.getColumnIndexOrThrow(_cursor, "admissionId");
      final int _cursorIndexOfPatientName = CursorUtil.getColumnIndexOrThrow(_cursor, "patientName");
      final int _cursorIndexOfPatientId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientId");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "portrait");
      final int _cursorIndexOfPatientUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "patientUserId");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfIdCard = CursorUtil.getColumnIndexOrThrow(_cursor, "idCard");
      final int _cursorIndexOfPatImAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "patImAccount");
      final PatientInfoEntity _result;
      // Only the first row is mapped. If several rows share an admission id, the rest are ignored,
      // and without ORDER BY the row chosen is not fixed.
      if(_cursor.moveToFirst()) {
        _result = new PatientInfoEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpAdmissionId;
        _tmpAdmissionId = _cursor.getString(_cursorIndexOfAdmissionId);
        _result.setAdmissionId(_tmpAdmissionId);
        final String _tmpPatientName;
        _tmpPatientName = _cursor.getString(_cursorIndexOfPatientName);
        _result.setPatientName(_tmpPatientName);
        final String _tmpPatientId;
        _tmpPatientId = _cursor.getString(_cursorIndexOfPatientId);
        _result.setPatientId(_tmpPatientId);
        final int _tmpGender;
        // A NULL gender or age column is read as 0, because getInt has no null result.
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        _result.setAge(_tmpAge);
        final String _tmpPortrait;
        // String columns come back as null when the stored value is NULL, so every String field of
        // the result may be null.
        _tmpPortrait = _cursor.getString(_cursorIndexOfPortrait);
        _result.setPortrait(_tmpPortrait);
        final String _tmpPatientUserId;
        _tmpPatientUserId = _cursor.getString(_cursorIndexOfPatientUserId);
        _result.setPatientUserId(_tmpPatientUserId);
        final String _tmpOrderId;
        _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
        _result.setOrderId(_tmpOrderId);
        final String _tmpIdCard;
        _tmpIdCard = _cursor.getString(_cursorIndexOfIdCard);
        _result.setIdCard(_tmpIdCard);
        final String _tmpPatImAccount;
        _tmpPatImAccount = _cursor.getString(_cursorIndexOfPatImAccount);
        _result.setPatImAccount(_tmpPatImAccount);
      } else {
        // No matching row gives null, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws, so neither
      // outlives this call.
      _cursor.close();
      _statement.release();
    }
  }
}
