/*
 * Reads and writes rows of the imconverlist table for Room and maps them to ConverEntity. The
 * constructor builds one insertion adapter and seven shared statements, all on the same
 * RoomDatabase. Each write method acquires its statement, binds the arguments in the order of the
 * SQL placeholders, runs it in its own transaction and then releases it. The three queries bind to
 * a pooled RoomSQLiteQuery, read through a cursor, and close the cursor and release the query in
 * finally. A null string argument is bound as SQL NULL, and since `= NULL` is never true in SQL,
 * such a call matches no row.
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

import com.soldenia.im.parsing.db.entity.ConverEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConverListDao_Impl implements ConverListDao {
  // Every adapter, statement, transaction and query below goes through this database.
  private final RoomDatabase __db;

  // The insert uses OR ABORT, so a row whose id already exists makes the insert fail with a
  // constraint error instead of replacing that row.
  private final EntityInsertionAdapter<ConverEntity> __insertionAdapterOfConverEntity;

  // A SharedSQLiteStatement compiles its SQL once and hands it out on acquire. That is why every
  // acquire below is paired with a release in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteConversation;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUnread;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSendStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateShield;

  private final SharedSQLiteStatement __preparedStmtOfEnableShield;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTitle;

  private final SharedSQLiteStatement __preparedStmtOfUpdateConvIcon;

  public ConverListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConverEntity = new EntityInsertionAdapter<ConverEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid. For example,
        // a fresh ConverEntity with id 0 gets a new id, while an entity with id 7 is stored as 7.
        return "INSERT OR ABORT INTO `imconverlist` (`id`,`doctorId`,`headPotrait`,`title`,`content`,`time`,`conversationId`,`conversationType`,`unRead`,`isShield`,`sendStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConverEntity value) {
        // The bind indexes follow the column list of the INSERT, from 1 for id to 11 for
        // sendStatus, so adding a column means shifting every later index.
        stmt.bindLong(1, value.getId());
        if (value.getDoctorId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDoctorId());
        }
        if (value.getHeadPotrait() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHeadPotrait());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        stmt.bindLong(6, value.getTime());
        if (value.getConversationId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getConversationId());
        }
        stmt.bindLong(8, value.getConversationType());
        stmt.bindLong(9, value.getUnRead());
        final int _tmp;
        // The Boolean is stored as 1 or 0, and the queries below read any non-zero value back as
        // true.
        _tmp = value.isShield() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.getSendStatus());
      }
    };
    this.__preparedStmtOfDeleteConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM imconverlist where conversationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUnread = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE imconverlist SET unRead=? WHERE conversationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSendStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE imconverlist SET sendStatus=? WHERE conversationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateShield = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE imconverlist SET isShield=? WHERE conversationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfEnableShield = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE imconverlist SET isShield=? WHERE conversationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTitle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE imconverlist SET title=? WHERE conversationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateConvIcon = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE imconverlist SET headPotrait=? WHERE conversationId=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(ConverEntity imConverList) {
    // This is Room's check that the blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Even a single insert runs in a transaction. setTransactionSuccessful must come before
    // endTransaction, or the insert is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfConverEntity.insert(imConverList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteConversation(String convId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteConversation.acquire();
    int _argIndex = 1;
    // A null convId binds NULL, and conversationId=NULL matches nothing, so the delete then
    // removes no row.
    if (convId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, convId);
    }
    __db.beginTransaction();
    try {
      // Removes every row that has this conversationId, not just one, because that column is not
      // the key.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction and sits in finally, so the statement is given back
      // even when the delete throws.
      __preparedStmtOfDeleteConversation.release(_stmt);
    }
  }

  @Override
  public void updateUnread(String conversationId, int unRead) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnread.acquire();
    int _argIndex = 1;
    // Placeholder 1 takes the new unRead count and placeholder 2 the conversation id, the reverse
    // of the parameter order.
    _stmt.bindLong(_argIndex, unRead);
    _argIndex = 2;
    if (conversationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, conversationId);
    }
    __db.beginTransaction();
    try {
      // The value is written as given. When no row matches, nothing changes and no row is created.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUnread.release(_stmt);
    }
  }

  @Override
  public void updateSendStatus(String conversationId, int sendStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSendStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, sendStatus);
    _argIndex = 2;
    if (conversationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, conversationId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSendStatus.release(_stmt);
    }
  }

  @Override
  public void updateShield(String conversationId, boolean isShield) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShield.acquire();
    int _argIndex = 1;
    final int _tmp;
    // true becomes 1 and false becomes 0, the same way insert stores isShield.
    _tmp = isShield ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (conversationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, conversationId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateShield.release(_stmt);
    }
  }

  // Writes isShield as 1 or 0 for every row with this conversation id. It uses the same statement
  // text as updateShield but holds it in its own shared statement.
  @Override
  public void enableShield(String conversationId, boolean isShield) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEnableShield.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isShield ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (conversationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, conversationId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfEnableShield.release(_stmt);
    }
  }

  // Here the new value comes first in the parameters, as updateTitle(title, conversationId). Both
  // are strings, so swapped arguments still compile.
  @Override
  public void updateTitle(String title, String conversationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTitle.acquire();
    int _argIndex = 1;
    // A null title stores NULL in the title column of the matching rows.
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex = 2;
    if (conversationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, conversationId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTitle.release(_stmt);
    }
  }

  // Writes iconUrl into the headPotrait column; the value comes first and the conversation id
  // second, as in updateTitle.
  @Override
  public void updateConvIcon(String iconUrl, String conversationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConvIcon.acquire();
    int _argIndex = 1;
    if (iconUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, iconUrl);
    }
    _argIndex = 2;
    if (conversationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, conversationId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateConvIcon.release(_stmt);
    }
  }

  // Returns every row for the doctor, newest first by time. A null doctorId or no match gives an
  // empty list, never null.
  @Override
  public List<ConverEntity> queryImConverList(String doctorId) {
    final String _sql = "SELECT * FROM imconverlist where doctorId=? ORDER BY time DESC";
    // The RoomSQLiteQuery comes from a pool. The 1 is the number of bind arguments and must match
    // the number of placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (doctorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doctorId);
    }
    __db.assertNotSuspendingTransaction();
    // Passing false asks DBUtil not to copy the cursor, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws rather
      // than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
      final int _cursorIndexOfHeadPotrait = CursorUtil.getColumnIndexOrThrow(_cursor, "headPotrait");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
      final int _cursorIndexOfUnRead = CursorUtil.getColumnIndexOrThrow(_cursor, "unRead");
      final int _cursorIndexOfIsShield = CursorUtil.getColumnIndexOrThrow(_cursor, "isShield");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      // The list is sized to the row count, so it does not grow while being filled.
      final List<ConverEntity> _result = new ArrayList<ConverEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConverEntity _item;
        _item = new ConverEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDoctorId;
        _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
        _item.setDoctorId(_tmpDoctorId);
        final String _tmpHeadPotrait;
        _tmpHeadPotrait = _cursor.getString(_cursorIndexOfHeadPotrait);
        _item.setHeadPotrait(_tmpHeadPotrait);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        _item.setConversationId(_tmpConversationId);
        final int _tmpConversationType;
        _tmpConversationType = _cursor.getInt(_cursorIndexOfConversationType);
        _item.setConversationType(_tmpConversationType);
        final int _tmpUnRead;
        _tmpUnRead = _cursor.getInt(_cursorIndexOfUnRead);
        _item.setUnRead(_tmpUnRead);
        final boolean _tmpIsShield;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsShield);
        // Any non-zero value counts as shielded, so a stored 2 would also read as true.
        _tmpIsShield = _tmp != 0;
        _item.setShield(_tmpIsShield);
        final int _tmpSendStatus;
        _tmpSendStatus = _cursor.getInt(_cursorIndexOfSendStatus);
        _item.setSendStatus(_tmpSendStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns how many rows have both this conversationId and this doctorId, as a count rather than
  // a flag. 0 means absent, and repeated inserts of the pair give 2 or more. A null for either
  // argument gives 0.
  @Override
  public int checkExsit(String conversationId, String doctorId) {
    final String _sql = "SELECT count(*) from imconverlist where conversationId=? and doctorId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    _argIndex = 2;
    if (doctorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, doctorId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row, so the fallback to 0 only covers an empty cursor.
      if(_cursor.moveToFirst()) {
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

  // Looks up by conversationId alone, without doctorId, and returns the first row or null. The
  // query has no ORDER BY, so when several rows share the id, the SQL does not fix which one comes
  // first.
  @Override
  public ConverEntity getConverData(String conversationId) {
    final String _sql = "SELECT * from imconverlist where conversationId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDoctorId = CursorUtil.getColumnIndexOrThrow(_cursor, "doctorId");
      final int _cursorIndexOfHeadPotrait = CursorUtil.getColumnIndexOrThrow(_cursor, "headPotrait");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
      final int _cursorIndexOfUnRead = CursorUtil.getColumnIndexOrThrow(_cursor, "unRead");
      final int _cursorIndexOfIsShield = CursorUtil.getColumnIndexOrThrow(_cursor, "isShield");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final ConverEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ConverEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpDoctorId;
        _tmpDoctorId = _cursor.getString(_cursorIndexOfDoctorId);
        _result.setDoctorId(_tmpDoctorId);
        final String _tmpHeadPotrait;
        _tmpHeadPotrait = _cursor.getString(_cursorIndexOfHeadPotrait);
        _result.setHeadPotrait(_tmpHeadPotrait);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _result.setContent(_tmpContent);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        _result.setConversationId(_tmpConversationId);
        final int _tmpConversationType;
        _tmpConversationType = _cursor.getInt(_cursorIndexOfConversationType);
        _result.setConversationType(_tmpConversationType);
        final int _tmpUnRead;
        _tmpUnRead = _cursor.getInt(_cursorIndexOfUnRead);
        _result.setUnRead(_tmpUnRead);
        final boolean _tmpIsShield;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsShield);
        _tmpIsShield = _tmp != 0;
        _result.setShield(_tmpIsShield);
        final int _tmpSendStatus;
        _tmpSendStatus = _cursor.getInt(_cursorIndexOfSendStatus);
        _result.setSendStatus(_tmpSendStatus);
      } else {
        // When no row matches, the result is null, so callers must check it before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
