package com.norrenor.eliloi.eywhc.entity;

/**
 * Holds the meaning, provenance and example text of one idiom. DatabaseHelper.getIdiomDetails
 * fills these from the matching idiomDetail columns, and all three stay null when no row matches.
 */
public final class IdiomDetailsModel {
    private String meaning;
    private String provenance;
    private String example;

    public final String getExample() {
        return example;
    }

    public final String getProvenance() {
        return provenance;
    }

    public final String getMeaning() {
        return meaning;
    }

    public final void setExample(String example) {
        this.example = example;
    }

    public final void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public final void setProvenance(String provenance) {
        this.provenance = provenance;
    }

}
