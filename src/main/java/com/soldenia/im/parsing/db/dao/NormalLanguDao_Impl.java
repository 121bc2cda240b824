/*
 * Stores and reads short text entries in the `normal_lang` table through Room. Each entry has an
 * id, a text value and an optional creation time. `insert` writes a whole entity, `update` and
 * `deleteForPosition` change or remove one row by id, `checkExsit` counts rows with a given text,
 * and `queryNormalLanguList` returns every row, newest first. All four write paths run their
 * statement inside a database transaction, and pooled or shared statements are handed back in
 * `finally` blocks so they can be used again.
 */
package com.soldenia.im.parsing.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.soldenia.im.parsing.db.entity.NormalLangEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NormalLanguDao_Impl implements NormalLanguDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NormalLangEntity> __insertionAdapterOfNormalLangEntity;

  // Compiled once per DAO and reused; acquire() hands out the single statement and release() must
  // follow before the next caller can bind fresh arguments.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteForPosition;

  public NormalLanguDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNormalLangEntity = new EntityInsertionAdapter<NormalLangEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity whose id was never set does not insert a
        // literal 0. INSERT OR ABORT makes a constraint violation throw and undo this statement.
        return "INSERT OR ABORT INTO `normal_lang` (`id`,`normalLangu`,`createTime`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NormalLangEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getNormalLangu() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNormalLangu());
        }
        // createTime is a nullable Long, so a missing time is stored as SQL NULL rather than 0.
        if (value.getCreateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCreateTime());
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE normal_lang SET normalLangu=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteForPosition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM normal_lang where id=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(NormalLangEntity normalLangEntity) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the row
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNormalLangEntity.insert(normalLangEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(int id, String normalLang) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // A null text is stored as SQL NULL, clearing the value for that id.
    if (normalLang == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, normalLang);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The number of changed rows is not checked, so an id with no row completes without error
      // and changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the shared statement is never rebound while
      // it is still executing.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void deleteForPosition(int _id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForPosition.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, _id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteForPosition.release(_stmt);
    }
  }

  @Override
  public int checkExsit(String normallang) {
    final String _sql = "SELECT count(*) from normal_lang where normalLangu=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null argument the SQL test `normalLangu = NULL` is never true, so the count is 0 even
    // when rows hold NULL text.
    if (normallang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, normallang);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) returns a single row, so the fallback to 0 only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NormalLangEntity> queryNormalLanguList() {
    // SQLite treats NULL as smaller than any value, so with DESC, rows without a createTime come
    // last.
    final String _sql = "SELECT * FROM normal_lang ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNormalLangu = CursorUtil.getColumnIndexOrThrow(_cursor, "normalLangu");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<NormalLangEntity> _result = new ArrayList<NormalLangEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NormalLangEntity _item;
        _item = new NormalLangEntity();
        final int _tmpId;
        // A NULL id would be read back as 0 here.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpNormalLangu;
        _tmpNormalLangu = _cursor.getString(_cursorIndexOfNormalLangu);
        _item.setNormalLangu(_tmpNormalLangu);
        final Long _tmpCreateTime;
        // The isNull check keeps a missing time as null; getLong alone would turn it into 0.
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _tmpCreateTime = null;
        } else {
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        }
        _item.setCreateTime(_tmpCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
