package com.norrenor.eliloi.eywhc.adapter;

import com.norrenor.eliloi.eywhc.R;
import com.norrenor.eliloi.eywhc.entity.BtnModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import g.a.a.a.a.a;

import java.util.List;

public class ButtonAdapter extends a<BtnModel, BaseViewHolder> {


    /**
     * The given list is handed to the superclass; rows show each model's img resource and title.
     */
    public ButtonAdapter(List<BtnModel> list) {
        super(R.layout.item_btn,list);
    }

    @Override
    protected void h(BaseViewHolder holder, BtnModel item) {
        holder.setImageResource(R.id.img,item.img);
        holder.setText(R.id.title,item.title);
    }
}
