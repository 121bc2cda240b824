/*
 * Lists message kinds; findType in BusinessCodeType chooses among Case through DoctorCard.
 */
package com.soldenia.im.parsing.tx.types

enum class MessageType {
    TEXT, PICTURE, SOUND, System, Case, Advice, Book, Prescribe, MedOpins, GRPRECTT_MSG, GRPCASEDESC_MSG, TeamReferral, DoctorCard
}
