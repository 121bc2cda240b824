/*
 * Drives the real-time receive path end to end: TIM messages are pushed through the SDK's
 * deliverMessages, parsed by TxImMessageListener, saved through ImMessageDbCompat and announced to
 * registered OnMessageListener instances. Each test logs in as doctor1 and registers a listener
 * that records every message and whether each callback ran on the main looper; the listener is
 * removed after each test. Because parsing is asynchronous, deliverAndWait idles until the
 * listener has heard the expected stored id, then reads that row back from the database. The tests
 * cover ordinary, system and business payloads, group elements, plain text, dropped payloads,
 * media that waits for a download, duplicates and read status.
 */
package com.soldenia.im.parsing

import android.os.Looper
import com.soldenia.im.parsing.db.entity.ImMessage
import com.soldenia.im.parsing.db.manager.compat.ConversationDbCompat
import com.soldenia.im.parsing.db.manager.compat.ImMessageDbCompat
import com.soldenia.im.parsing.manager.TxImCompat
import com.soldenia.im.parsing.tx.listener.OnMessageListener
import com.soldenia.im.parsing.tx.listener.impl.OnEmptyTimListener
import com.soldenia.im.parsing.tx.parser.ordinary.internet.TxImMessageListener
import com.soldenia.im.parsing.tx.types.DirectionType
import com.soldenia.im.parsing.tx.types.MessageType
import com.soldenia.im.parsing.tx.types.ReadStatusType
import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMElem
import com.tencent.imsdk.TIMGroupSystemElem
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMTextElem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveMessageTest {

    /**
     * Host callbacks returned by start(); tests read its recorded new messages, saved messages,
     * pending downloads and postSender count.
     */
    private lateinit var host: HostListener
    private val heard = mutableListOf<ImMessage>()
    /**
     * Stays true only while every callback so far ran on the main looper; a single background call
     * latches it to false.
     */
    private var heardOnMain = true
    private val listener = object : OnMessageListener {
        override fun onNewMessage(message: ImMessage) {
            heardOnMain = heardOnMain && Looper.myLooper() == Looper.getMainLooper()
            heard += message
        }
    }

    @Before
    fun setUp() {
        host = start()
        // init precedes login, and the listener is registered last, before any test delivers a
        // message.
        TxImCompat.init(1400000001, null, null)
        TxImCompat.login("doctor1", "sig", OnEmptyTimListener())
        TxImMessageListener.registerMessageListener(listener)
    }

    @After
    fun tearDown() {
        // Registration lives on TxImMessageListener itself rather than on the test instance, so
        // removing it keeps this listener from collecting messages in later tests.
        TxImMessageListener.unregisterMessageListener(listener)
    }

    /**
     * Builds a TIMMessage in a C2C conversation whose peer defaults to the sender; the third
     * argument is true only when the sender is doctor1, and the timestamp 1_700_000_000 becomes
     * the stored date after scaling to milliseconds, as the assertion on stored.date shows.
     */
    private fun timMessage(id: String, vararg elements: TIMElem, sender: String = "patient1", peer: String = "patient1",
                           type: TIMConversationType = TIMConversationType.C2C) =
        TIMMessage(id, sender, sender == "doctor1", false, 1_700_000_000, TIMConversation(type, peer), *elements)

    /**
     * Custom elements carry the JSON payload as raw bytes.
     */
    private fun custom(json: String) = TIMCustomElem(json.toByteArray())

    private fun deliver(message: TIMMessage) = TIMManager.getInstance().deliverMessages(listOf(message))

    /**
     * Returns the stored row under the id the parser assigns, which can differ from the TIM id
     * (tim-1 is stored as srv1); it waits for the listener first because the row is written
     * asynchronously.
     */
    private fun deliverAndWait(message: TIMMessage, id: String): ImMessage {
        deliver(message)
        idleUntil { heard.any { it.id == id } }
        return ImMessageDbCompat.getMessage(id)!!
    }

    @Test
    fun ordinaryMessageIsStoredAndAnnouncedOnTheMainThread() {
        // ptlt payloads with userAction 2000 are stored under their msgId rather than the TIM
        // message id.
        val stored = deliverAndWait(timMessage("tim-1", custom(
            """{"applicationCode":"ptlt","userAction":2000,"msgId":"srv1","msgType":"TEXT","attacheUrl":"http://f/1"}""")), "srv1")
        // For this C2C message subId and converId both come from the sender patient1, and url
        // comes from attacheUrl.
        assertEquals(listOf("patient1", "patient1", "http://f/1"), listOf(stored.subId, stored.converId, stored.url))
        assertEquals(MessageType.TEXT, stored.messageType)
        assertEquals(DirectionType.Receive, stored.direction)
        assertEquals(ReadStatusType.None, stored.readStatus)
        // The TIM timestamp in seconds is stored in milliseconds: 1_700_000_000 becomes
        // 1_700_000_000_000.
        assertEquals(1_700_000_000_000L, stored.date!!.time)
        assertEquals(2000, stored.data!!.userAction)
        // conversionId points at the conversation row for the sender and peer pair.
        assertEquals(stored.conversionId.toLong(), ConversationDbCompat.getId("patient1", "patient1"))
        assertTrue(heardOnMain)
        // The host sees the message exactly once as new and once as saved.
        assertEquals(listOf("srv1"), host.newMessages.map { it.id })
        assertEquals(listOf("srv1"), host.saved.map { it.id })
    }

    @Test
    fun systemAndBusinessMessages() {
        // For a ptlt system payload the body comes from data.text, and since the payload has no
        // msgId the TIM id p1 is used.
        val ptlt = deliverAndWait(timMessage("p1", custom(
            """{"applicationCode":"ptlt","msgType":"system","isRefresh":1,"data":{"text":"visit ended"}}""")), "p1")
        assertEquals(listOf(MessageType.System, "visit ended", "patient1"), listOf(ptlt.messageType, ptlt.body, ptlt.subId))

        // ychz system payloads read text at the top level and take the subId from appointmentId.
        val ychz = deliverAndWait(timMessage("y1", custom(
            """{"applicationCode":"ychz","msgType":"system","appointmentId":"apt-1","text":"consultation booked"}""")), "y1")
        assertEquals(listOf(MessageType.System, "consultation booked", "apt-1"), listOf(ychz.messageType, ychz.body, ychz.subId))

        // Other application codes with messageType 1 become System messages whose subId is the
        // admissionId.
        val other = deliverAndWait(timMessage("o1", custom(
            """{"applicationCode":"zxzx","messageType":1,"businessCode":"notice","admissionId":"adm-1","data":{"text":"welcome"}}""")), "o1")
        assertEquals(listOf(MessageType.System, "welcome", "adm-1"), listOf(other.messageType, other.body, other.subId))

        // messageType 2 dispatches on businessCode: drug becomes Prescribe and keeps the whole
        // data object as JSON text for the body.
        val drug = deliverAndWait(timMessage("b1", custom(
            """{"applicationCode":"zxzx","messageType":2,"businessCode":"drug","admissionId":"adm-1","data":{"mainId":"rx"}}""")), "b1")
        assertEquals(listOf(MessageType.Prescribe, """{"mainId":"rx"}""", "adm-1"), listOf(drug.messageType, drug.body, drug.subId))

        // advice becomes MedOpins with data.medicalOpinion as body; without data the type is still
        // MedOpins but the body stays null.
        val advice = deliverAndWait(timMessage("b2", custom(
            """{"applicationCode":"zxzx","messageType":2,"businessCode":"advice","data":{"medicalOpinion":"rest"}}""")), "b2")
        assertEquals(listOf(MessageType.MedOpins, "rest"), listOf(advice.messageType, advice.body))
        val noData = deliverAndWait(timMessage("b3", custom(
            """{"applicationCode":"zxzx","messageType":2,"businessCode":"advice"}""")), "b3")
        assertEquals(listOf(MessageType.MedOpins, null), listOf(noData.messageType, noData.body))
    }

    @Test
    fun groupSystemAndTextElements() {
        // Group system elements carry the same JSON: businessCode order maps to Case with the raw
        // data string as body, and the receiver is the logged-in user doctor1 rather than the
        // group peer.
        val group = deliverAndWait(timMessage("g1", TIMGroupSystemElem(
            """{"messageType":2,"businessCode":"order","admissionId":"adm-2","applicationCode":"zxzx","data":"case"}""".toByteArray()),
            peer = "group-1", type = TIMConversationType.Group), "g1")
        assertEquals(listOf(MessageType.Case, "case", "adm-2", "doctor1"), listOf(group.messageType, group.body, group.subId, group.receiver))
        // messageType 1 without data gives a System message with a null body.
        val groupSystem = deliverAndWait(timMessage("g2", TIMGroupSystemElem("""{"messageType":1,"admissionId":"adm-2"}""".toByteArray()),
            peer = "group-1", type = TIMConversationType.Group), "g2")
        assertEquals(listOf(MessageType.System, null), listOf(groupSystem.messageType, groupSystem.body))

        // Plain text elements are stored with the text as body and no messageType, which is why
        // cleanRedundancy removes the row afterwards.
        val text = deliverAndWait(timMessage("t1", TIMTextElem("hello")), "t1")
        assertEquals("hello", text.body)
        assertNull(text.messageType)
        ImMessageDbCompat.cleanRedundancy()
        assertFalse(ImMessageDbCompat.checkExists("t1"))
    }

    @Test
    fun droppedMessagesAreNotStored() {
        // Template for ptlt payloads: the first slot is the msgId, the second the msgType.
        val ptlt = """{"applicationCode":"ptlt","userAction":2000,"msgId":"%s","msgType":"%s"}"""
        // Every delivery before the sentinel must be dropped: no elements, an unknown msgType, a
        // userAction other than 2000, a FILE message, a time notice, messageType 5, and a
        // UserAction 129 payload sent by doctor1.
        deliver(timMessage("none"))
        deliver(timMessage("d1", custom(ptlt.format("unknown-type", "VIDEO_X"))))
        deliver(timMessage("d2", custom("""{"applicationCode":"ptlt","userAction":1999,"msgId":"action","msgType":"TEXT"}""")))
        deliver(timMessage("d3", custom("""{"applicationCode":"zxzx","userAction":2000,"msgId":"file","msgType":"FILE"}""")))
        deliver(timMessage("time", custom("""{"applicationCode":"zxzx","messageType":1,"businessCode":"time","data":{"text":"10:00"}}""")))
        deliver(timMessage("type5", custom("""{"applicationCode":"zxzx","messageType":5}""")))
        deliver(timMessage("video", custom("""{"UserAction":129,"roomId":7}"""), sender = "doctor1"))
        // The test relies on messages being handled in delivery order, so once the sentinel is
        // heard every earlier delivery has been processed; host.postSender must have fired exactly
        // once across all of them.
        deliverAndWait(timMessage("last", custom(ptlt.format("sentinel", "TEXT"))), "sentinel")
        assertEquals(listOf("sentinel"), ImMessageDbCompat.getAll().map { it.id })
        assertEquals(1, host.postSender)
    }

    @Test
    fun soundAndPictureWaitForTheirDownload() {
        deliver(timMessage("pic", custom("""{"applicationCode":"ptlt","userAction":2000,"msgId":"pic1","msgType":"PICTURE"}""")))
        // A PICTURE payload is held until the host's download callback reports success; until then
        // no row exists.
        idleUntil { host.downloads.isNotEmpty() }
        assertFalse(ImMessageDbCompat.checkExists("pic1"))
        // Completing the single pending download stores the message with its PICTURE type and then
        // announces it.
        host.downloads.single().success(ImMessage("pic1"))
        idleUntil { heard.isNotEmpty() }
        assertEquals(MessageType.PICTURE, ImMessageDbCompat.getMessage("pic1")!!.messageType)
    }

    @Test
    fun duplicatesUnregisteredListenersAndReadMessages() {
        val json = """{"applicationCode":"ptlt","userAction":2000,"msgId":"dup","msgType":"TEXT"}"""
        // Both messages are awaited, so the repeated payload x3 arrives after dup is already
        // stored.
        deliverAndWait(timMessage("x1", custom(json)), "dup")
        deliverAndWait(timMessage("x2", custom("""{"applicationCode":"ptlt","userAction":2000,"msgId":"next","msgType":"TEXT"}""")), "next")
        // Redelivering the dup payload under a new TIM id produces neither a new announcement nor
        // a second save, because the stored id already exists.
        deliver(timMessage("x3", custom(json)))
        TxImMessageListener.unregisterMessageListener(listener)
        // After updateUnread(false), a message handed straight to parse with false is stored with
        // readStatus Had.
        TxImMessageListener.updateUnread(false)
        TxImMessageListener.parse(timMessage("x4", custom("""{"applicationCode":"ptlt","userAction":2000,"msgId":"read","msgType":"TEXT"}""")), false)
        idleUntil { host.saved.any { it.id == "read" } }
        // read is saved by the host but never heard, because the listener was unregistered before
        // it arrived; dup appears once in each list despite being delivered twice.
        assertEquals(listOf("dup", "next"), heard.map { it.id })
        assertEquals(listOf("dup", "next", "read"), host.saved.map { it.id })
        assertEquals(ReadStatusType.Had, ImMessageDbCompat.getMessage("read")!!.readStatus)
    }
}
