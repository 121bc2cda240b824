package com.soldenia.im.parsing.tx.listener.video;

public interface OnVideoCancelListener {

    void onCancel();
}
