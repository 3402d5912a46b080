/*
 * Pairs a text label with a mipmap drawable id for a row of buttons. getData returns eight such
 * pairs in a fixed order.
 */
package com.norrenor.eliloi.eywhc.entity;

import com.norrenor.eliloi.eywhc.R;

import java.util.ArrayList;
import java.util.List;

public class BtnModel {

    public BtnModel(String title, int img) {
        this.title = title;
        this.img = img;
    }

    public String title;
    public  int img;

    /**
     * Builds a new list on each call. A caller's list index is the button's position, starting
     * with 全部 at 0.
     */
    public static List<BtnModel> getData() {
        List<BtnModel> list = new ArrayList<>();
        list.add(new BtnModel("全部", R.mipmap.c_btn01));
        list.add(new BtnModel("特殊语法", R.mipmap.c_btn02));
        list.add(new BtnModel("人物", R.mipmap.c_btn03));
        list.add(new BtnModel("名著", R.mipmap.c_btn04));
        list.add(new BtnModel("气候", R.mipmap.c_btn05));

        list.add(new BtnModel("生肖", R.mipmap.c_btn06));
        list.add(new BtnModel("动物", R.mipmap.c_btn07));
        list.add(new BtnModel("植物", R.mipmap.c_btn08));
       return list;
    }
}
