/*
 * Holds integer flags alongside string codes for business kinds; the two sets are separate
 * constant types.
 */
package com.soldenia.im.parsing.tx.types

object BusinessType {
    const val NULL = 0
    const val SYSTEM = 1
    const val NO_SYSTEM = 2
    const val EHOS_DOCTOR = "EHOS_DOCTOR"

    /**
     * 在线咨询
     */
    const val ZXZX = "zxzx"

    const val YCHZ = "ychz"

    /**
     * 普通聊天
     */
    const val NORMAL = "ptlt"
}
