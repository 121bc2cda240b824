/*
 * Maps the business code strings carried in payloads to enum constants and, through the companion,
 * to the MessageType used for display. Callers pass the raw string, not the enum.
 */
package com.soldenia.im.parsing.tx.types

enum class BusinessCodeType(val value: String) {
    SYSTEM("system"),
    ORDER("order"),
    ARC("arc"),
    BOOK_IN("bookin"),
    DRUG("drug"),
    CJDD("cjdd"),
    HZKP("hzkp"),

    /**
     * 名片
     */
    CARD("card"),
    DOCTOR_CARD("doctorCard"),
    ADVICE("advice");


    companion object {

        @JvmStatic
        fun isAdvice(value: String): Boolean {
            return ADVICE.value == value
        }

        @JvmStatic
        fun findType(value: String): MessageType {
            // Matching is exact and case-sensitive against each constant's value. Any other
            // string, including "system" and the empty string, yields MessageType.Case, so the
            // result is never null.
            when (value) {
                ORDER.value -> return MessageType.Case
                ARC.value -> return MessageType.Advice
                BOOK_IN.value -> return MessageType.Book
                DRUG.value -> return MessageType.Prescribe
                CJDD.value -> return MessageType.GRPRECTT_MSG
                HZKP.value -> return MessageType.GRPCASEDESC_MSG
                CARD.value -> return MessageType.TeamReferral
                DOCTOR_CARD.value -> return MessageType.DoctorCard
                ADVICE.value -> return MessageType.MedOpins
                else -> return MessageType.Case
            }
        }
    }
}
