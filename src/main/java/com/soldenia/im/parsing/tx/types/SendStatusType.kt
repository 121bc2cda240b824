package com.soldenia.im.parsing.tx.types

/**
 * Success is declared first, so the ordinal order is not the send lifecycle.
 */
enum class SendStatusType {
    //发送成功
    Success,

    //发送中
    Sending,

    //发送失败
    Fail
}
