/*
 * Checks how device push registration and the push token reach the IM SDK. Before each test the
 * user logs in, and ImPushToken is marked as logged in and given a business id per vendor: 11, 22,
 * 33 and 44. ShadowBuild.setBrand selects the vendor path that ImPushManager, ImPushInit or the
 * receivers take, and sentToken reads back the offline push token last handed to TIMManager.
 * tokenRules pins down when setPhoneToken accepts a token and when pushTokenToIm actually sends
 * it.
 */
package com.soldenia.im.parsing

import android.app.Activity
import com.coloros.mcssdk.mode.SptDataMessage
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus
import com.soldenia.im.parsing.manager.TxImCompat
import com.soldenia.im.parsing.push.manager.ImPushInit
import com.soldenia.im.parsing.push.manager.ImPushKey
import com.soldenia.im.parsing.push.manager.ImPushManager
import com.soldenia.im.parsing.push.manager.ImPushToken
import com.soldenia.im.parsing.push.receiver.MeizuPushMsgReceiver
import com.soldenia.im.parsing.push.receiver.OppoPushService
import com.soldenia.im.parsing.tx.listener.impl.OnEmptyTimListener
import com.tencent.imsdk.TIMManager
import org.android.agoo.huawei.HuaWeiRegister
import org.android.agoo.mezu.MeizuRegister
import org.android.agoo.xiaomi.MiPushRegistar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class PushTest {

    /**
     * Six credentials passed to every registration; the tests only check that the right one
     * reaches each vendor's register call.
     */
    private val key = ImPushKey("mi-id", "mi-key", "mz-id", "mz-key", "oppo-key", "oppo-secret")
    /**
     * Collects ids handed back by the register callbacks; only the OPPO paths are expected to add
     * one, which single() asserts.
     */
    private val oppoIds = mutableListOf<String>()

    @Before
    fun setUp() {
        start()
        TxImCompat.init(1400000001, null, null)
        TxImCompat.login("doctor1", "sig", OnEmptyTimListener())
        // Waits for the asynchronous login to finish before marking ImPushToken as logged in.
        idleUntil { TxImCompat.isLogin() }
        ImPushToken.getInstance().isLogin(true).addXiaomiBussId(11).addHuaweiBussId(22).addMeizuBussId(33).addOppoBussId(44)
    }

    /**
     * The last offline push token given to the SDK; tests compare its bussid and token.
     */
    private fun sentToken() = TIMManager.getInstance().offlinePushToken

    @Test
    fun pushManagerRegistersWithThePhonesVendor() {
        // Brand strings differ in case between tests (Xiaomi, HUAWEI, OPPO, meizu, oppo), so
        // vendor matching must not depend on case.
        ShadowBuild.setBrand("Xiaomi")
        ImPushManager.register(key) { oppoIds += it }
        assertEquals("mi-id", MiPushRegistar.getRegisteredAppId())
        ShadowBuild.setBrand("HUAWEI")
        ImPushManager.register(key) { oppoIds += it }
        assertSame(RuntimeEnvironment.getApplication(), HuaWeiRegister.getRegisteredApplication())
        ShadowBuild.setBrand("OPPO")
        ImPushManager.register(key) { oppoIds += it }
        // On OPPO the id from the callback is sent to IM together with business id 44.
        assertEquals(listOf(44L, oppoIds.single()), listOf(sentToken().bussid, sentToken().token))
    }

    @Test
    fun pushInitRegistersWithThePhonesVendor() {
        ShadowBuild.setBrand("meizu")
        val pushId = ImPushInit.PushId("mi-id", "mi-key", "mz-init", "mz-key", "oppo-key", "oppo-secret")
        ImPushInit.registerDevicePush(pushId) { oppoIds += it }
        // ImPushInit registers with the Meizu app id from its own PushId, not from ImPushKey.
        assertEquals("mz-init", MeizuRegister.getRegisteredAppId())
        ShadowBuild.setBrand("oppo")
        ImPushInit.registerDevicePush(pushId) { oppoIds += it }
        assertEquals(oppoIds.single(), sentToken().token)
    }

    @Test
    fun meizuReceiverHandsThePushIdToIm() {
        ShadowBuild.setBrand("Meizu")
        // The push id from the register status is sent to IM with business id 33.
        MeizuPushMsgReceiver().onRegisterStatus(RuntimeEnvironment.getApplication(), RegisterStatus("mz-push-id"))
        assertEquals(listOf(33L, "mz-push-id"), listOf(sentToken().bussid, sentToken().token))
    }

    @Test
    fun oppoServiceHandsTheApplicationContextOn() {
        val service = OppoPushService()
        // Given an Activity as context, the service keeps the application context instead.
        service.processMessage(Robolectric.buildActivity(Activity::class.java).get(), SptDataMessage())
        assertSame(RuntimeEnvironment.getApplication(), service.messageContext)
    }

    @Test
    fun tokenRules() {
        ShadowBuild.setBrand("Xiaomi")
        val token = ImPushToken.getInstance()
        val first = UUID.randomUUID().toString()
        token.isLogin(false)
        // setPhoneToken refuses while logged out, accepts a new token once logged in, and returns
        // false for the same token again or for an empty one.
        assertFalse(token.setPhoneToken(first))
        token.isLogin(true)
        assertTrue(token.setPhoneToken(first))
        assertFalse(token.setPhoneToken(first))
        assertFalse(token.setPhoneToken(""))

        val second = UUID.randomUUID().toString()
        // A business id of 0 blocks sending, as do a brand with no matching vendor and being
        // logged out; only the logged-in Xiaomi case with id 11 sends the second token.
        token.addXiaomiBussId(0)
        token.setPhoneToken(second)
        token.pushTokenToIm()
        assertNotEquals(second, sentToken()?.token)
        ShadowBuild.setBrand("samsung")
        token.addXiaomiBussId(11).pushTokenToIm()
        assertNotEquals(second, sentToken()?.token)
        ShadowBuild.setBrand("Xiaomi")
        token.isLogin(false).pushTokenToIm()
        assertNotEquals(second, sentToken()?.token)
        token.isLogin(true).pushTokenToIm()
        assertEquals(second, sentToken().token)
    }
}
