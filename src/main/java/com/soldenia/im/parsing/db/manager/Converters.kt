package com.soldenia.im.parsing.db.manager

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.soldenia.im.parsing.db.entity.HytData
import com.soldenia.im.parsing.tx.types.DirectionType
import com.soldenia.im.parsing.tx.types.MessageType
import com.soldenia.im.parsing.tx.types.ReadStatusType
import com.soldenia.im.parsing.tx.types.SendStatusType

import java.util.Date

/**
 * Room uses these to store dates, enum names and HytData JSON in columns. Every null enum but
 * the message type is written as a fixed default, so it reads back as that value, not null.
 */
class Converters {
    @TypeConverter
    fun fromTimestamp(value: Long): Date {
        return Date(value)
    }

    @TypeConverter
    fun dateToTimestamp(date: Date): Long {
        return date.time
    }

    /**
     * valueOf throws IllegalArgumentException for a stored name the enum no longer has, for
     * example after a constant is renamed. A message without a type is stored as NULL, so that
     * cleanRedundancy can find it.
     */
    @TypeConverter
    fun stringToMessageType(value: String?): MessageType? {
        return value?.let { MessageType.valueOf(it) }
    }

    @TypeConverter
    fun fromMessageType(type: MessageType?): String? {
        return type?.name
    }

    @TypeConverter
    fun stringToSendStatusType(value: String?): SendStatusType? {
        return value?.let {
            return SendStatusType.valueOf(it)
        }
    }

    /**
     * A null status is saved as Success, so reading it back gives Success.
     */
    @TypeConverter
    fun fromSendStatusType(type: SendStatusType?): String {
        return type?.name ?: SendStatusType.Success.name
    }

    @TypeConverter
    fun stringToDirectionType(value: String?): DirectionType? {
        return value?.let {
            return DirectionType.valueOf(it)
        }
    }

    /**
     * A null direction is saved as Send.
     */
    @TypeConverter
    fun fromDirectionType(type: DirectionType?): String {
        return type?.name ?: DirectionType.Send.name
    }

    /**
     * 读取状态
     */
    @TypeConverter
    fun stringToReadStatusType(value: String?): ReadStatusType? {
        return value?.let {
            return ReadStatusType.valueOf(it)
        }
    }

    /**
     * A null read status is saved as Had.
     */
    @TypeConverter
    fun fromReadStatusType(type: ReadStatusType?): String {
        return type?.name ?: ReadStatusType.Had.name
    }

    /**
     * Gson writes a null HytData as the text "null", and stringToData turns that back into null.
     */
    @TypeConverter
    fun fromData(data: HytData?): String {
        return Gson().toJson(data)
    }

    @TypeConverter
    fun stringToData(data: String?): HytData? {
        return data?.let {
            Gson().fromJson(it, HytData::class.java)
        }
    }
}
