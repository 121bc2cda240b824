/*
 * Wraps android.util.Log behind one switch. The single-argument methods forward to the tagged
 * overloads with the fixed TAG, and every method checks switchLogger before logging. A null
 * message is logged as an empty string.
 */
package com.soldenia.im.parsing.utils

import android.util.Log

object ImLogger {

    /**
     * Public and mutable, so setting it false from anywhere silences all of these methods at once;
     * it is read on each call.
     */
    var switchLogger = true

    private const val TAG = "TxImParsingLog"

    @JvmStatic
    fun i(message: Any?) {
        if (switchLogger) i(TAG, message)
    }

    @JvmStatic
    fun e(message: Any?) {
        if (switchLogger) e(TAG, message)
    }

    @JvmStatic
    fun w(message: Any?) {
        if (switchLogger) w(TAG, message)
    }

    @JvmStatic
    fun d(message: Any?) {
        if (switchLogger) d(TAG, message)
    }

    @JvmStatic
    fun v(message: Any?) {
        if (switchLogger) v(TAG, message)
    }

    @JvmStatic
    fun i(tag: String,message: Any?) {
        if (switchLogger) Log.i(tag, message?.toString() ?: "")
    }

    @JvmStatic
    fun e(tag: String,message: Any?) {
        if (switchLogger) Log.e(tag, message?.toString() ?: "")
    }

    @JvmStatic
    fun w(tag: String,message: Any?) {
        if (switchLogger) Log.w(tag, message?.toString() ?: "")
    }

    @JvmStatic
    fun d(tag: String,message: Any?) {
        if (switchLogger) Log.d(tag, message?.toString() ?: "")
    }

    @JvmStatic
    fun v(tag: String,message: Any?) {
        if (switchLogger) Log.v(tag, message?.toString() ?: "")
    }
}
