/*
 * Builds one Room database over six entity tables, using Converters for column types, and hands
 * out its DAOs through static accessors. The companion keeps a single instance that initDb
 * creates. Every accessor and removeAllTables reads it through db, so initDb must run first.
 * Bumping the version without a migration drops and recreates every table, which loses stored
 * data.
 */
package com.soldenia.im.parsing.db.manager

import android.annotation.SuppressLint
import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.soldenia.im.parsing.db.dao.ConverListDao
import com.soldenia.im.parsing.db.dao.ConversationDao
import com.soldenia.im.parsing.db.dao.ImageInfoDao
import com.soldenia.im.parsing.db.dao.MessageDao
import com.soldenia.im.parsing.db.dao.NormalLanguDao
import com.soldenia.im.parsing.db.dao.PatientInfoDao
import com.soldenia.im.parsing.db.entity.ConverEntity
import com.soldenia.im.parsing.db.entity.Conversation
import com.soldenia.im.parsing.db.entity.ImMessage
import com.soldenia.im.parsing.db.entity.ImageInfo
import com.soldenia.im.parsing.db.entity.NormalLangEntity
import com.soldenia.im.parsing.db.entity.PatientInfoEntity

/**
 * Any change to these entities needs this version raised. Because of the destructive fallback,
 * upgrading then wipes all rows.
 */
@Database(
    entities = [Conversation::class, ImMessage::class, ImageInfo::class, NormalLangEntity::class,
        PatientInfoEntity::class, ConverEntity::class
    ], version = 6, exportSchema = false
)
@TypeConverters(Converters::class)
abstract class ImDataBase : RoomDatabase() {
    abstract val conversationDao: ConversationDao

    abstract val messageDao: MessageDao

    abstract val imageInfoDao: ImageInfoDao

    abstract val normalLanguageDao: NormalLanguDao

    abstract val patientInfoDao: PatientInfoDao

    abstract val converListDao: ConverListDao

    companion object {
        @SuppressLint("StaticFieldLeak")
        private lateinit var database: ImDataBase

        /**
         * Reading this before initDb throws UninitializedPropertyAccessException, because the
         * lateinit field is still unset.
         */
        private val db: ImDataBase get() = database

        internal fun initDb(context: Context) {
            // The application context is stored, so the static instance does not hold an Activity.
            // Queries are allowed on the main thread, so callers may block the UI.
            database = Room.databaseBuilder(context.applicationContext, ImDataBase::class.java, DbConfig.dbName)
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
        }

        @JvmStatic
        fun removeAllTables() {
            // Deletes the rows of every entity table but keeps the schema.
            db.clearAllTables()
        }

        @JvmStatic
        internal fun messageDao(): MessageDao = db.messageDao

        @JvmStatic
        internal fun conversationDao(): ConversationDao = db.conversationDao

        @JvmStatic
        internal fun imageInfoDao(): ImageInfoDao = db.imageInfoDao

        @JvmStatic
        internal fun normalLanguageDao(): NormalLanguDao = db.normalLanguageDao

        @JvmStatic
        internal fun patientInfoDao(): PatientInfoDao = db.patientInfoDao

        @JvmStatic
        internal fun converListDao(): ConverListDao = db.converListDao
    }
}
