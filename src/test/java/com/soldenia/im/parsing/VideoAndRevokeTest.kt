/*
 * Feeds custom-element signals and revokes through the stubbed TIMManager and checks how the
 * library's video parser and revoke listener react. Setup starts the host in room 7, inits and
 * logs in. It then points VideoParser's callback and its cancel and refuse listeners at the two
 * lists the tests read. tearDown clears those fields and all revoke handlers, because they are
 * shared state and would otherwise carry into the next test. deliverSignal wraps a JSON payload in
 * a one-to-one message from patient1 and hands it to the registered message listeners in turn.
 */
package com.soldenia.im.parsing

import com.soldenia.im.parsing.db.entity.ImMessage
import com.soldenia.im.parsing.db.manager.compat.ImMessageDbCompat
import com.soldenia.im.parsing.manager.TxImCompat
import com.soldenia.im.parsing.tx.listener.impl.MessageRevokedListener
import com.soldenia.im.parsing.tx.listener.impl.OnEmptyTimListener
import com.soldenia.im.parsing.tx.listener.video.OnVideoCancelListener
import com.soldenia.im.parsing.tx.listener.video.OnVideoParserCallback
import com.soldenia.im.parsing.tx.listener.video.OnVideoRefuseListener
import com.soldenia.im.parsing.tx.parser.video.VideoParser
import com.soldenia.im.parsing.tx.parser.video.entity.VideoMessageEntity
import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.ext.message.TIMMessageLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoAndRevokeTest {

    /**
     * Holds each incoming call passed to dial(msg); signals holds "cancel" or "refuse", one per
     * cancel or refuse callback.
     */
    private val dialled = mutableListOf<VideoMessageEntity>()
    private val signals = mutableListOf<String>()

    @Before
    fun setUp() {
        start(HostListener("doctor1", 7))
        TxImCompat.init(1400000001, null, null)
        TxImCompat.login("doctor1", "sig", OnEmptyTimListener())
        VideoParser.callback = object : OnVideoParserCallback {
            override fun dial(msg: VideoMessageEntity) {
                dialled += msg
            }

            override fun dial(msg: VideoMessageEntity, flag: String) {}
            override fun postBus(msg: ImMessage) {}
        }
        VideoParser.cancelListener = OnVideoCancelListener { signals += "cancel" }
        VideoParser.refuseListener = OnVideoRefuseListener { signals += "refuse" }
    }

    @After
    fun tearDown() {
        VideoParser.callback = null
        VideoParser.cancelListener = null
        VideoParser.refuseListener = null
        MessageRevokedListener.getInstance().cleanAll()
    }

    /**
     * Message id v, sender patient1, not self, unread, timestamp 1 second; the JSON bytes are its
     * only element.
     */
    private fun deliverSignal(json: String) = TIMManager.getInstance().deliverMessages(listOf(
        TIMMessage("v", "patient1", false, false, 1, TIMConversation(TIMConversationType.C2C, "patient1"), TIMCustomElem(json.toByteArray()))))

    @Test
    fun incomingCallReachesDial() {
        // UserAction 129 in room 7, the host's room, reaches dial once: peer comes from accoutsdk,
        // then the caller's name and call type.
        deliverSignal("""{"UserAction":129,"roomId":7,"accoutsdk":"patient1","invitingName":"Li","CallType":"video"}""")
        val call = dialled.single()
        assertEquals(listOf("patient1", "Li", "video"), listOf(call.peer, call.invitingName, call.callType))
        assertEquals(7, call.roomId)
    }

    @Test
    fun signalsForAnotherRoomAreIgnored() {
        // Room 8 is not the host's room 7, so neither 131 nor 133 signals anything.
        deliverSignal("""{"UserAction":131,"roomId":8}""")
        deliverSignal("""{"UserAction":133,"roomId":8}""")
        assertEquals(emptyList<String>(), signals)
        // In room 7, 131 gives cancel, 133 and 135 both give refuse, and 130 gives neither a
        // signal nor a dial.
        deliverSignal("""{"UserAction":131,"roomId":7}""")
        deliverSignal("""{"UserAction":133,"roomId":7}""")
        deliverSignal("""{"UserAction":135,"roomId":7}""")
        deliverSignal("""{"UserAction":130,"roomId":7}""")
        assertEquals(listOf("cancel", "refuse", "refuse"), signals)
        assertEquals(emptyList<VideoMessageEntity>(), dialled)
    }

    @Test
    fun revokeDeletesTheStoredRow() {
        // A stored row whose id 777 matches the rand of the revokes below, with subId s9 to be
        // reported back.
        ImMessageDbCompat.insert(ImMessage("777", "doctor1").apply { subId = "s9"; date = java.util.Date() })
        val events = mutableListOf<String>()
        val handler = object : MessageRevokedListener.MessageRevokeHandler {
            override fun onHandleInvoke(locator: TIMMessageLocator) {
                events += "invoke ${locator.rand}"
            }

            override fun onRevokedSuccess(subId: String?) {
                events += "revoked $subId"
            }
        }
        MessageRevokedListener.getInstance().addHandler(handler)
        // The handler is added twice, yet the expected events show one invoke per revoke, so the
        // second add does not duplicate it.
        MessageRevokedListener.getInstance().addHandler(handler)
        // With self true, the expected events show this revoke reaching onHandleInvoke but not
        // onRevokedSuccess.
        TIMManager.getInstance().revokeMessage(TIMMessageLocator(true, true, 777))
        // A revoke from the peer finds row 777, reports its subId s9 and deletes the row, as
        // checkExists below confirms.
        TIMManager.getInstance().revokeMessage(TIMMessageLocator(false, true, 777))
        // No row has id 888, so onRevokedSuccess gets null.
        TIMManager.getInstance().revokeMessage(TIMMessageLocator(false, true, 888))
        assertEquals(listOf("invoke 777", "invoke 777", "revoked s9", "invoke 888", "revoked null"), events)
        assertFalse(ImMessageDbCompat.checkExists("777"))
        MessageRevokedListener.getInstance().removeHandler(handler)
        // With the handler removed, this revoke adds nothing and the count stays at five.
        TIMManager.getInstance().revokeMessage(TIMMessageLocator(false, true, 999))
        assertEquals(5, events.size)
    }
}
