/*
 * Writes ImageInfo rows to image_info one at a time, each in its own transaction, and returns the
 * new row id.
 */
package com.soldenia.im.parsing.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.soldenia.im.parsing.db.entity.ImageInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageInfoDao_Impl implements ImageInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ImageInfo> __insertionAdapterOfImageInfo;

  public ImageInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageInfo = new EntityInsertionAdapter<ImageInfo>(__db) {
      @Override
      public String createQuery() {
        // msgId is the first column here and id the second, so bind index 2 carries the id.
        // nullif(?, 0) gives an id of 0 a new rowid, and OR REPLACE overwrites any row that has
        // the same id.
        return "INSERT OR REPLACE INTO `image_info` (`msgId`,`id`,`width`,`height`) VALUES (?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageInfo value) {
        if (value.getMsgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsgId());
        }
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getWidth());
        stmt.bindLong(4, value.getHeight());
      }
    };
  }

  @Override
  public long insert(ImageInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the row just written.
      long _result = __insertionAdapterOfImageInfo.insertAndReturnId(info);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
