/*
 * Shows each WordModel's title in an R.layout.item_show2 cell; it matches WordAdapter apart from
 * the layout it inflates.
 */
package com.norrenor.eliloi.eywhc.adapter;

import com.norrenor.eliloi.eywhc.R;
import com.norrenor.eliloi.eywhc.entity.WordModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class WordShortAdapter extends BaseQuickAdapter<WordModel, BaseViewHolder> {


    public WordShortAdapter() {
        super(R.layout.item_show2);
    }

    @Override
    protected void convert(BaseViewHolder holder, WordModel item) {
        holder.setText(R.id.title,item.getTitle());
    }
}
