/*
 * Checks the shared helper functions under Robolectric: message-content labels and descending
 * sort, the JSON parsing extensions, date and numeric string parsing, voice duration rounding from
 * media metadata, and image size limits. Each test feeds fixed inputs through a helper and
 * compares all results as one list, so a single mismatch shows every value at once. Robolectric
 * shadows supply the duration metadata and bitmap bounds, and the harness from start() runs before
 * each test.
 */
package com.soldenia.im.parsing

import android.media.MediaMetadataRetriever
import com.soldenia.im.parsing.db.entity.ImMessage
import com.soldenia.im.parsing.db.manager.compat.ImageInfoDbCompat
import com.soldenia.im.parsing.tx.types.MessageType
import com.soldenia.im.parsing.utils.ImMessageUtils
import com.soldenia.im.parsing.utils.checkJson
import com.soldenia.im.parsing.utils.dateToStamp
import com.soldenia.im.parsing.utils.fromJsonHytData
import com.soldenia.im.parsing.utils.fromJsonObject
import com.soldenia.im.parsing.utils.getImageInfo
import com.soldenia.im.parsing.utils.isNumeric
import com.soldenia.im.parsing.utils.jsonOrNull
import com.soldenia.im.parsing.utils.voiceDuration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.text.SimpleDateFormat

@RunWith(RobolectricTestRunner::class)
class HelpersTest {

    @Before
    fun setUp() {
        start()
    }

    @Test
    fun messageContentAndSorting() {
        // Builds a message whose body is "hi" and returns the content for the given type; only
        // TEXT yields the body itself, while the other three types map to fixed bracketed labels.
        fun content(type: MessageType) = ImMessageUtils.getMessageContent(ImMessage("1").apply { messageType = type; body = "hi" })
        assertEquals(listOf("hi", "[语音]", "[图片]", "[系统消息]"),
            listOf(MessageType.TEXT, MessageType.SOUND, MessageType.PICTURE, MessageType.Case).map { content(it) })
        // sortList orders by the key the callback returns, largest first: keys 2, 9, 5 come back
        // as 9, 5, 2.
        val sorted = ImMessageUtils.sortList(listOf(2, 9, 5), object : ImMessageUtils.SortCallback<Int, Int> {
            override fun sort(t: Int) = t
        })
        assertEquals(listOf(9, 5, 2), sorted)
    }

    @Test
    fun json() {
        assertEquals("b", """{"a":"b"}""".fromJsonObject!!.getString("a"))
        // fromJsonObject yields null both for a JSON array and for malformed text rather than
        // throwing.
        assertNull("[1]".fromJsonObject)
        assertNull("{bad".fromJsonObject)
        assertEquals("m1", """{"msgId":"m1","userAction":2000}""".toByteArray().fromJsonHytData!!.msgId)
        // A messageType 1 payload with businessCode "time" is filtered out by both jsonOrNull and
        // checkJson, while the same businessCode with messageType 2 passes.
        assertNull("""{"messageType":1,"businessCode":"time"}""".jsonOrNull)
        assertNull(JSONObject("""{"messageType":1,"businessCode":"time"}""").checkJson)
        assertNotNull("""{"messageType":2,"businessCode":"time"}""".jsonOrNull)
    }

    @Test
    fun datesAndNumbers() {
        // The expected Date is parsed with the same pattern and the JVM's default time zone, so
        // the comparison holds in whatever zone the tests run.
        val expected = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2024-01-02 03:04:05")
        assertEquals(expected, "2024-01-02 03:04:05".dateToStamp)
        // Unparseable text falls back to the current time, checked within a five-second window.
        assertTrue(Math.abs("not a date".dateToStamp.time - System.currentTimeMillis()) < 5000)
        // Leading zeros still count as numeric, while any letter makes the string non-numeric.
        assertTrue("0123".isNumeric())
        assertFalse("12a".isNumeric())
    }

    @Test
    fun voiceDuration() {
        // Registers the millisecond duration for a path unique to each value with the shadow
        // retriever, then reads voiceDuration back for that path.
        fun durationOf(millis: String): Int {
            val path = "/voice/$millis.amr"
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(path), MediaMetadataRetriever.METADATA_KEY_DURATION, millis)
            return path.voiceDuration
        }
        // Durations become whole seconds rounded half up: 499 ms gives 0, 1499 gives 1 and 1500
        // gives 2.
        assertEquals(listOf(0, 1, 2), listOf("499", "1499", "1500").map { durationOf(it) })
    }

    @Test
    fun imageSizeIsCapped() {
        // Shadow hints give the decoder bounds for each path, so no real image files are read.
        ShadowBitmapFactory.provideWidthAndHeightHints("/big.png", 1000, 300)
        ShadowBitmapFactory.provideWidthAndHeightHints("/small.png", 100, 50)
        val big = getImageInfo("/big.png", "m1")
        val small = getImageInfo("/small.png", "m2")
        // A 1000 by 300 image is reported as 200 by 230, while a 100 by 50 image keeps its own
        // size.
        assertEquals(listOf(200, 230, 100, 50), listOf(big.width, big.height, small.width, small.height))
        // The resulting ImageInfo can be stored, and insert returns a positive row id.
        assertTrue(ImageInfoDbCompat.insert(big) > 0)
    }
}
