/*
 * Room row for one chat message in the message table, and also a ListItem that list ordering sorts
 * by date. Columns store the routing (subId, converId, sender, receiver), the content and the
 * send, read and direction states. Fields marked @Ignore are not persisted; they carry display
 * values and the SDK message object. Identity rests on id alone: equals and hashCode use only id,
 * so two instances with the same id are equal even when other fields differ.
 */
package com.soldenia.im.parsing.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.google.gson.Gson
import com.soldenia.im.parsing.tx.listener.ListItem
import com.soldenia.im.parsing.tx.types.DirectionType
import com.soldenia.im.parsing.tx.types.MessageType
import com.soldenia.im.parsing.tx.types.ReadStatusType
import com.soldenia.im.parsing.tx.types.SendStatusType
import com.tencent.imsdk.TIMMessage

import java.util.Date

@Entity(tableName = "message")
class ImMessage(
    @PrimaryKey @ColumnInfo(name = "id") var id: String,
    @ColumnInfo(name = "userId") val userId: String = "",
    @ColumnInfo(name="conversion_id") var conversionId: Int = 0) :
    ListItem {
    @Deprecated("old", replaceWith = ReplaceWith("id") )
    var msgId : String? = null
    /**
     * Stays at its default unless safeSetApplicationCode receives a non-null value; a null
     * argument leaves the current value in place.
     */
    var applicationCode: String = "zxzx"

    fun safeSetApplicationCode(value: String?) {
        value?.let {
            applicationCode = it
        }
    }

    var subId : String? = null
    var sender : String? = null
    var receiver : String? = null
    var date : Date? = null
    var body : String? = null
    var path : String? = null
    var url : String? = null

    var converId : String? = null

    var sendStatus : SendStatusType? = null
    var messageType : MessageType? = null
    var direction : DirectionType? = null
    var readStatus : ReadStatusType? = null

    var data : HytData? = null

    var duration : Int = 0

    /**
     * 临时字段，ui刷新回显用。
     */
    @Ignore
    var name : String? = ""
    @Ignore
    var img : String? = ""
    @Ignore
    var portrait : Int? = null
    @Ignore
    var timMsg: TIMMessage? = null

    @Ignore
    var isRefresh : Boolean = false

    /**
     * A message with no date counts as time 0, so it sorts with the oldest items.
     */
    override fun timeForOrder(): Long = date?.time ?: 0L

    override fun toString(): String {
        return Gson().toJson(this)
    }

    /**
     * Any object that is not an ImMessage falls back to reference equality, which gives false
     * here.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ImMessage) {
            return this.id == other.id
        }

        return super.equals(other)
    }

    override fun hashCode(): Int = id.hashCode()
}
