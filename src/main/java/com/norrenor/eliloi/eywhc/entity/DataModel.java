package com.norrenor.eliloi.eywhc.entity;

import java.io.Serializable;

/**
 * One story row of the home list; it travels to ArticleDetailActivity in an Intent.
 */
public class DataModel implements Serializable {

    private String title;

    private String img;

    private String content;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getContent() {
        return content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
