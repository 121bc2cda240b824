/*
 * Lists the two conversation kinds: one-to-one chat and group chat.
 */
package com.soldenia.im.parsing.tx.types;

/**
 * 会话类型
 * C2C：单聊，Group：群聊
 */
public enum ChatType {
    C2C, Group
}
