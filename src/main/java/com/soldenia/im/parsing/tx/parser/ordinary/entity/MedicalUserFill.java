/*
 * Serializable form-field record: a field label, a value of any type, and integer settings for
 * sort order, input type, card flag, title type and required flag, plus a keywords text. Three
 * constructors fill the label and value, and optionally the title type. Every other field keeps
 * its default until a setter runs.
 */
package com.soldenia.im.parsing.tx.parser.ordinary.entity;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public class MedicalUserFill implements Serializable {
    /**
     * 字段名
     */
    private String titleContent;
    /**
     * 字段值
     */
    private Object value;
    /**
     * 字段顺序
     */
    private int sort;
    /**
     * 输入类型
     */
    private int inputType;
    /**
     * Plain int with no range check; it is 0 unless setIsCard is called.
     */
    private int isCard;
    /**
     * 字段对应的类型
     */
    private int titleType;
    /**
     * 是否必须
     */
    private int isNull;

    /**
     * 字段说明
     */
    private String keywords;

    /**
     * Leaves sort, inputType, isCard, isNull and keywords at their defaults (0 or null).
     */
    public MedicalUserFill(String titleContent, Object value, int titleType) {
        this.titleContent = titleContent;
        this.value = value;
        this.titleType = titleType;
    }

    /**
     * Leaves every field at its default, so getValue and getTitleContent return null until set.
     */
    public MedicalUserFill() {
    }

    /**
     * Like the three-argument constructor but without titleType, which stays 0.
     */
    public MedicalUserFill(String title, Object content) {
        this.titleContent = title;
        this.value = content;
    }

    @NotNull
    @Override
    public String toString() {
        // Prints every field except keywords; value prints through its own toString, or as null.
        return "MedicalUserFill{" +
                "titleContent='" + titleContent + '\'' +
                ", value=" + value +
                ", sort=" + sort +
                ", inputType=" + inputType +
                ", isCard=" + isCard +
                ", titleType=" + titleType +
                ", isNull=" + isNull +
                '}';
    }

    public String getTitleContent() {
        return titleContent;
    }

    public void setTitleContent(String titleContent) {
        this.titleContent = titleContent;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
    }

    public int getIsCard() {
        return isCard;
    }

    public void setIsCard(int isCard) {
        this.isCard = isCard;
    }

    public int getTitleType() {
        return titleType;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    public int getIsNull() {
        return isNull;
    }

    public void setIsNull(int isNull) {
        this.isNull = isNull;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
