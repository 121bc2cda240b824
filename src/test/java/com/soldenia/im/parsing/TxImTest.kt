/*
 * Drives the library's start, init, login and logout against the stubbed Tencent IM SDK under
 * Robolectric. It checks that the values the host listener supplies are the ones TxImCompat
 * reports back. The order is start, init, login, then idle: start opens the database, init
 * registers the connection listener and turns on offline push, and the login answer arrives only
 * when the main looper is idled. A second case checks that an empty signature is refused without
 * logging in.
 */
package com.soldenia.im.parsing

import android.os.Looper
import com.soldenia.im.parsing.db.manager.compat.ConversationDbCompat
import com.soldenia.im.parsing.manager.TxImCompat
import com.soldenia.im.parsing.utils.ImParsingContext
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMConnListener
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMUserStatusListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TxImTest {

    /**
     * Records the SDK's answer to a login; errorCode stays null unless onError runs.
     */
    private class Result : TIMCallBack {
        var success = false
        var errorCode: Int? = null
        override fun onSuccess() {
            success = true
        }

        override fun onError(code: Int, desc: String?) {
            errorCode = code
        }
    }

    @Test
    fun startInitLoginAndLogout() {
        val host = start(HostListener("doctor9", 42))
        // Each value below comes from HostListener("doctor9", 42), read back through TxImCompat.
        assertSame(RuntimeEnvironment.getApplication(), ImParsingContext.context)
        assertSame(host, TxImCompat.getImListener())
        assertEquals("doctor9", TxImCompat.getImUserId())
        assertEquals(42, TxImCompat.getImRoomId())
        assertEquals("doctorOf-doctor9", TxImCompat.getDoctorId())
        // the database the start opened answers
        assertTrue(ConversationDbCompat.checkConversation("a", "b") > 0)

        var connected = false
        // This connection listener fires only after the login's posted success has run on the main
        // looper.
        TxImCompat.init(1400000001, object : TIMUserStatusListener {}, object : TIMConnListener {
            override fun onConnected() {
                connected = true
            }
        })
        assertTrue(TxImCompat.isInit())
        assertTrue(TIMManager.getInstance().offlinePushSettings.isEnabled)
        assertTrue(TxImCompat.isMainProcess())

        val result = Result()
        TxImCompat.login("doctor9", "sig", result)
        // The login answer is posted to the main looper, so until the idle below the login is
        // still loading.
        assertTrue(TxImCompat.isLoginLoading())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(result.success)
        assertTrue(connected)
        assertTrue(TxImCompat.isLogin())
        assertFalse(TxImCompat.isLoginLoading())

        // Logout answers at once, with no idle needed before the check.
        TxImCompat.logout()
        assertFalse(TxImCompat.isLogin())
    }

    @Test
    fun loginWithoutSignatureIsRefused() {
        start()
        TxImCompat.init(1400000001, null, null)
        TxImCompat.logout()
        val result = Result()
        // An empty signature is answered with error -1 and no login, which the checks after the
        // idle confirm.
        TxImCompat.login("doctor9", "", result)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(-1, result.errorCode)
        assertFalse(result.success)
        assertFalse(TxImCompat.isLogin())
    }
}
