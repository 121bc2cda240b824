/*
 * Routes each stored chat message to the mapper registered for its message type and returns the
 * list item that mapper builds. The table is filled once in the init block when the object is
 * first used, and parse only reads it afterwards. A type with no entry falls through, and the
 * message itself is returned as the list item, since ImMessage is itself a ListItem.
 */
package com.soldenia.im.parsing.tx.parser.ordinary.mapper

import androidx.collection.ArrayMap

import com.soldenia.im.parsing.db.entity.ImMessage
import com.soldenia.im.parsing.tx.listener.ListItem
import com.soldenia.im.parsing.tx.parser.ordinary.mapper.impl.AdviceMapper
import com.soldenia.im.parsing.tx.parser.ordinary.mapper.impl.BookMapper
import com.soldenia.im.parsing.tx.parser.ordinary.mapper.impl.CaseMapper
import com.soldenia.im.parsing.tx.parser.ordinary.mapper.impl.DoctorCardMapper
import com.soldenia.im.parsing.tx.parser.ordinary.mapper.impl.GRPCaseDescMapper
import com.soldenia.im.parsing.tx.parser.ordinary.mapper.impl.GRPrecttMapper
import com.soldenia.im.parsing.tx.parser.ordinary.mapper.impl.MedOpinsMapper
import com.soldenia.im.parsing.tx.parser.ordinary.mapper.impl.PrescribeMapper
import com.soldenia.im.parsing.tx.parser.ordinary.mapper.impl.SystemMapper
import com.soldenia.im.parsing.tx.parser.ordinary.mapper.impl.TeamReferralMapper
import com.soldenia.im.parsing.tx.types.MessageType

object MessageParser {

    private val map: ArrayMap<MessageType, OnMessageParser> = ArrayMap()

    fun parse(message: ImMessage): ListItem {
        val parser = map[message.messageType]
        // The elvis fallback only fires when no mapper is registered, because every mapper returns
        // a non-null ListItem. Exceptions a mapper throws, such as those from a non-JSON body,
        // reach the caller of parse.
        return parser?.parser(message) ?: message
    }

    /**
     * Ten message types are registered here. A new type needs its own entry, and putting the same
     * key twice keeps only the later mapper.
     */
    init {
        map.put(MessageType.Case, CaseMapper)
        map.put(MessageType.System, SystemMapper)
        map.put(MessageType.Advice, AdviceMapper)
        map.put(MessageType.Book, BookMapper)
        map.put(MessageType.Prescribe, PrescribeMapper)
        map.put(MessageType.MedOpins, MedOpinsMapper)
        map.put(MessageType.GRPRECTT_MSG, GRPrecttMapper)
        map.put(MessageType.GRPCASEDESC_MSG, GRPCaseDescMapper)
        map.put(MessageType.TeamReferral, TeamReferralMapper)
        map.put(MessageType.DoctorCard, DoctorCardMapper)
    }
}
