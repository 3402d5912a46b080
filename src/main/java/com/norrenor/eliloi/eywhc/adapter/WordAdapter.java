package com.norrenor.eliloi.eywhc.adapter;

import com.norrenor.eliloi.eywhc.R;
import com.norrenor.eliloi.eywhc.entity.WordModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import g.a.a.a.a.a;

/**
 * Word的Adapter
 */
public class WordAdapter extends a<WordModel, BaseViewHolder> {


    /**
     * Same as WordShortAdapter except for the item_show layout.
     */
    public WordAdapter() {
        super(R.layout.item_show);
    }

    @Override
    protected void h(BaseViewHolder holder, WordModel item) {
        holder.setText(R.id.title,item.getTitle());
    }
}
