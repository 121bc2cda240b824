/*
 * Stores conversation rows and finds a row's id from a pair of participants. insert writes one row
 * in a transaction and returns its row id. getId matches the pair in either order, so the row
 * written for (a, b) is also found for (b, a).
 */
package com.soldenia.im.parsing.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.soldenia.im.parsing.db.entity.Conversation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl implements ConversationDao {
  private final RoomDatabase __db;

  // With OR REPLACE, a row whose id already exists is overwritten instead of failing.
  private final EntityInsertionAdapter<Conversation> __insertionAdapterOfConversation;

  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversation = new EntityInsertionAdapter<Conversation>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) makes an id of 0 into NULL, so SQLite assigns a new rowid; a Conversation
        // inserted with id 0 never stays at 0.
        return "INSERT OR REPLACE INTO `conversation` (`id`,`draft`,`identifier`,`peer`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Conversation value) {
        stmt.bindLong(1, value.getId());
        if (value.getDraft() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDraft());
        }
        if (value.getIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdentifier());
        }
        if (value.getPeer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPeer());
        }
      }
    };
  }

  @Override
  public long insert(Conversation conversation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the inserted or replaced row, for example 1 for the first row of an
      // empty table.
      long _result = __insertionAdapterOfConversation.insertAndReturnId(conversation);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Binds identifier and peer to placeholders 1 and 2, and swapped to 3 and 4, so the pair matches
  // in either direction. Returns 0 when nothing matches; insert never keeps an id of 0, so 0
  // cannot be an id it stored. With several matches, the first row the query yields wins.
  @Override
  public long getId(String identifier, String peer) {
    final String _sql = "SELECT id from conversation where (identifier = ? and peer = ?) or (identifier = ? and peer = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    _argIndex = 2;
    if (peer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, peer);
    }
    _argIndex = 3;
    if (peer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, peer);
    }
    _argIndex = 4;
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
