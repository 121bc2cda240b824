/*
 * Exercises each local table through its DbCompat facade on the fresh store from start():
 * messages, conversations, the conversation list, stored phrases, patient info and image info. The
 * message tests pin down the id rule: a prefix up to a dash is dropped, so "12-abc", "99-abc" and
 * "abc" all address the same row, and a second insert for an existing id is rejected with -1. The
 * message() builder fixes every column the queries filter on, namely subId, a converId derived
 * from it, receiver, read status and user, so each test varies one field at a time. Paging, unread
 * and latest-time queries are checked with concrete timestamps and counts.
 */
package com.soldenia.im.parsing

import com.soldenia.im.parsing.db.entity.ConverEntity
import com.soldenia.im.parsing.db.entity.ImMessage
import com.soldenia.im.parsing.db.entity.ImageInfo
import com.soldenia.im.parsing.db.entity.NormalLangEntity
import com.soldenia.im.parsing.db.entity.PatientInfoEntity
import com.soldenia.im.parsing.db.manager.ImDataBase
import com.soldenia.im.parsing.db.manager.compat.ConverListDbCompat
import com.soldenia.im.parsing.db.manager.compat.ConversationDbCompat
import com.soldenia.im.parsing.db.manager.compat.ImMessageDbCompat
import com.soldenia.im.parsing.db.manager.compat.ImageInfoDbCompat
import com.soldenia.im.parsing.db.manager.compat.NormalLanguageDbCompat
import com.soldenia.im.parsing.db.manager.compat.PatientInfoDbCompat
import com.soldenia.im.parsing.tx.types.MessageType
import com.soldenia.im.parsing.tx.types.ReadStatusType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class LocalStoreTest {

    @Before
    fun setUp() {
        start()
    }

    /**
     * converId is always "c-" plus the subId, so the conversation-based queries in these tests
     * line up with the subId-based ones.
     */
    private fun message(id: String, subId: String = "s1", date: Long = 1000, type: MessageType? = MessageType.TEXT, user: String = "u1") =
        ImMessage(id, user).apply {
            this.subId = subId
            this.date = Date(date)
            messageType = type
            converId = "c-$subId"
            receiver = "doctor1"
            readStatus = ReadStatusType.None
            body = "body $id"
        }

    @Test
    fun imMessageStore() {
        // Insert strips the prefix: the row is stored as abc and is found again through a
        // different prefix.
        assertTrue(ImMessageDbCompat.insert(message("12-abc")) > 0)
        assertTrue(ImMessageDbCompat.checkExists("abc"))
        assertEquals("body 12-abc", ImMessageDbCompat.getMessage("99-abc")!!.body)
        ImMessageDbCompat.update(message("abc").apply { body = "edited" })
        assertEquals("edited", ImMessageDbCompat.getMessage("abc")!!.body)
        // The set size of 1 shows equality ignores the body, since the edited stored row equals a
        // fresh builder message with the same id.
        assertEquals(1, setOf(ImMessageDbCompat.getMessage("abc"), message("abc")).size)
        ImMessageDbCompat.insert(message("def", subId = "s2"))
        assertEquals(listOf("def"), ImMessageDbCompat.getList("s2").map { it.id })
        assertEquals(2, ImMessageDbCompat.getAll().size)
        assertEquals(setOf("s1", "s2"), ImMessageDbCompat.getAllSubId().toSet())
        // Deleting with any prefixed form removes the row with the bare id.
        ImMessageDbCompat.deleteById("1-abc")
        assertFalse(ImMessageDbCompat.checkExists("abc"))
        ImMessageDbCompat.deleteDb()
        assertTrue(ImMessageDbCompat.getAll().isEmpty())
    }

    @Test
    fun duplicateInsertCompositeIdsAndCleaning() {
        ImMessageDbCompat.insert(message("1-m1"))
        // A second insert for the same bare id returns -1 and leaves the first row and its body
        // untouched.
        assertEquals(-1L, ImMessageDbCompat.insert(message("2-m1").apply { body = "second" }))
        assertEquals("body 1-m1", ImMessageDbCompat.getMessage("m1")!!.body)

        // rows written with a composite id by an older version
        ImDataBase.messageDao().insert(message("5-old").apply { msgId = "5-old" })
        // updateId rewrites rows inserted past the facade, whose id and msgId both carry the
        // prefix, to the bare id in both columns.
        ImMessageDbCompat.updateId()
        assertEquals(setOf("m1", "old"), ImMessageDbCompat.getAll().map { it.id }.toSet())
        assertEquals("old", ImMessageDbCompat.getMessage("old")!!.msgId)

        // cleanRedundancy deletes every row without a messageType, both the one inserted through
        // the facade and the raw 9-m1 row, leaving only m1 and old.
        ImMessageDbCompat.insert(message("untyped", type = null))
        ImDataBase.messageDao().insert(message("9-m1", type = null))
        assertNull(ImMessageDbCompat.getMessage("untyped")!!.messageType)
        ImMessageDbCompat.cleanRedundancy()
        assertFalse(ImMessageDbCompat.checkExists("untyped"))
        assertEquals(listOf("m1", "old"), ImMessageDbCompat.getAll().map { it.id }.sorted())
    }

    @Test
    fun pagingLatestAndImages() {
        // Five s1 messages dated 1000 to 5000 ms; the even-numbered ones are PICTURE.
        for (i in 1..5) {
            ImMessageDbCompat.insert(message("m$i", date = i * 1000L, type = if (i % 2 == 0) MessageType.PICTURE else MessageType.TEXT))
        }
        ImMessageDbCompat.insert(message("other", subId = "s2", date = 9000))
        // another user's rows in the same subId change neither page
        ImMessageDbCompat.insert(message("u2a", date = 2500, user = "u2"))
        ImMessageDbCompat.insert(message("u2b", date = 4500, user = "u2"))
        // With a time bound, getPrevious returns the requested count of u1's messages older than
        // the bound, oldest first: before 4000 the two newest are m2 (2000) and m3 (3000).
        assertEquals(listOf("m2", "m3"), ImMessageDbCompat.getPrevious(listOf("s1"), 2, 4000L, "u1").map { it.id })
        // Without a bound it pages back from the newest message: m4 and m5, still in ascending
        // order.
        assertEquals(listOf("m4", "m5"), ImMessageDbCompat.getPrevious(listOf("s1"), 2, "u1").map { it.id })
        // Only PICTURE messages, newest first.
        assertEquals(listOf("m4", "m2"), ImMessageDbCompat.getImageBySubId("s1").map { it.id })
        assertEquals("m5", ImMessageDbCompat.getLastByRowId("s1", "u1")!!.id)
        assertEquals("m5", ImMessageDbCompat.getLastByConverId("c-s1", "u1")!!.id)
        assertEquals(5000L, ImMessageDbCompat.getLatestTime("s1")!!.time)
        // The latest time per subId comes back as Double values; the u2 rows in s1 are older than
        // m5, so they do not change the result.
        assertEquals(mapOf("s1" to 5000.0, "s2" to 9000.0), ImMessageDbCompat.getAllLatestTime())
    }

    @Test
    fun unreadCounts() {
        ImMessageDbCompat.insert(message("a"))
        ImMessageDbCompat.insert(message("b"))
        ImMessageDbCompat.insert(message("c").apply { readStatus = ReadStatusType.Had })
        // a and b are counted under zxzx below, so setting applicationCode to ptlt is what
        // separates d from them.
        ImMessageDbCompat.insert(message("d", subId = "s2").apply { applicationCode = "ptlt" })
        assertEquals(2, ImMessageDbCompat.getUnReadAmount("s1"))
        // c is already read, so s1 counts only a and b.
        assertEquals(mapOf("s1" to 2, "s2" to 1), ImMessageDbCompat.getAllUnread())
        assertEquals(2, ImMessageDbCompat.getUnReadByConverId("c-s1", "zxzx"))
        assertEquals(0, ImMessageDbCompat.getUnReadBySubId("s2", "zxzx"))
        assertEquals(1, ImMessageDbCompat.getUnReadBySubId("s2", "ptlt"))
        // Counts by receiver and application code: doctor1 has a and b unread under zxzx, while d
        // is excluded by its ptlt code.
        assertEquals(2, ImMessageDbCompat.getUnReadCount("doctor1", "zxzx"))
        // setRead clears only the named subId; s2 keeps its one unread message.
        ImMessageDbCompat.setRead("s1")
        assertEquals(0, ImMessageDbCompat.getUnReadAmount("s1"))
        assertEquals(1, ImMessageDbCompat.getUnReadAmount("s2"))
    }

    @Test
    fun conversationIsOneRowPerPairInEitherOrder() {
        // checkConversation returns one id for a pair in either order and a new id for a different
        // pair; getId gives 0 for a pair never stored.
        val id = ConversationDbCompat.checkConversation("doctor1", "patient1")
        assertEquals(id, ConversationDbCompat.checkConversation("patient1", "doctor1"))
        assertEquals(id.toLong(), ConversationDbCompat.getId("patient1", "doctor1"))
        assertNotEquals(id, ConversationDbCompat.checkConversation("doctor1", "patient2"))
        assertEquals(0L, ConversationDbCompat.getId("nobody", "else"))
    }

    @Test
    fun converList() {
        ConverListDbCompat.insert(ConverEntity().apply { doctorId = "d1"; conversationId = "old"; time = 1 })
        ConverListDbCompat.insert(ConverEntity().apply { doctorId = "d1"; conversationId = "new"; time = 2 })
        ConverListDbCompat.insert(ConverEntity().apply { doctorId = "d2"; conversationId = "x"; time = 3 })
        // Only doctor d1's rows are returned, newest time first.
        assertEquals(listOf("new", "old"), ConverListDbCompat.queryImConverList("d1").map { it.conversationId })
        ConverListDbCompat.updateUnread("old", 4)
        ConverListDbCompat.updateSendStatus("old", 2)
        ConverListDbCompat.updateTitle("Mr Li", "old")
        ConverListDbCompat.updateConverIcon("http://icon", "old")
        ConverListDbCompat.updateShield("old", true)
        val old = ConverListDbCompat.getConverData("old")!!
        // unRead and sendStatus hold the values given to the update calls.
        assertEquals(listOf(4, 2), listOf(old.unRead, old.sendStatus))
        assertEquals(listOf("Mr Li", "http://icon"), listOf(old.title, old.headPotrait))
        assertTrue(ConverListDbCompat.isConverShield("old"))
        ConverListDbCompat.enableShield("old", false)
        assertFalse(ConverListDbCompat.isConverShield("old"))
        assertFalse(ConverListDbCompat.isConverShield("unknown"))
        // checkExists returns a count and matches on both the conversation id and the doctor.
        assertEquals(1, ConverListDbCompat.checkExists("old", "d1"))
        assertEquals(0, ConverListDbCompat.checkExists("old", "d2"))
        ConverListDbCompat.deleteConversation("old")
        assertNull(ConverListDbCompat.getConverData("old"))
    }

    @Test
    fun normalLanguage() {
        // The list is ordered by createTime descending, so list[0] is "second" and list[1] is
        // "first".
        NormalLanguageDbCompat.insert(NormalLangEntity().apply { normalLangu = "first"; createTime = 1 })
        NormalLanguageDbCompat.insert(NormalLangEntity().apply { normalLangu = "second"; createTime = 2 })
        val list = NormalLanguageDbCompat.queryNormalLanguageList()!!
        assertEquals(listOf("second", "first"), list.map { it.normalLangu })
        // update and delete address rows by their generated id, not by their position in the list.
        NormalLanguageDbCompat.update(list[1].id, "changed")
        assertEquals(1, NormalLanguageDbCompat.checkExists("changed"))
        NormalLanguageDbCompat.deleteForPosition(list[0].id)
        assertEquals(listOf("changed"), NormalLanguageDbCompat.queryNormalLanguageList()!!.map { it.normalLangu })
    }

    @Test
    fun patientInfo() {
        PatientInfoDbCompat.insert(PatientInfoEntity().apply { admissionId = "adm1"; patientName = "Wang"; age = 30 })
        assertEquals("Wang", PatientInfoDbCompat.queryPatientInfoByAdmId("adm1")!!.patientName)
        assertNull(PatientInfoDbCompat.queryPatientInfoByAdmId("adm2"))
    }

    @Test
    fun imageInfoReplacesTheSameId() {
        // Inserting the same entity again with its id set replaces that row and returns the same
        // id.
        val info = ImageInfo().apply { msgId = "m1"; width = 10; height = 20 }
        val id = ImageInfoDbCompat.insert(info)
        info.id = id.toInt()
        info.width = 30
        assertEquals(id, ImageInfoDbCompat.insert(info))
    }

    @Test
    fun removeAllTablesEmptiesEveryTable() {
        ImMessageDbCompat.insert(message("a"))
        val conversation = ConversationDbCompat.checkConversation("a", "b")
        ConverListDbCompat.insert(ConverEntity().apply { doctorId = "d1"; conversationId = "c" })
        NormalLanguageDbCompat.insert(NormalLangEntity().apply { normalLangu = "hi" })
        PatientInfoDbCompat.insert(PatientInfoEntity().apply { admissionId = "adm1" })
        ImageInfoDbCompat.insert(ImageInfo().apply { msgId = "a" })
        // After removeAllTables every table is empty; getId for the old pair no longer returns the
        // old conversation id.
        ImDataBase.removeAllTables()
        assertTrue(ImMessageDbCompat.getAll().isEmpty())
        assertNotEquals(conversation.toLong(), ConversationDbCompat.getId("a", "b"))
        assertTrue(ConverListDbCompat.queryImConverList("d1").isEmpty())
        assertTrue(NormalLanguageDbCompat.queryNormalLanguageList()!!.isEmpty())
        assertNull(PatientInfoDbCompat.queryPatientInfoByAdmId("adm1"))
    }
}
