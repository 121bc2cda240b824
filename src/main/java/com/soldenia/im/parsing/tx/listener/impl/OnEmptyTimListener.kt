/*
 * A TIMCallBack whose success and error handlers both do nothing.
 */
package com.soldenia.im.parsing.tx.listener.impl

import com.tencent.imsdk.TIMCallBack

class OnEmptyTimListener : TIMCallBack{
    override fun onSuccess() {

    }

    override fun onError(code: Int, desc: String?) {

    }

}
