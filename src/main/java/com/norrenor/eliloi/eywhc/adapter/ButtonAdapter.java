/*
 * Fills each R.layout.item_btn row from a BtnModel, putting its drawable resource id into img and
 * its text into title.
 */
package com.norrenor.eliloi.eywhc.adapter;

import com.norrenor.eliloi.eywhc.R;
import com.norrenor.eliloi.eywhc.entity.BtnModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ButtonAdapter extends BaseQuickAdapter<BtnModel, BaseViewHolder> {


    /**
     * The given list becomes the adapter's initial data.
     */
    public ButtonAdapter(List<BtnModel> list) {
        super(R.layout.item_btn,list);
    }

    @Override
    protected void convert(BaseViewHolder holder, BtnModel item) {
        holder.setImageResource(R.id.img,item.img);
        holder.setText(R.id.title,item.title);
    }
}
