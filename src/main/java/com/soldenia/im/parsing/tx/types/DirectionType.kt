/*
 * Marks whether a message was sent by this side or received.
 */
package com.soldenia.im.parsing.tx.types

enum class DirectionType {
    //发出
    Send,
    //接收
    Receive,
}
