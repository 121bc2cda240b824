/*
 * Holds the per-vendor app IDs, keys and secret used for push registration.
 */
package com.soldenia.im.parsing.push.manager

data class ImPushKey(
    val miAppId: String,
    val miAppKey: String,
    val mzAppId: String,
    val mzAppKey: String,
    val oppoAppKey: String,
    val oppoAppSecret: String
)
