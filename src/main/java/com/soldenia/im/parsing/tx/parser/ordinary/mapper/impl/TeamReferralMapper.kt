/*
 * Decodes a team-referral message body as JSON into TeamReferralProps and stamps it with the
 * message time. Any exception during decoding gives an empty TeamReferralProps instead.
 */
package com.soldenia.im.parsing.tx.parser.ordinary.mapper.impl

import com.google.gson.Gson
import com.soldenia.im.parsing.db.entity.ImMessage
import com.soldenia.im.parsing.tx.listener.ListItem
import com.soldenia.im.parsing.tx.parser.ordinary.entity.TeamReferralProps
import com.soldenia.im.parsing.tx.parser.ordinary.mapper.OnMessageParser

object TeamReferralMapper : OnMessageParser {

    override fun parser(imMessage: ImMessage): ListItem {
        return try {
            // toString turns a null body into the text "null" before decoding.
            Gson().fromJson(imMessage.body.toString(), TeamReferralProps::class.java).apply {
                time = imMessage.date?.time ?: System.currentTimeMillis()
            }
        } catch (ex: Exception) {
            TeamReferralProps()
        }
    }
}
