/*
 * LitePal-mapped record for one word entry, holding a long id and seven text fields (title,
 * pinyin, type, explanation, derivation, example, abbreviation). It is Serializable and has a
 * plain getter and setter for each field.
 */
package com.norrenor.eliloi.eywhc.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class WordModel extends LitePalSupport implements Serializable {

    private long id;

    private String title;

    private String pinyin;

    private String type;

    private String explanation;

    private String derivation;

    private String example;

    /**
     * Elsewhere, LetterModel.getData fetches word lists by passing a single-letter title to
     * DatabaseHelper.findWordsByAbbreviation.
     */
    private String abbreviation;

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getDerivation() {
        return derivation;
    }

    public String getExample() {
        return example;
    }

    public String getExplanation() {
        return explanation;
    }

    public long getId() {
        return id;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public void setDerivation(String derivation) {
        this.derivation = derivation;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
