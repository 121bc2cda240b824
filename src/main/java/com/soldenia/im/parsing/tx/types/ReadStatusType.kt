package com.soldenia.im.parsing.tx.types

enum class ReadStatusType {
    //未读
    None,
    //已读
    Had,
}
