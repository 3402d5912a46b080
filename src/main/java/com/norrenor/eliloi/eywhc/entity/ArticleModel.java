/*
 * Describes a list of article entries, each pointing at a text file by relative path. The two
 * static factories build fixed lists for the a1 and b2 folders. The other text fields are all
 * empty strings, so the file path is the only content a caller gets from these lists. Every field
 * is a String, so instances can be written with Java serialization.
 */
package com.norrenor.eliloi.eywhc.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArticleModel implements Serializable {

    /**
     * Stores the five values as given, with no checks; the factories below pass empty strings for
     * the first four.
     */
    public ArticleModel(String img, String title, String title2, String time, String filePath) {
        this.img = img;
        this.title = title;
        this.title2 = title2;
        this.time = time;
        this.filePath = filePath;
    }

    /**
     * Public and mutable, so callers may fill these in after construction; the factories leave
     * them empty.
     */
    public String img;
    public String title;
    public String title2;
    public String time;
    /**
     * Returns 0 for every instance, so any list that switches on it shows a single view type.
     */
    public  int getItemType(){
        return 0;
    }
    /**
     * A path relative to the assets root, of the form AssetReader.readAsset accepts, such as
     * a1/t5.txt.
     */
    public String filePath;

    /**
     * Builds a new list on each call, so callers can change it freely. It holds 30 entries, where
     * index i points at a1/t(i+1).txt: index 0 is t1.txt and index 29 is t30.txt.
     */
    public static List<ArticleModel> getData() {
        List<ArticleModel> list = new ArrayList<>();
        list.add(new ArticleModel("", "", "", "", "a1/t1.txt"));
        list.add(new ArticleModel("", "", "", "", "a1/t2.txt"));
        list.add(new ArticleModel("", "", "", "", "a1/t3.txt"));
        list.add(new ArticleModel("", "", "", "", "a1/t4.txt"));
        list.add(new ArticleModel("", "", "", "", "a1/t5.txt"));
        list.add(new ArticleModel("", "", "", "", "a1/t6.txt"));
        list.add(new ArticleModel("", "", "", "", "a1/t7.txt"));
        list.add(new ArticleModel("", "", "", "", "a1/t8.txt"));
        list.add(new ArticleModel("", "", "", "", "a1/t9.txt"));
        list.add(new ArticleModel("", "", "", "", "a1/t10.txt"));
        list.add(new ArticleModel("", "", "", "", "a1/t11.txt"));
        list.add(new ArticleModel("", "", "", "", "a1/t12.txt"));
        list.add(new ArticleModel("", "", "", "", "a1/t13.txt"));
        list.add(new ArticleModel("", "", "", "", "a1/t14.txt"));
        list.add(new ArticleModel("", "", "", "", "a1/t15.txt"));
        list.add(new ArticleModel("", "", "", "", "a1/t16.txt"));
        list.add(new ArticleModel("", "", "", "", "a1/t17.txt"));
        list.add(new ArticleModel("", "", "", "", "a1/t18.txt"));
        list.add(new ArticleModel("", "", "", "", "a1/t19.txt"));
        list.add(new ArticleModel("", "", "", "", "a1/t20.txt"));
        list.add(new ArticleModel("", "", "", "", "a1/t21.txt"));
        list.add(new ArticleModel("", "", "", "", "a1/t22.txt"));

        // The numbering continues without gaps from t23 to t30.
        list.add(new ArticleModel("", "", "", "", "a1/t23.txt"));
        list.add(new ArticleModel("", "", "", "", "a1/t24.txt"));
        list.add(new ArticleModel("", "", "", "", "a1/t25.txt"));
        list.add(new ArticleModel("", "", "", "", "a1/t26.txt"));
        list.add(new ArticleModel("", "", "", "", "a1/t27.txt"));
        list.add(new ArticleModel("", "", "", "", "a1/t28.txt"));
        list.add(new ArticleModel("", "", "", "", "a1/t29.txt"));
        list.add(new ArticleModel("", "", "", "", "a1/t30.txt"));
        return list;
    }
    /**
     * Has the same shape as getData, with 30 fresh entries pointing at b2/t1.txt through
     * b2/t30.txt in index order.
     */
    public static List<ArticleModel> getData2() {
        List<ArticleModel> list = new ArrayList<>();
        list.add(new ArticleModel("", "", "", "", "b2/t1.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t2.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t3.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t4.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t5.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t6.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t7.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t8.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t9.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t10.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t11.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t12.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t13.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t14.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t15.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t16.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t17.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t18.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t19.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t20.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t21.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t22.txt"));

        list.add(new ArticleModel("", "", "", "", "b2/t23.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t24.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t25.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t26.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t27.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t28.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t29.txt"));
        list.add(new ArticleModel("", "", "", "", "b2/t30.txt"));
        return list;
    }
}
