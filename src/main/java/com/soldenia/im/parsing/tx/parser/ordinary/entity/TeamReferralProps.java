/*
 * Mutable holder for a team referral card: a title, a list of reasons, the admitting and referral
 * doctors' ids and names, a referral id and a timestamp. timeForOrder returns the stored time so
 * the card can sort among other ListItem rows. Setters store values as given, with no checks.
 */
package com.soldenia.im.parsing.tx.parser.ordinary.entity;

import com.soldenia.im.parsing.tx.listener.ListItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TeamReferralProps implements ListItem {
    private String title;
    /**
     * The setter stores the caller's list itself, and the getter returns that same list, so
     * changes made through either reference show up in this object.
     */
    private List<String> referralReason;
    private String admissionDoctorId;
    private String admissionDoctorName;
    private String referralDoctorId;
    private String referralDoctorName;
    private String referralId;
    /**
     * Ordering key returned by timeForOrder; it is 0 until setTime is called.
     */
    private long time;

    @Override
    public long timeForOrder() {
        // Same value as getTime, so changing time changes where the card sorts.
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getReferralReason() {
        return referralReason;
    }

    /**
     * A null list is accepted and stays null; the getter then returns null rather than an empty
     * list.
     */
    public void setReferralReason(List<String> referralReason) {
        this.referralReason = referralReason;
    }

    public String getAdmissionDoctorId() {
        return admissionDoctorId;
    }

    public void setAdmissionDoctorId(String admissionDoctorId) {
        this.admissionDoctorId = admissionDoctorId;
    }

    public String getAdmissionDoctorName() {
        return admissionDoctorName;
    }

    public void setAdmissionDoctorName(String admissionDoctorName) {
        this.admissionDoctorName = admissionDoctorName;
    }

    public String getReferralId() {
        return referralId;
    }

    public void setReferralId(String referralId) {
        this.referralId = referralId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @NotNull
    @Override
    public String toString() {
        // referralReason prints through the list's own toString, for example [a, b], and null
        // strings print inside quotes as 'null'.
        return "TeamReferralProps{" +
                "title='" + title + '\'' +
                ", referralReason=" + referralReason +
                ", admissionDoctorId='" + admissionDoctorId + '\'' +
                ", admissionDoctorName='" + admissionDoctorName + '\'' +
                ", referralDoctorId='" + referralDoctorId + '\'' +
                ", referralDoctorName='" + referralDoctorName + '\'' +
                ", referralId='" + referralId + '\'' +
                ", time=" + time +
                '}';
    }

    public String getReferralDoctorId() {
        return referralDoctorId;
    }

    /**
     * Stored as given; nothing ties this id to admissionDoctorId or checks that they differ.
     */
    public void setReferralDoctorId(String referralDoctorId) {
        this.referralDoctorId = referralDoctorId;
    }

    public String getReferralDoctorName() {
        return referralDoctorName;
    }

    /**
     * Any string, null included, is accepted.
     */
    public void setReferralDoctorName(String referralDoctorName) {
        this.referralDoctorName = referralDoctorName;
    }
}
