/*
 * Mutable data holder for a doctor card shown in a message list: doctor, department, organisation,
 * portrait, title and a timestamp. It takes part in list ordering through ListItem.timeForOrder,
 * which returns the stored time. It has no constructor arguments and its setters do no checks, so
 * any field can be null or unset until set.
 */
package com.soldenia.im.parsing.tx.parser.ordinary.entity;

import com.soldenia.im.parsing.tx.listener.ListItem;

import org.jetbrains.annotations.NotNull;

public class DoctorCardProps implements ListItem {
    private String admissonDoctorId;
    private String admissonDoctorName;
    private String deptName;
    private String organName;
    private String portrait;
    private String title;
    private String organId;
    private String deptId;
    /**
     * Serves both as the card's time and as its ordering key; it is 0 until setTime is called.
     */
    private long time;

    /**
     * Returns the same value as getTime, so sorting by this and reading getTime always agree.
     */
    @Override
    public long timeForOrder() {
        return time;
    }

    public String getAdmissonDoctorId() {
        return admissonDoctorId;
    }

    /**
     * Stores the value as given, null included; nothing here checks or trims it.
     */
    public void setAdmissonDoctorId(String admissonDoctorId) {
        this.admissonDoctorId = admissonDoctorId;
    }

    public String getAdmissonDoctorName() {
        return admissonDoctorName;
    }

    public void setAdmissonDoctorName(String admissonDoctorName) {
        this.admissonDoctorName = admissonDoctorName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrganId() {
        return organId;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public long getTime() {
        return time;
    }

    /**
     * Changing time after the item is in a sorted list changes its sort key but does not re-sort
     * that list.
     */
    public void setTime(long time) {
        this.time = time;
    }

    @NotNull
    @Override
    public String toString() {
        // Lists all nine fields. Null strings print inside quotes, for example
        // admissonDoctorId='null', so a null and the text "null" look the same here.
        return "DoctorCardProps{" +
                "admissonDoctorId='" + admissonDoctorId + '\'' +
                ", admissonDoctorName='" + admissonDoctorName + '\'' +
                ", deptName='" + deptName + '\'' +
                ", organName='" + organName + '\'' +
                ", portrait='" + portrait + '\'' +
                ", title='" + title + '\'' +
                ", organId='" + organId + '\'' +
                ", deptId='" + deptId + '\'' +
                ", time=" + time +
                '}';
    }
}
