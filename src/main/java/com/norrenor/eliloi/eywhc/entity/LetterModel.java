/*
 * Models one letter group for a word index: getModels builds the fixed list of letter titles, and
 * getData looks up that title's words through DatabaseHelper each time it is called. As a
 * LitePalSupport subclass its fields are mapped by LitePal, and the type is also Serializable.
 */
package com.norrenor.eliloi.eywhc.entity;

import com.norrenor.eliloi.eywhc.data.DatabaseHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class LetterModel extends LitePalSupport implements Serializable {

    private String title;

    private long id;

    private List<WordModel> data;

    public LetterModel(String title) {
        this.title = title;
    }

    /**
     * Returns a new list on each call with 23 single-letter titles in alphabetical order, skipping
     * I, U and V. Each model has id 0 and no data until getData runs.
     */
    public static List<LetterModel> getModels() {

        List<LetterModel> list = new ArrayList<>();
        list.add(new LetterModel("A"));
        list.add(new LetterModel("B"));
        list.add(new LetterModel("C"));
        list.add(new LetterModel("D"));
        list.add(new LetterModel("E"));
        list.add(new LetterModel("F"));
        list.add(new LetterModel("G"));
        list.add(new LetterModel("H"));
        list.add(new LetterModel("J"));
        list.add(new LetterModel("K"));
        list.add(new LetterModel("L"));
        list.add(new LetterModel("M"));
        list.add(new LetterModel("N"));
        list.add(new LetterModel("O"));
        list.add(new LetterModel("P"));
        list.add(new LetterModel("Q"));
        list.add(new LetterModel("R"));
        list.add(new LetterModel("S"));
        list.add(new LetterModel("T"));
        list.add(new LetterModel("W"));
        list.add(new LetterModel("X"));
        list.add(new LetterModel("Y"));
        list.add(new LetterModel("Z"));

        return list;
    }

    public List<WordModel> getData() {
        // Queries on every call and overwrites the field, so a list passed to setData is replaced
        // by the next getData call.
        data = DatabaseHelper.findWordsByAbbreviation(title);
        return data;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setData(List<WordModel> data) {
        this.data = data;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
