/*
 * Gives plain int constants for the idiom detail views, each set from the matching R.id field, so
 * tests can look those views up by name.
 */
package com.norrenor.eliloi.eywhc;

/**
 * The views of activity_idiom_details that IdiomDetailsActivity looks up.
 */
public final class ViewIds {
    public static final int topBar = R.id.topBar;
    public static final int tvPronounce = R.id.tv_pronounce;
    public static final int tvTitle = R.id.tv_title;
    public static final int tvMeaning = R.id.tv_meaning;
    public static final int tvExample = R.id.tv_example;
    public static final int tvProvenance = R.id.tv_provenance;
}
