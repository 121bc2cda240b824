/*
 * Defines the Room database for six tables: conversations, messages, image sizes, saved phrases,
 * patient records and a conversation list. createOpenHelper builds a RoomOpenHelper whose delegate
 * creates, drops and validates those tables and forwards lifecycle events to any registered
 * callbacks. The same six table names feed the invalidation tracker, which tells observers when
 * rows change. clearAllTables empties every table in one transaction, then checkpoints the
 * write-ahead log and vacuums. Each DAO getter creates its DAO at most once per database instance,
 * using double-checked locking on a volatile field.
 */
package com.soldenia.im.parsing.db.manager;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.soldenia.im.parsing.db.dao.ConverListDao;
import com.soldenia.im.parsing.db.dao.ConverListDao_Impl;
import com.soldenia.im.parsing.db.dao.ConversationDao;
import com.soldenia.im.parsing.db.dao.ConversationDao_Impl;
import com.soldenia.im.parsing.db.dao.ImageInfoDao;
import com.soldenia.im.parsing.db.dao.ImageInfoDao_Impl;
import com.soldenia.im.parsing.db.dao.MessageDao;
import com.soldenia.im.parsing.db.dao.MessageDao_Impl;
import com.soldenia.im.parsing.db.dao.NormalLanguDao;
import com.soldenia.im.parsing.db.dao.NormalLanguDao_Impl;
import com.soldenia.im.parsing.db.dao.PatientInfoDao;
import com.soldenia.im.parsing.db.dao.PatientInfoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database: opening, schema checks, clearing and DAO access all go through this one
 * instance, which every DAO receives as its constructor argument.
 */
public final class ImDataBase_Impl extends ImDataBase {
  /**
   * Cached DAO, null until getConversationDao first runs; volatile so a thread taking the unlocked
   * fast path sees a fully built instance.
   */
  private volatile ConversationDao _conversationDao;

  /**
   * Cached MessageDao, filled lazily by getMessageDao under the same locking scheme.
   */
  private volatile MessageDao _messageDao;

  /**
   * Cached ImageInfoDao, filled lazily by getImageInfoDao.
   */
  private volatile ImageInfoDao _imageInfoDao;

  /**
   * Cached NormalLanguDao, filled lazily by getNormalLanguageDao even though the getter's name
   * differs from the field's.
   */
  private volatile NormalLanguDao _normalLanguDao;

  /**
   * Cached PatientInfoDao, filled lazily by getPatientInfoDao.
   */
  private volatile PatientInfoDao _patientInfoDao;

  /**
   * Cached ConverListDao, filled lazily by getConverListDao.
   */
  private volatile ConverListDao _converListDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 6. RoomOpenHelper compares the hash stored in
    // room_master_table with the first string argument, falls back to the second string as the
    // legacy hash, and otherwise runs migrations or onValidateSchema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run against a file that already holds the table without failing;
        // the id is assigned by SQLite through AUTOINCREMENT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `conversation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `draft` TEXT, `identifier` TEXT NOT NULL, `peer` TEXT NOT NULL)");
        // Unlike the other tables, message is keyed by a TEXT id that the caller must supply.
        // conversion_id is a plain NOT NULL integer with no foreign key, so nothing in the
        // database ties it to a conversation row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`msgId` TEXT, `applicationCode` TEXT NOT NULL, `subId` TEXT, `sender` TEXT, `receiver` TEXT, `date` INTEGER, `body` TEXT, `path` TEXT, `url` TEXT, `converId` TEXT, `sendStatus` TEXT, `messageType` TEXT, `direction` TEXT, `readStatus` TEXT, `data` TEXT, `duration` INTEGER NOT NULL, `id` TEXT NOT NULL, `userId` TEXT NOT NULL, `conversion_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `image_info` (`msgId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `normal_lang` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `normalLangu` TEXT, `createTime` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `patient_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `admissionId` TEXT, `patientName` TEXT, `patientId` TEXT, `gender` INTEGER NOT NULL, `age` INTEGER NOT NULL, `portrait` TEXT, `patientUserId` TEXT, `orderId` TEXT, `idCard` TEXT, `patImAccount` TEXT)");
        // sendStatus here is INTEGER, while the message table's sendStatus column is TEXT, so
        // values are not interchangeable between the two tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `imconverlist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `doctorId` TEXT, `headPotrait` TEXT, `title` TEXT, `content` TEXT, `time` INTEGER NOT NULL, `conversationId` TEXT, `conversationType` INTEGER NOT NULL, `unRead` INTEGER NOT NULL, `isShield` INTEGER NOT NULL, `sendStatus` INTEGER NOT NULL)");
        // Room's bookkeeping table holds a single row recording which schema created this file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Fixed id 42 with INSERT OR REPLACE keeps exactly one row. Its hash equals the first
        // string given to RoomOpenHelper, so the next open sees a match and skips validation.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '171ffdf9bfcb91517008d054149221a8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drop order does not matter because every table's foreign-key set is empty.
        // room_master_table is not dropped here, so the create path rewrites its row afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `conversation`");
        _db.execSQL("DROP TABLE IF EXISTS `message`");
        _db.execSQL("DROP TABLE IF EXISTS `image_info`");
        _db.execSQL("DROP TABLE IF EXISTS `normal_lang`");
        _db.execSQL("DROP TABLE IF EXISTS `patient_info`");
        _db.execSQL("DROP TABLE IF EXISTS `imconverlist`");
        // mCallbacks is null when no callbacks were registered. Callbacks hear about the
        // destructive migration only after all six tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after the tables are created on a brand-new file, letting callbacks seed data into
        // an empty schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised, because the tracker installs
        // its triggers and state table through this connection. Callbacks run last so they see a
        // fully ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's FTS content-sync triggers are removed before any migration runs, so altered
        // tables are not left with stale triggers.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to rebuild after migration: the shadow-table and view maps given to the tracker
      // are empty, so there are no FTS triggers to restore.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are name, declared type, notNull, primary-key position, default value
        // and origin. Position 1 marks the first primary-key column and 0 marks a column outside
        // the key. For example, id here is INTEGER, notNull true and position 1, matching "INTEGER
        // PRIMARY KEY AUTOINCREMENT NOT NULL". The map's capacity of 4 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsConversation = new HashMap<String, TableInfo.Column>(4);
        _columnsConversation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsConversation.put("draft", new TableInfo.Column("draft", "TEXT", false, 0, null, 1));
        _columnsConversation.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 0, null, 1));
        _columnsConversation.put("peer", new TableInfo.Column("peer", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversation = new TableInfo("conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
        // TableInfo.read inspects the live table, and equals compares columns, foreign keys and
        // indices. The first table that differs returns a failure carrying both descriptions, and
        // later tables are not checked.
        final TableInfo _existingConversation = TableInfo.read(_db, "conversation");
        if (! _infoConversation.equals(_existingConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "conversation(com.soldenia.im.parsing.db.entity.Conversation).\n"
                  + " Expected:\n" + _infoConversation + "\n"
                  + " Found:\n" + _existingConversation);
        }
        // Nineteen entries, one for each column in message's CREATE statement. duration is notNull
        // true, so a file where duration is nullable fails here even though its type matches.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(19);
        _columnsMessage.put("msgId", new TableInfo.Column("msgId", "TEXT", false, 0, null, 1));
        _columnsMessage.put("applicationCode", new TableInfo.Column("applicationCode", "TEXT", true, 0, null, 1));
        _columnsMessage.put("subId", new TableInfo.Column("subId", "TEXT", false, 0, null, 1));
        _columnsMessage.put("sender", new TableInfo.Column("sender", "TEXT", false, 0, null, 1));
        _columnsMessage.put("receiver", new TableInfo.Column("receiver", "TEXT", false, 0, null, 1));
        _columnsMessage.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
        _columnsMessage.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        _columnsMessage.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsMessage.put("converId", new TableInfo.Column("converId", "TEXT", false, 0, null, 1));
        _columnsMessage.put("sendStatus", new TableInfo.Column("sendStatus", "TEXT", false, 0, null, 1));
        _columnsMessage.put("messageType", new TableInfo.Column("messageType", "TEXT", false, 0, null, 1));
        _columnsMessage.put("direction", new TableInfo.Column("direction", "TEXT", false, 0, null, 1));
        _columnsMessage.put("readStatus", new TableInfo.Column("readStatus", "TEXT", false, 0, null, 1));
        _columnsMessage.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        _columnsMessage.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        // id is the sole primary-key column (position 1) despite being declared near the end of
        // the table, so each message needs a distinct TEXT id.
        _columnsMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMessage.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
        _columnsMessage.put("conversion_id", new TableInfo.Column("conversion_id", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "message");
        // On a mismatch RoomOpenHelper raises an error carrying this text. The expected and found
        // dumps show exactly which column attribute differed.
        if (! _infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "message(com.soldenia.im.parsing.db.entity.ImMessage).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsImageInfo = new HashMap<String, TableInfo.Column>(4);
        // msgId is notNull here, while the column of the same name in message is nullable, so an
        // image row always names a message id.
        _columnsImageInfo.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 0, null, 1));
        _columnsImageInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsImageInfo.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        _columnsImageInfo.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImageInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImageInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImageInfo = new TableInfo("image_info", _columnsImageInfo, _foreignKeysImageInfo, _indicesImageInfo);
        final TableInfo _existingImageInfo = TableInfo.read(_db, "image_info");
        if (! _infoImageInfo.equals(_existingImageInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "image_info(com.soldenia.im.parsing.db.entity.ImageInfo).\n"
                  + " Expected:\n" + _infoImageInfo + "\n"
                  + " Found:\n" + _existingImageInfo);
        }
        // Both normalLangu and createTime are nullable, so a phrase row can exist with only its
        // generated id.
        final HashMap<String, TableInfo.Column> _columnsNormalLang = new HashMap<String, TableInfo.Column>(3);
        _columnsNormalLang.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsNormalLang.put("normalLangu", new TableInfo.Column("normalLangu", "TEXT", false, 0, null, 1));
        _columnsNormalLang.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNormalLang = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNormalLang = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNormalLang = new TableInfo("normal_lang", _columnsNormalLang, _foreignKeysNormalLang, _indicesNormalLang);
        final TableInfo _existingNormalLang = TableInfo.read(_db, "normal_lang");
        if (! _infoNormalLang.equals(_existingNormalLang)) {
          return new RoomOpenHelper.ValidationResult(false, "normal_lang(com.soldenia.im.parsing.db.entity.NormalLangEntity).\n"
                  + " Expected:\n" + _infoNormalLang + "\n"
                  + " Found:\n" + _existingNormalLang);
        }
        // gender and age are the only NOT NULL columns besides id, which matches their INTEGER NOT
        // NULL declarations in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsPatientInfo = new HashMap<String, TableInfo.Column>(11);
        _columnsPatientInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPatientInfo.put("admissionId", new TableInfo.Column("admissionId", "TEXT", false, 0, null, 1));
        _columnsPatientInfo.put("patientName", new TableInfo.Column("patientName", "TEXT", false, 0, null, 1));
        _columnsPatientInfo.put("patientId", new TableInfo.Column("patientId", "TEXT", false, 0, null, 1));
        _columnsPatientInfo.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, 1));
        _columnsPatientInfo.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, 1));
        _columnsPatientInfo.put("portrait", new TableInfo.Column("portrait", "TEXT", false, 0, null, 1));
        _columnsPatientInfo.put("patientUserId", new TableInfo.Column("patientUserId", "TEXT", false, 0, null, 1));
        _columnsPatientInfo.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0, null, 1));
        _columnsPatientInfo.put("idCard", new TableInfo.Column("idCard", "TEXT", false, 0, null, 1));
        _columnsPatientInfo.put("patImAccount", new TableInfo.Column("patImAccount", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatientInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPatientInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPatientInfo = new TableInfo("patient_info", _columnsPatientInfo, _foreignKeysPatientInfo, _indicesPatientInfo);
        final TableInfo _existingPatientInfo = TableInfo.read(_db, "patient_info");
        if (! _infoPatientInfo.equals(_existingPatientInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "patient_info(com.soldenia.im.parsing.db.entity.PatientInfoEntity).\n"
                  + " Expected:\n" + _infoPatientInfo + "\n"
                  + " Found:\n" + _existingPatientInfo);
        }
        // Four integer status and count columns (time, conversationType, unRead, isShield) are
        // notNull, plus sendStatus. The text columns are all nullable.
        final HashMap<String, TableInfo.Column> _columnsImconverlist = new HashMap<String, TableInfo.Column>(11);
        _columnsImconverlist.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsImconverlist.put("doctorId", new TableInfo.Column("doctorId", "TEXT", false, 0, null, 1));
        _columnsImconverlist.put("headPotrait", new TableInfo.Column("headPotrait", "TEXT", false, 0, null, 1));
        _columnsImconverlist.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsImconverlist.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsImconverlist.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsImconverlist.put("conversationId", new TableInfo.Column("conversationId", "TEXT", false, 0, null, 1));
        _columnsImconverlist.put("conversationType", new TableInfo.Column("conversationType", "INTEGER", true, 0, null, 1));
        _columnsImconverlist.put("unRead", new TableInfo.Column("unRead", "INTEGER", true, 0, null, 1));
        _columnsImconverlist.put("isShield", new TableInfo.Column("isShield", "INTEGER", true, 0, null, 1));
        _columnsImconverlist.put("sendStatus", new TableInfo.Column("sendStatus", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImconverlist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImconverlist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImconverlist = new TableInfo("imconverlist", _columnsImconverlist, _foreignKeysImconverlist, _indicesImconverlist);
        final TableInfo _existingImconverlist = TableInfo.read(_db, "imconverlist");
        if (! _infoImconverlist.equals(_existingImconverlist)) {
          return new RoomOpenHelper.ValidationResult(false, "imconverlist(com.soldenia.im.parsing.db.entity.ConverEntity).\n"
                  + " Expected:\n" + _infoImconverlist + "\n"
                  + " Found:\n" + _existingImconverlist);
        }
        // Reached only when all six tables matched their expected shape, so the file is accepted
        // and opening proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "171ffdf9bfcb91517008d054149221a8", "0888f1480bae40b86cb4daef345b7d22");
    // The configuration's name picks the database file, and the callback hooks the delegate's
    // create, migrate and open steps into the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory supplied in the configuration, so the SQLite
    // implementation can be swapped without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table is an FTS shadow and no views exist. The tracker
    // watches the six names listed, which must match the names used in createAllTables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "conversation","message","image_info","normal_lang","patient_info","imconverlist");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless main-thread queries were allowed, since six
    // deletes plus VACUUM can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction. If any statement throws, endTransaction runs
      // without the success mark and every table keeps its rows.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `conversation`");
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `image_info`");
      _db.execSQL("DELETE FROM `normal_lang`");
      _db.execSQL("DELETE FROM `patient_info`");
      _db.execSQL("DELETE FROM `imconverlist`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint sits in finally, so it runs after a rollback too. It folds the write-ahead
      // log back into the main file, and the cursor it returns is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When clearAllTables is called from within an outer
      // transaction, the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The fast path returns the cached DAO without locking. Under the lock the field is checked
   * again so two racing threads cannot build two instances, and both receive the same object.
   */
  @Override
  public ConversationDao getConversationDao() {
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }

  /**
   * Same double-checked pattern as getConversationDao, producing one MessageDao per database.
   */
  @Override
  public MessageDao getMessageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  /**
   * Same pattern, producing one ImageInfoDao bound to this database.
   */
  @Override
  public ImageInfoDao getImageInfoDao() {
    if (_imageInfoDao != null) {
      return _imageInfoDao;
    } else {
      synchronized(this) {
        if(_imageInfoDao == null) {
          _imageInfoDao = new ImageInfoDao_Impl(this);
        }
        return _imageInfoDao;
      }
    }
  }

  /**
   * Same pattern, backed by the _normalLanguDao field.
   */
  @Override
  public NormalLanguDao getNormalLanguageDao() {
    if (_normalLanguDao != null) {
      return _normalLanguDao;
    } else {
      synchronized(this) {
        if(_normalLanguDao == null) {
          _normalLanguDao = new NormalLanguDao_Impl(this);
        }
        return _normalLanguDao;
      }
    }
  }

  /**
   * Same pattern, producing one PatientInfoDao per database instance.
   */
  @Override
  public PatientInfoDao getPatientInfoDao() {
    if (_patientInfoDao != null) {
      return _patientInfoDao;
    } else {
      synchronized(this) {
        if(_patientInfoDao == null) {
          _patientInfoDao = new PatientInfoDao_Impl(this);
        }
        return _patientInfoDao;
      }
    }
  }

  /**
   * Same pattern, producing one ConverListDao per database instance.
   */
  @Override
  public ConverListDao getConverListDao() {
    if (_converListDao != null) {
      return _converListDao;
    } else {
      synchronized(this) {
        if(_converListDao == null) {
          _converListDao = new ConverListDao_Impl(this);
        }
        return _converListDao;
      }
    }
  }
}
