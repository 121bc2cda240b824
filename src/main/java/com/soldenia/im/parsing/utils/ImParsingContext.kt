/*
 * Holds a Context to set first; contextNotNull throws while it is null.
 */
package com.soldenia.im.parsing.utils

import android.content.Context

object ImParsingContext {

    @JvmStatic
    var context: Context? = null

    @JvmStatic
    val contextNotNull: Context
        get() = context ?: throw KotlinNullPointerException("context == null")
}
