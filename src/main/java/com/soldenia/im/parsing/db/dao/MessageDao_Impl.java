package com.soldenia.im.parsing.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.soldenia.im.parsing.db.entity.HytData;
import com.soldenia.im.parsing.db.entity.ImMessage;
import com.soldenia.im.parsing.db.manager.Converters;
import com.soldenia.im.parsing.tx.types.DirectionType;
import com.soldenia.im.parsing.tx.types.MessageType;
import com.soldenia.im.parsing.tx.types.ReadStatusType;
import com.soldenia.im.parsing.tx.types.SendStatusType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;

  private final Converters __converters = new Converters();

  private final EntityInsertionAdapter<ImMessage> __insertionAdapterOfImMessage;

  private final EntityDeletionOrUpdateAdapter<ImMessage> __updateAdapterOfImMessage;

  private final SharedSQLiteStatement __preparedStmtOfSetRead;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMsgById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMsg;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImMessage = new EntityInsertionAdapter<ImMessage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `message` (`msgId`,`applicationCode`,`subId`,`sender`,`receiver`,`date`,`body`,`path`,`url`,`converId`,`sendStatus`,`messageType`,`direction`,`readStatus`,`data`,`duration`,`id`,`userId`,`conversion_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImMessage value) {
        if (value.getMsgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsgId());
        }
        if (value.getApplicationCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApplicationCode());
        }
        if (value.getSubId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubId());
        }
        if (value.getSender() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSender());
        }
        if (value.getReceiver() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReceiver());
        }
        final long _tmp = __converters.dateToTimestamp(value.getDate());
        stmt.bindLong(6, _tmp);
        if (value.getBody() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBody());
        }
        if (value.getPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPath());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUrl());
        }
        if (value.getConverId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getConverId());
        }
        final String _tmp_1 = __converters.fromSendStatusType(value.getSendStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final String _tmp_2 = __converters.fromMessageType(value.getMessageType());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3 = __converters.fromDirectionType(value.getDirection());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final String _tmp_4 = __converters.fromReadStatusType(value.getReadStatus());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final String _tmp_5 = __converters.fromData(value.getData());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        stmt.bindLong(16, value.getDuration());
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUserId());
        }
        stmt.bindLong(19, value.getConversionId());
      }
    };
    this.__updateAdapterOfImMessage = new EntityDeletionOrUpdateAdapter<ImMessage>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `message` SET `msgId` = ?,`applicationCode` = ?,`subId` = ?,`sender` = ?,`receiver` = ?,`date` = ?,`body` = ?,`path` = ?,`url` = ?,`converId` = ?,`sendStatus` = ?,`messageType` = ?,`direction` = ?,`readStatus` = ?,`data` = ?,`duration` = ?,`id` = ?,`userId` = ?,`conversion_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImMessage value) {
        if (value.getMsgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsgId());
        }
        if (value.getApplicationCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getApplicationCode());
        }
        if (value.getSubId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubId());
        }
        if (value.getSender() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSender());
        }
        if (value.getReceiver() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReceiver());
        }
        final long _tmp = __converters.dateToTimestamp(value.getDate());
        stmt.bindLong(6, _tmp);
        if (value.getBody() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBody());
        }
        if (value.getPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPath());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUrl());
        }
        if (value.getConverId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getConverId());
        }
        final String _tmp_1 = __converters.fromSendStatusType(value.getSendStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final String _tmp_2 = __converters.fromMessageType(value.getMessageType());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3 = __converters.fromDirectionType(value.getDirection());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final String _tmp_4 = __converters.fromReadStatusType(value.getReadStatus());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final String _tmp_5 = __converters.fromData(value.getData());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        stmt.bindLong(16, value.getDuration());
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUserId());
        }
        stmt.bindLong(19, value.getConversionId());
        if (value.getId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getId());
        }
      }
    };
    this.__preparedStmtOfSetRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE message set readStatus='Had' where subId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMsgById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMsg = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message";
        return _query;
      }
    };
  }

  @Override
  public long insert(ImMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfImMessage.insertAndReturnId(message);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ImMessage... messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfImMessage.handleMultiple(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setRead(String subId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetRead.acquire();
    int _argIndex = 1;
    if (subId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetRead.release(_stmt);
    }
  }

  @Override
  public void deleteMsgById(String msgId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMsgById.acquire();
    int _argIndex = 1;
    if (msgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteMsgById.release(_stmt);
    }
  }

  @Override
  public void deleteAllMsg() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMsg.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMsg.release(_stmt);
    }
  }

  @Override
  public List<String> getAllSubId() {
    final String _sql = "SELECT DISTINCT subId from message";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ImMessage getMessage(String id) {
    final String _sql = "SELECT * from message where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfApplicationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationCode");
      final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfConverId = CursorUtil.getColumnIndexOrThrow(_cursor, "converId");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfConversionId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversion_id");
      final ImMessage _result;
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final int _tmpConversionId;
        _tmpConversionId = _cursor.getInt(_cursorIndexOfConversionId);
        _result = new ImMessage(_tmpId,_tmpUserId,_tmpConversionId);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _result.setMsgId(_tmpMsgId);
        final String _tmpApplicationCode;
        _tmpApplicationCode = _cursor.getString(_cursorIndexOfApplicationCode);
        _result.setApplicationCode(_tmpApplicationCode);
        final String _tmpSubId;
        _tmpSubId = _cursor.getString(_cursorIndexOfSubId);
        _result.setSubId(_tmpSubId);
        final String _tmpSender;
        _tmpSender = _cursor.getString(_cursorIndexOfSender);
        _result.setSender(_tmpSender);
        final String _tmpReceiver;
        _tmpReceiver = _cursor.getString(_cursorIndexOfReceiver);
        _result.setReceiver(_tmpReceiver);
        final Date _tmpDate;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfDate);
        _tmpDate = __converters.fromTimestamp(_tmp);
        _result.setDate(_tmpDate);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _result.setBody(_tmpBody);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _result.setPath(_tmpPath);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result.setUrl(_tmpUrl);
        final String _tmpConverId;
        _tmpConverId = _cursor.getString(_cursorIndexOfConverId);
        _result.setConverId(_tmpConverId);
        final SendStatusType _tmpSendStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSendStatus);
        _tmpSendStatus = __converters.stringToSendStatusType(_tmp_1);
        _result.setSendStatus(_tmpSendStatus);
        final MessageType _tmpMessageType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfMessageType);
        _tmpMessageType = __converters.stringToMessageType(_tmp_2);
        _result.setMessageType(_tmpMessageType);
        final DirectionType _tmpDirection;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfDirection);
        _tmpDirection = __converters.stringToDirectionType(_tmp_3);
        _result.setDirection(_tmpDirection);
        final ReadStatusType _tmpReadStatus;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfReadStatus);
        _tmpReadStatus = __converters.stringToReadStatusType(_tmp_4);
        _result.setReadStatus(_tmpReadStatus);
        final HytData _tmpData;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfData);
        _tmpData = __converters.stringToData(_tmp_5);
        _result.setData(_tmpData);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ImMessage> getAll() {
    final String _sql = "SELECT * from message";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfApplicationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationCode");
      final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfConverId = CursorUtil.getColumnIndexOrThrow(_cursor, "converId");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfConversionId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversion_id");
      final List<ImMessage> _result = new ArrayList<ImMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImMessage _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final int _tmpConversionId;
        _tmpConversionId = _cursor.getInt(_cursorIndexOfConversionId);
        _item = new ImMessage(_tmpId,_tmpUserId,_tmpConversionId);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.setMsgId(_tmpMsgId);
        final String _tmpApplicationCode;
        _tmpApplicationCode = _cursor.getString(_cursorIndexOfApplicationCode);
        _item.setApplicationCode(_tmpApplicationCode);
        final String _tmpSubId;
        _tmpSubId = _cursor.getString(_cursorIndexOfSubId);
        _item.setSubId(_tmpSubId);
        final String _tmpSender;
        _tmpSender = _cursor.getString(_cursorIndexOfSender);
        _item.setSender(_tmpSender);
        final String _tmpReceiver;
        _tmpReceiver = _cursor.getString(_cursorIndexOfReceiver);
        _item.setReceiver(_tmpReceiver);
        final Date _tmpDate;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfDate);
        _tmpDate = __converters.fromTimestamp(_tmp);
        _item.setDate(_tmpDate);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _item.setPath(_tmpPath);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpConverId;
        _tmpConverId = _cursor.getString(_cursorIndexOfConverId);
        _item.setConverId(_tmpConverId);
        final SendStatusType _tmpSendStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSendStatus);
        _tmpSendStatus = __converters.stringToSendStatusType(_tmp_1);
        _item.setSendStatus(_tmpSendStatus);
        final MessageType _tmpMessageType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfMessageType);
        _tmpMessageType = __converters.stringToMessageType(_tmp_2);
        _item.setMessageType(_tmpMessageType);
        final DirectionType _tmpDirection;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfDirection);
        _tmpDirection = __converters.stringToDirectionType(_tmp_3);
        _item.setDirection(_tmpDirection);
        final ReadStatusType _tmpReadStatus;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfReadStatus);
        _tmpReadStatus = __converters.stringToReadStatusType(_tmp_4);
        _item.setReadStatus(_tmpReadStatus);
        final HytData _tmpData;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfData);
        _tmpData = __converters.stringToData(_tmp_5);
        _item.setData(_tmpData);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ImMessage getLastMsgByRowId(String subId, String userId) {
    final String _sql = "SELECT * FROM message where subId=? and userId=? order by rowid desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (subId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfApplicationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationCode");
      final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfConverId = CursorUtil.getColumnIndexOrThrow(_cursor, "converId");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfConversionId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversion_id");
      final ImMessage _result;
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final int _tmpConversionId;
        _tmpConversionId = _cursor.getInt(_cursorIndexOfConversionId);
        _result = new ImMessage(_tmpId,_tmpUserId,_tmpConversionId);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _result.setMsgId(_tmpMsgId);
        final String _tmpApplicationCode;
        _tmpApplicationCode = _cursor.getString(_cursorIndexOfApplicationCode);
        _result.setApplicationCode(_tmpApplicationCode);
        final String _tmpSubId;
        _tmpSubId = _cursor.getString(_cursorIndexOfSubId);
        _result.setSubId(_tmpSubId);
        final String _tmpSender;
        _tmpSender = _cursor.getString(_cursorIndexOfSender);
        _result.setSender(_tmpSender);
        final String _tmpReceiver;
        _tmpReceiver = _cursor.getString(_cursorIndexOfReceiver);
        _result.setReceiver(_tmpReceiver);
        final Date _tmpDate;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfDate);
        _tmpDate = __converters.fromTimestamp(_tmp);
        _result.setDate(_tmpDate);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _result.setBody(_tmpBody);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _result.setPath(_tmpPath);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result.setUrl(_tmpUrl);
        final String _tmpConverId;
        _tmpConverId = _cursor.getString(_cursorIndexOfConverId);
        _result.setConverId(_tmpConverId);
        final SendStatusType _tmpSendStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSendStatus);
        _tmpSendStatus = __converters.stringToSendStatusType(_tmp_1);
        _result.setSendStatus(_tmpSendStatus);
        final MessageType _tmpMessageType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfMessageType);
        _tmpMessageType = __converters.stringToMessageType(_tmp_2);
        _result.setMessageType(_tmpMessageType);
        final DirectionType _tmpDirection;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfDirection);
        _tmpDirection = __converters.stringToDirectionType(_tmp_3);
        _result.setDirection(_tmpDirection);
        final ReadStatusType _tmpReadStatus;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfReadStatus);
        _tmpReadStatus = __converters.stringToReadStatusType(_tmp_4);
        _result.setReadStatus(_tmpReadStatus);
        final HytData _tmpData;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfData);
        _tmpData = __converters.stringToData(_tmp_5);
        _result.setData(_tmpData);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ImMessage getLastMsgByConverId(String converId, String userId) {
    final String _sql = "SELECT * FROM message where converId=? and userId=? order by date desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (converId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, converId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfApplicationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationCode");
      final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfConverId = CursorUtil.getColumnIndexOrThrow(_cursor, "converId");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfConversionId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversion_id");
      final ImMessage _result;
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final int _tmpConversionId;
        _tmpConversionId = _cursor.getInt(_cursorIndexOfConversionId);
        _result = new ImMessage(_tmpId,_tmpUserId,_tmpConversionId);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _result.setMsgId(_tmpMsgId);
        final String _tmpApplicationCode;
        _tmpApplicationCode = _cursor.getString(_cursorIndexOfApplicationCode);
        _result.setApplicationCode(_tmpApplicationCode);
        final String _tmpSubId;
        _tmpSubId = _cursor.getString(_cursorIndexOfSubId);
        _result.setSubId(_tmpSubId);
        final String _tmpSender;
        _tmpSender = _cursor.getString(_cursorIndexOfSender);
        _result.setSender(_tmpSender);
        final String _tmpReceiver;
        _tmpReceiver = _cursor.getString(_cursorIndexOfReceiver);
        _result.setReceiver(_tmpReceiver);
        final Date _tmpDate;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfDate);
        _tmpDate = __converters.fromTimestamp(_tmp);
        _result.setDate(_tmpDate);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _result.setBody(_tmpBody);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _result.setPath(_tmpPath);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result.setUrl(_tmpUrl);
        final String _tmpConverId;
        _tmpConverId = _cursor.getString(_cursorIndexOfConverId);
        _result.setConverId(_tmpConverId);
        final SendStatusType _tmpSendStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSendStatus);
        _tmpSendStatus = __converters.stringToSendStatusType(_tmp_1);
        _result.setSendStatus(_tmpSendStatus);
        final MessageType _tmpMessageType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfMessageType);
        _tmpMessageType = __converters.stringToMessageType(_tmp_2);
        _result.setMessageType(_tmpMessageType);
        final DirectionType _tmpDirection;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfDirection);
        _tmpDirection = __converters.stringToDirectionType(_tmp_3);
        _result.setDirection(_tmpDirection);
        final ReadStatusType _tmpReadStatus;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfReadStatus);
        _tmpReadStatus = __converters.stringToReadStatusType(_tmp_4);
        _result.setReadStatus(_tmpReadStatus);
        final HytData _tmpData;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfData);
        _tmpData = __converters.stringToData(_tmp_5);
        _result.setData(_tmpData);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _result.setDuration(_tmpDuration);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int checkExist(String id) {
    final String _sql = "SELECT count(*) from message where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  @Override
  public int getUnreadAmount(String subId) {
    final String _sql = "SELECT count(*) from message where subId = ? and readStatus = 'None'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  @Override
  public Date getLatestTime(String subId) {
    final String _sql = "SELECT date from message where subId=? order by date desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Date _result;
      if(_cursor.moveToFirst()) {
        final long _tmp;
        _tmp = _cursor.getLong(0);
        _result = __converters.fromTimestamp(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ImMessage> getMsgList(String subId) {
    final String _sql = "SELECT * FROM message WHERE subId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfApplicationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationCode");
      final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfConverId = CursorUtil.getColumnIndexOrThrow(_cursor, "converId");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfConversionId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversion_id");
      final List<ImMessage> _result = new ArrayList<ImMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImMessage _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final int _tmpConversionId;
        _tmpConversionId = _cursor.getInt(_cursorIndexOfConversionId);
        _item = new ImMessage(_tmpId,_tmpUserId,_tmpConversionId);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.setMsgId(_tmpMsgId);
        final String _tmpApplicationCode;
        _tmpApplicationCode = _cursor.getString(_cursorIndexOfApplicationCode);
        _item.setApplicationCode(_tmpApplicationCode);
        final String _tmpSubId;
        _tmpSubId = _cursor.getString(_cursorIndexOfSubId);
        _item.setSubId(_tmpSubId);
        final String _tmpSender;
        _tmpSender = _cursor.getString(_cursorIndexOfSender);
        _item.setSender(_tmpSender);
        final String _tmpReceiver;
        _tmpReceiver = _cursor.getString(_cursorIndexOfReceiver);
        _item.setReceiver(_tmpReceiver);
        final Date _tmpDate;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfDate);
        _tmpDate = __converters.fromTimestamp(_tmp);
        _item.setDate(_tmpDate);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _item.setPath(_tmpPath);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpConverId;
        _tmpConverId = _cursor.getString(_cursorIndexOfConverId);
        _item.setConverId(_tmpConverId);
        final SendStatusType _tmpSendStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSendStatus);
        _tmpSendStatus = __converters.stringToSendStatusType(_tmp_1);
        _item.setSendStatus(_tmpSendStatus);
        final MessageType _tmpMessageType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfMessageType);
        _tmpMessageType = __converters.stringToMessageType(_tmp_2);
        _item.setMessageType(_tmpMessageType);
        final DirectionType _tmpDirection;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfDirection);
        _tmpDirection = __converters.stringToDirectionType(_tmp_3);
        _item.setDirection(_tmpDirection);
        final ReadStatusType _tmpReadStatus;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfReadStatus);
        _tmpReadStatus = __converters.stringToReadStatusType(_tmp_4);
        _item.setReadStatus(_tmpReadStatus);
        final HytData _tmpData;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfData);
        _tmpData = __converters.stringToData(_tmp_5);
        _item.setData(_tmpData);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ImMessage> getPreviousMessages(List<String> subIds, int amount, long offset,
      String userId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from message where subId in (");
    final int _inputSize = subIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and userId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and date < ");
    _stringBuilder.append("?");
    _stringBuilder.append(" order by date asc limit ");
    _stringBuilder.append("?");
    _stringBuilder.append(" offset (SELECT count(*) FROM message where subId in (");
    final int _inputSize_1 = subIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") and userId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" and date < ");
    _stringBuilder.append("?");
    _stringBuilder.append(") - ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize + _inputSize_1 + 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : subIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 3 + _inputSize;
    _statement.bindLong(_argIndex, amount);
    _argIndex = 4 + _inputSize;
    for (String _item_1 : subIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    _argIndex = 4 + _inputSize + _inputSize;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 5 + _inputSize + _inputSize;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 6 + _inputSize + _inputSize;
    _statement.bindLong(_argIndex, amount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfApplicationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationCode");
      final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfConverId = CursorUtil.getColumnIndexOrThrow(_cursor, "converId");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfConversionId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversion_id");
      final List<ImMessage> _result = new ArrayList<ImMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImMessage _item_2;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final int _tmpConversionId;
        _tmpConversionId = _cursor.getInt(_cursorIndexOfConversionId);
        _item_2 = new ImMessage(_tmpId,_tmpUserId,_tmpConversionId);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _item_2.setMsgId(_tmpMsgId);
        final String _tmpApplicationCode;
        _tmpApplicationCode = _cursor.getString(_cursorIndexOfApplicationCode);
        _item_2.setApplicationCode(_tmpApplicationCode);
        final String _tmpSubId;
        _tmpSubId = _cursor.getString(_cursorIndexOfSubId);
        _item_2.setSubId(_tmpSubId);
        final String _tmpSender;
        _tmpSender = _cursor.getString(_cursorIndexOfSender);
        _item_2.setSender(_tmpSender);
        final String _tmpReceiver;
        _tmpReceiver = _cursor.getString(_cursorIndexOfReceiver);
        _item_2.setReceiver(_tmpReceiver);
        final Date _tmpDate;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfDate);
        _tmpDate = __converters.fromTimestamp(_tmp);
        _item_2.setDate(_tmpDate);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item_2.setBody(_tmpBody);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _item_2.setPath(_tmpPath);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item_2.setUrl(_tmpUrl);
        final String _tmpConverId;
        _tmpConverId = _cursor.getString(_cursorIndexOfConverId);
        _item_2.setConverId(_tmpConverId);
        final SendStatusType _tmpSendStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSendStatus);
        _tmpSendStatus = __converters.stringToSendStatusType(_tmp_1);
        _item_2.setSendStatus(_tmpSendStatus);
        final MessageType _tmpMessageType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfMessageType);
        _tmpMessageType = __converters.stringToMessageType(_tmp_2);
        _item_2.setMessageType(_tmpMessageType);
        final DirectionType _tmpDirection;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfDirection);
        _tmpDirection = __converters.stringToDirectionType(_tmp_3);
        _item_2.setDirection(_tmpDirection);
        final ReadStatusType _tmpReadStatus;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfReadStatus);
        _tmpReadStatus = __converters.stringToReadStatusType(_tmp_4);
        _item_2.setReadStatus(_tmpReadStatus);
        final HytData _tmpData;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfData);
        _tmpData = __converters.stringToData(_tmp_5);
        _item_2.setData(_tmpData);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item_2.setDuration(_tmpDuration);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ImMessage> getPreviousMessages(List<String> subIds, int amount, String userId) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" from message where subId in (");
    final int _inputSize = subIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and userId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" order by date asc limit ");
    _stringBuilder.append("?");
    _stringBuilder.append(" offset (SELECT count(*) FROM message where subId in (");
    final int _inputSize_1 = subIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") and userId=");
    _stringBuilder.append("?");
    _stringBuilder.append(") - ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize + _inputSize_1 + 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : subIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, amount);
    _argIndex = 3 + _inputSize;
    for (String _item_1 : subIds) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    _argIndex = 3 + _inputSize + _inputSize;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 4 + _inputSize + _inputSize;
    _statement.bindLong(_argIndex, amount);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfApplicationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationCode");
      final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfConverId = CursorUtil.getColumnIndexOrThrow(_cursor, "converId");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfConversionId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversion_id");
      final List<ImMessage> _result = new ArrayList<ImMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImMessage _item_2;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final int _tmpConversionId;
        _tmpConversionId = _cursor.getInt(_cursorIndexOfConversionId);
        _item_2 = new ImMessage(_tmpId,_tmpUserId,_tmpConversionId);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _item_2.setMsgId(_tmpMsgId);
        final String _tmpApplicationCode;
        _tmpApplicationCode = _cursor.getString(_cursorIndexOfApplicationCode);
        _item_2.setApplicationCode(_tmpApplicationCode);
        final String _tmpSubId;
        _tmpSubId = _cursor.getString(_cursorIndexOfSubId);
        _item_2.setSubId(_tmpSubId);
        final String _tmpSender;
        _tmpSender = _cursor.getString(_cursorIndexOfSender);
        _item_2.setSender(_tmpSender);
        final String _tmpReceiver;
        _tmpReceiver = _cursor.getString(_cursorIndexOfReceiver);
        _item_2.setReceiver(_tmpReceiver);
        final Date _tmpDate;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfDate);
        _tmpDate = __converters.fromTimestamp(_tmp);
        _item_2.setDate(_tmpDate);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item_2.setBody(_tmpBody);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _item_2.setPath(_tmpPath);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item_2.setUrl(_tmpUrl);
        final String _tmpConverId;
        _tmpConverId = _cursor.getString(_cursorIndexOfConverId);
        _item_2.setConverId(_tmpConverId);
        final SendStatusType _tmpSendStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSendStatus);
        _tmpSendStatus = __converters.stringToSendStatusType(_tmp_1);
        _item_2.setSendStatus(_tmpSendStatus);
        final MessageType _tmpMessageType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfMessageType);
        _tmpMessageType = __converters.stringToMessageType(_tmp_2);
        _item_2.setMessageType(_tmpMessageType);
        final DirectionType _tmpDirection;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfDirection);
        _tmpDirection = __converters.stringToDirectionType(_tmp_3);
        _item_2.setDirection(_tmpDirection);
        final ReadStatusType _tmpReadStatus;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfReadStatus);
        _tmpReadStatus = __converters.stringToReadStatusType(_tmp_4);
        _item_2.setReadStatus(_tmpReadStatus);
        final HytData _tmpData;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfData);
        _tmpData = __converters.stringToData(_tmp_5);
        _item_2.setData(_tmpData);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item_2.setDuration(_tmpDuration);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ImMessage> getImageMsgBySubId(String subId) {
    final String _sql = "SELECT * from message where messageType='PICTURE' and subId=? order by date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (subId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfApplicationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "applicationCode");
      final int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfConverId = CursorUtil.getColumnIndexOrThrow(_cursor, "converId");
      final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfConversionId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversion_id");
      final List<ImMessage> _result = new ArrayList<ImMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImMessage _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final int _tmpConversionId;
        _tmpConversionId = _cursor.getInt(_cursorIndexOfConversionId);
        _item = new ImMessage(_tmpId,_tmpUserId,_tmpConversionId);
        final String _tmpMsgId;
        _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.setMsgId(_tmpMsgId);
        final String _tmpApplicationCode;
        _tmpApplicationCode = _cursor.getString(_cursorIndexOfApplicationCode);
        _item.setApplicationCode(_tmpApplicationCode);
        final String _tmpSubId;
        _tmpSubId = _cursor.getString(_cursorIndexOfSubId);
        _item.setSubId(_tmpSubId);
        final String _tmpSender;
        _tmpSender = _cursor.getString(_cursorIndexOfSender);
        _item.setSender(_tmpSender);
        final String _tmpReceiver;
        _tmpReceiver = _cursor.getString(_cursorIndexOfReceiver);
        _item.setReceiver(_tmpReceiver);
        final Date _tmpDate;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfDate);
        _tmpDate = __converters.fromTimestamp(_tmp);
        _item.setDate(_tmpDate);
        final String _tmpBody;
        _tmpBody = _cursor.getString(_cursorIndexOfBody);
        _item.setBody(_tmpBody);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _item.setPath(_tmpPath);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmpUrl);
        final String _tmpConverId;
        _tmpConverId = _cursor.getString(_cursorIndexOfConverId);
        _item.setConverId(_tmpConverId);
        final SendStatusType _tmpSendStatus;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfSendStatus);
        _tmpSendStatus = __converters.stringToSendStatusType(_tmp_1);
        _item.setSendStatus(_tmpSendStatus);
        final MessageType _tmpMessageType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfMessageType);
        _tmpMessageType = __converters.stringToMessageType(_tmp_2);
        _item.setMessageType(_tmpMessageType);
        final DirectionType _tmpDirection;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfDirection);
        _tmpDirection = __converters.stringToDirectionType(_tmp_3);
        _item.setDirection(_tmpDirection);
        final ReadStatusType _tmpReadStatus;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfReadStatus);
        _tmpReadStatus = __converters.stringToReadStatusType(_tmp_4);
        _item.setReadStatus(_tmpReadStatus);
        final HytData _tmpData;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfData);
        _tmpData = __converters.stringToData(_tmp_5);
        _item.setData(_tmpData);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getUnreadCount(String receiver, String applicationCode) {
    final String _sql = "SELECT count(*) from message where receiver=? and applicationCode=? and readStatus = 'None'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (receiver == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, receiver);
    }
    _argIndex = 2;
    if (applicationCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  @Override
  public int getImConsuUnreadBySubId(String subId, String applicationCode) {
    final String _sql = "SELECT count(*) from message where subId=? and applicationCode=? and readStatus = 'None'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (subId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subId);
    }
    _argIndex = 2;
    if (applicationCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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

  @Override
  public int getImConsuUnreadByConvId(String converId, String applicationCode) {
    final String _sql = "SELECT count(*) from message where converId=? and applicationCode=? and readStatus = 'None'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (converId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, converId);
    }
    _argIndex = 2;
    if (applicationCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, applicationCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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
}
