/*
 * Shows each WordModel's title in an R.layout.item_show cell; LetterAdapter creates one per row
 * for its nested grid and reads tapped items back through getItem.
 */
package com.norrenor.eliloi.eywhc.adapter;

import com.norrenor.eliloi.eywhc.R;
import com.norrenor.eliloi.eywhc.entity.WordModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Word的Adapter
 */
public class WordAdapter extends BaseQuickAdapter<WordModel, BaseViewHolder> {


    public WordAdapter() {
        super(R.layout.item_show);
    }

    @Override
    protected void convert(BaseViewHolder holder, WordModel item) {
        holder.setText(R.id.title,item.getTitle());
    }
}
