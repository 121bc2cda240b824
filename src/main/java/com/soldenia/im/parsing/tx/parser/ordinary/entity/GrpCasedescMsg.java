/*
 * Mutable holder for a case-description message: the patient's description, name, sex and age, two
 * time strings and an ordering timestamp. timeForOrder returns the stored time so the message can
 * sort among other ListItem rows.
 */
package com.soldenia.im.parsing.tx.parser.ordinary.entity;

import com.soldenia.im.parsing.tx.listener.ListItem;

/**
 * 病例描述消息
 */
public class GrpCasedescMsg implements ListItem {
    private String pDiaDesc;//患者病例
    private String pDiaName;//名称
    private String pDiaSex;//性别
    private String pDiaAge;//年龄
    /**
     * Kept as raw text, with no parsing or format check.
     */
    private String pDiaTime;
    private String pDiaTimeChieCom;
    /**
     * Numeric ordering key, separate from the text time fields; it is 0 until setTime is called.
     */
    private long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getpDiaDesc() {
        return pDiaDesc;
    }

    public void setpDiaDesc(String pDiaDesc) {
        this.pDiaDesc = pDiaDesc;
    }

    public String getpDiaName() {
        return pDiaName;
    }

    public void setpDiaName(String pDiaName) {
        this.pDiaName = pDiaName;
    }

    public String getpDiaSex() {
        return pDiaSex;
    }

    public void setpDiaSex(String pDiaSex) {
        this.pDiaSex = pDiaSex;
    }

    public String getpDiaAge() {
        return pDiaAge;
    }

    public void setpDiaAge(String pDiaAge) {
        this.pDiaAge = pDiaAge;
    }

    public String getpDiaTime() {
        return pDiaTime;
    }

    public void setpDiaTime(String pDiaTime) {
        this.pDiaTime = pDiaTime;
    }

    public String getpDiaTimeChieCom() {
        return pDiaTimeChieCom;
    }

    public void setpDiaTimeChieCom(String pDiaTimeChieCom) {
        this.pDiaTimeChieCom = pDiaTimeChieCom;
    }

    @Override
    public long timeForOrder() {
        // Same value as getTime; the text fields pDiaTime and pDiaTimeChieCom do not affect
        // ordering.
        return time;
    }
}
