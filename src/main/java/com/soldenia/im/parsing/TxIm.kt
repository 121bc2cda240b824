package com.soldenia.im.parsing

import android.content.Context
import com.soldenia.im.parsing.db.manager.ImDataBase
import com.soldenia.im.parsing.manager.listener.OnTxImListener
import com.soldenia.im.parsing.manager.listener.impl.DefaultOnTxImListener
import com.soldenia.im.parsing.utils.ImParsingContext

/**
 * The library's start: the host hands in its Context and its OnTxImListener once, before any other call.
 */
class TxIm private constructor() {

    /**
     * DefaultOnTxImListener until the host's listener is given to init.
     */
    var imListener: OnTxImListener = DefaultOnTxImListener()
        private set

    fun init(context: Context, listener: OnTxImListener) {
        ImParsingContext.context = context.applicationContext
        ImDataBase.initDb(context)
        imListener = listener
    }

    companion object {
        private val instance = TxIm()

        @JvmStatic
        fun getInstance(): TxIm = instance
    }
}
