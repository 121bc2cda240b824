/*
 * Runs under Robolectric and checks two paths. The first is stored ImMessage rows that
 * MessageParser turns into list items. The second is server history entries that the ordinary and
 * news InternetMessageParser turn into ImMessage objects. stored writes each message through
 * ImMessageDbCompat and reads it back, so the parser sees what the database returns. The history
 * tests also check that a parsed message's conversionId equals the id ConversationDbCompat gives
 * for the doctor and patient pair.
 */
package com.soldenia.im.parsing

import com.google.gson.Gson
import com.soldenia.im.parsing.db.entity.ImMessage
import com.soldenia.im.parsing.db.entity.PatientInfoEntity
import com.soldenia.im.parsing.db.manager.compat.ConversationDbCompat
import com.soldenia.im.parsing.db.manager.compat.ImMessageDbCompat
import com.soldenia.im.parsing.db.manager.compat.PatientInfoDbCompat
import com.soldenia.im.parsing.tx.parser.ordinary.entity.DoctorCardProps
import com.soldenia.im.parsing.tx.parser.ordinary.entity.GrpCasedescMsg
import com.soldenia.im.parsing.tx.parser.ordinary.entity.GrpRecttMsg
import com.soldenia.im.parsing.tx.parser.ordinary.entity.ImMessageEntity
import com.soldenia.im.parsing.tx.parser.ordinary.entity.MedOpins
import com.soldenia.im.parsing.tx.parser.ordinary.entity.MedicalRecord
import com.soldenia.im.parsing.tx.parser.ordinary.entity.SystemProps
import com.soldenia.im.parsing.tx.parser.ordinary.entity.SystemProps2
import com.soldenia.im.parsing.tx.parser.ordinary.entity.TeamReferralProps
import com.soldenia.im.parsing.tx.parser.ordinary.mapper.MessageParser
import com.soldenia.im.parsing.tx.types.DirectionType
import com.soldenia.im.parsing.tx.types.MessageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date
import com.soldenia.im.parsing.tx.parser.news.internet.InternetMessageParser as NewsParser
import com.soldenia.im.parsing.tx.parser.ordinary.internet.InternetMessageParser as OrdinaryParser

@RunWith(RobolectricTestRunner::class)
class ChatListAndHistoryTest {

    @Before
    fun setUp() {
        start()
    }

    /** A message as the library stores it, read back from the database. */
    private fun stored(type: MessageType, body: String?, id: String = type.name): ImMessage {
        // The id defaults to the type name unless one is given. Every stored message gets subId
        // adm-1 and date 5000 ms, which the assertions expect back as admId and timeForOrder.
        ImMessageDbCompat.insert(ImMessage(id, "doctor1").apply {
            messageType = type
            this.body = body
            subId = "adm-1"
            date = Date(5000)
        })
        // !! fails the test at once if the row cannot be read back by its id.
        return ImMessageDbCompat.getMessage(id)!!
    }

    /**
     * Gson builds the history entry directly from JSON text, in the shape InternetMessageParser
     * receives.
     */
    private fun entity(json: String) = Gson().fromJson(json, ImMessageEntity::class.java)

    /**
     * Stores one message per MessageType and checks the list item class and the fields that
     * MessageParser builds from it.
     */
    @Test
    fun eachStoredTypeGivesItsListItem() {
        // A patient with admissionId adm-9 is stored first, so the Case record below can take its
        // name, age and gender from it.
        PatientInfoDbCompat.insert(PatientInfoEntity().apply { admissionId = "adm-9"; patientName = "Wang"; age = 30; gender = 1 })
        val case = MessageParser.parse(stored(MessageType.Case,
            """{"admissionId":"adm-9","tagName":"fever","medicalUserFills":[{}]}""")) as MedicalRecord
        // The time of 5000 comes from the stored date, and the one entry in medicalUserFills gives
        // a size of 1.
        assertEquals(listOf<Any?>("fever", "Wang", 30, 1, 1, 5000L),
            listOf(case.name, case.patientName, case.age, case.gender, case.medicalUserFills!!.size, case.timeForOrder()))

        assertEquals("notice", (MessageParser.parse(stored(MessageType.System, "notice")) as SystemProps).content)
        // Advice and Book with no body still give SystemProps2, with fixed content and types 0 and
        // 1.
        val props2 = listOf(MessageType.Advice, MessageType.Book).map { MessageParser.parse(stored(it, null)) as SystemProps2 }
        assertEquals(listOf("医嘱", "入院证"), props2.map { it.content })
        assertEquals(listOf(0, 1), props2.map { it.type })
        val prescribe = MessageParser.parse(stored(MessageType.Prescribe,
            """{"mainId":"m1","hisRecipeNo":"h1","mosDrugId":"d1"}""")) as SystemProps2
        // admId comes from the message's subId, adm-1, not from the body JSON.
        assertEquals(listOf<Any?>("电子处方", 2, "adm-1", "m1", "h1", "d1", MessageType.Prescribe),
            listOf(prescribe.content, prescribe.type, prescribe.admId, prescribe.mainId, prescribe.hisRecipeNo, prescribe.mosDrugId, prescribe.messageType))
        assertEquals("rest", (MessageParser.parse(stored(MessageType.MedOpins, "rest")) as MedOpins).content)
        assertEquals("raw", (MessageParser.parse(stored(MessageType.GRPRECTT_MSG, "raw")) as GrpRecttMsg).msgContent)
        assertEquals("desc", (MessageParser.parse(stored(MessageType.GRPCASEDESC_MSG, """{"pDiaDesc":"desc"}""")) as GrpCasedescMsg).getpDiaDesc())
        assertEquals("Li", (MessageParser.parse(stored(MessageType.DoctorCard, """{"admissonDoctorName":"Li"}""")) as DoctorCardProps).admissonDoctorName)
        val referral = MessageParser.parse(stored(MessageType.TeamReferral, "{}")) as TeamReferralProps
        assertEquals(5000L, referral.timeForOrder())
        val text = stored(MessageType.TEXT, "hi")
        // A TEXT message is returned as the same object, not wrapped in a list item.
        assertSame(text, MessageParser.parse(text))
    }

    /**
     * Checks the fallbacks MessageParser uses when data is missing or malformed.
     */
    @Test
    fun mapperBranches() {
        val noPatient = MessageParser.parse(stored(MessageType.Case, """{"admissionId":"adm-0"}""")) as MedicalRecord
        // No stored patient matches adm-0, so the record gets the name XXXX, age and gender of 0,
        // and no fills.
        assertEquals(listOf<Any?>("XXXX", 0, 0, null), listOf(noPatient.patientName, noPatient.age, noPatient.gender, noPatient.medicalUserFills))
        // A plain-text body with a quoted part yields just the quoted text as content.
        val old = MessageParser.parse(stored(MessageType.MedOpins, "李医生给出了诊疗意见\"多喝水\"", "old")) as MedOpins
        assertEquals("多喝水", old.content)
        val malformed = MessageParser.parse(stored(MessageType.DoctorCard, "not json", "bad")) as DoctorCardProps
        // Unparseable JSON gives an item with time 0 and null fields rather than an exception.
        assertEquals(0L, malformed.timeForOrder())
        assertNull(malformed.admissonDoctorName)
        assertEquals(0L, (MessageParser.parse(stored(MessageType.TeamReferral, "[", "bad2")) as TeamReferralProps).timeForOrder())
        // A null body still gives an item whose time is the stored 5000.
        assertEquals(5000L, (MessageParser.parse(stored(MessageType.GRPCASEDESC_MSG, null, "empty")) as GrpCasedescMsg).time)
    }

    /**
     * Checks OrdinaryParser, whose result can be null, so each expected result is forced non-null
     * with !!.
     */
    @Test
    fun ordinaryHistoryParser() {
        // This entry uses capitalized keys and the ones below use lowercase keys; both are
        // expected to parse.
        val plain = OrdinaryParser.parse("doctor1", entity(
            """{"Sender":"patient1","Receiver":"doctor1","SendTime":"2024-01-02 03:04:05","MsgType":"PICTURE","MsgContent":"pic","FileUrl":"http://f","msgId":"h1","appointmentId":"apt-1","businessCode":"ptlt"}"""))!!
        // The receiver is the account doctor1, so the direction is Receive. appointmentId fills
        // both subId and data, and businessCode becomes applicationCode.
        assertEquals(listOf<Any?>(MessageType.PICTURE, "http://f", "apt-1", "apt-1", DirectionType.Receive, "ptlt"),
            listOf(plain.messageType, plain.url, plain.subId, plain.data!!.appointmentId, plain.direction, plain.applicationCode))
        assertEquals(ConversationDbCompat.getId("doctor1", "patient1"), plain.conversionId.toLong())

        val consult = OrdinaryParser.parse("doctor1", entity(
            """{"sender":"d2EHOS_DOCTOR","receiver":"patient1","sendTime":"x","msgType":"TEXT","msgId":"h2","businessCode":"zxzx"}"""))!!
        // With businessCode zxzx the direction is Send, even though doctor1 is neither the sender
        // nor the receiver.
        assertEquals(DirectionType.Send, consult.direction)
        val system = OrdinaryParser.parse("doctor1", entity(
            """{"sender":"s","groupId":"g1","sendTime":"x","msgType":"system","msgId":"h3","msgContent":"{\"messageType\":1,\"data\":{\"text\":\"hello\"}}"}"""))!!
        // A group entry with no receiver gets the account as its receiver. Content type 1 gives
        // System, with data.text as the body.
        assertEquals(listOf<Any?>(MessageType.System, "hello", "doctor1"), listOf(system.messageType, system.body, system.receiver))
        val advice = OrdinaryParser.parse("doctor1", entity(
            """{"sender":"s","receiver":"doctor1","sendTime":"x","msgType":"system","msgId":"h4","msgContent":"{\"messageType\":2,\"businessCode\":\"advice\",\"data\":{\"medicalOpinion\":\"rest\"}}"}"""))!!
        // Content type 2 with businessCode advice gives MedOpins, with data.medicalOpinion as the
        // body.
        assertEquals(listOf<Any?>(MessageType.MedOpins, "rest"), listOf(advice.messageType, advice.body))
        // System content that is not JSON gives null instead of a message.
        assertNull(OrdinaryParser.parse("doctor1", entity("""{"sender":"s","receiver":"doctor1","sendTime":"x","msgType":"system","msgId":"h5","msgContent":"plain"}""")))
    }

    /**
     * Checks NewsParser, which returns a non-null message for each entry here.
     */
    @Test
    fun newsHistoryParser() {
        val plain = NewsParser.parse("doctor1", entity(
            """{"sender":"doctor1","receiver":"patient1","sendTime":"2024-01-02 03:04:05","msgType":"TEXT","msgContent":"hi","msgId":"n1","appointmentId":"apt-2"}"""))
        // The account is the sender, so the direction is Send.
        assertEquals(listOf<Any?>(MessageType.TEXT, "hi", DirectionType.Send, "apt-2"), listOf(plain.messageType, plain.body, plain.direction, plain.data!!.appointmentId))
        assertEquals(ConversationDbCompat.getId("doctor1", "patient1"), plain.conversionId.toLong())
        val business = NewsParser.parse("doctor1", entity(
            """{"sender":"s","groupId":"g","sendTime":"x","msgType":"system","msgId":"n2","msgContent":"{\"messageType\":2,\"businessCode\":\"drug\",\"data\":\"rx\"}"}"""))
        // Type 2 with businessCode drug gives Prescribe, and data given as a string becomes the
        // body unchanged.
        assertEquals(listOf<Any?>(MessageType.Prescribe, "rx", "doctor1"), listOf(business.messageType, business.body, business.receiver))
        val consult = NewsParser.parse("doctor1", entity(
            """{"sender":"patient1","receiver":"x","sendTime":"x","msgType":"TEXT","msgId":"n3","businessCode":"zxzx"}"""))
        // With businessCode zxzx, a patient sender gives Receive.
        assertEquals(DirectionType.Receive, consult.direction)
        val noData = NewsParser.parse("doctor1", entity(
            """{"sender":"s","receiver":"doctor1","sendTime":"x","msgType":"system","msgId":"n4","msgContent":"{\"messageType\":1}"}"""))
        // Type 1 without data gives System with a null body.
        assertEquals(listOf<Any?>(MessageType.System, null), listOf(noData.messageType, noData.body))
    }
}
