package com.soldenia.im.parsing.tx.listener;

public interface ListItem {
    long timeForOrder();
}
