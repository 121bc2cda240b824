package com.soldenia.im.parsing.tx.listener.video;

public interface OnVideoRefuseListener {

    void onRefuse();
}
