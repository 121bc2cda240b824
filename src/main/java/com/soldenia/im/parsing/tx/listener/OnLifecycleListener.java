package com.soldenia.im.parsing.tx.listener;

public interface OnLifecycleListener {

    /**
     * 开始
     */
    void onStart();

    /**
     * 销毁
     */
    void onDestroyView();

    /**
     * 停止
     */
    default void onStop() {
    }
}
