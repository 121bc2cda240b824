package com.soldenia.im.parsing

import android.os.Looper
import com.soldenia.im.parsing.db.entity.ImMessage
import com.soldenia.im.parsing.manager.listener.OnTxImListener
import com.tencent.imsdk.TIMMessage
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The host app's part in the tests: its listener, recording what the library tells it. */
class HostListener(private val id: String = "doctor1", private val roomId: Int = 7) : OnTxImListener {
    val newMessages = mutableListOf<ImMessage>()
    val saved = mutableListOf<ImMessage>()
    val downloads = mutableListOf<OnTxImListener.OnFileSaveSuccess>()
    var postSender = 0

    override fun getCurrentId() = id
    override fun getCurrentDoctorId() = "doctorOf-$id"
    override fun getCurrentRoomId() = roomId
    override fun onNewMessage(timMessage: TIMMessage, imMessage: ImMessage) {
        newMessages += imMessage
    }

    override fun onPostSender() {
        postSender++
    }

    override fun onNewMessageSaveDbSuccess(message: TIMMessage, ele: ImMessage, type: String, isRead: Boolean, isIncrement: Boolean) {
        saved += ele
    }

    override fun onNewMessageFileDownload(ele: ImMessage, onFileSaveSuccess: OnTxImListener.OnFileSaveSuccess) {
        downloads += onFileSaveSuccess
    }
}

/** The host's start call, on a fresh app (and so a fresh database). */
fun start(listener: HostListener = HostListener()): HostListener {
    TxIm.getInstance().init(RuntimeEnvironment.getApplication(), listener)
    return listener
}

/** Runs the main looper until the condition holds, for at most five seconds. */
fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
