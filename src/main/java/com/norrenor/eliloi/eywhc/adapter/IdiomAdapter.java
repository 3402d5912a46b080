/*
 * Binds each IdiomModel to an R.layout.tab2_item row, writing its title into tv1 and its summary
 * into tv3; no list is passed in, so it starts empty.
 */
package com.norrenor.eliloi.eywhc.adapter;

import com.norrenor.eliloi.eywhc.R;
import com.norrenor.eliloi.eywhc.entity.IdiomModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Idiom的Adapter
 */
public class IdiomAdapter extends BaseQuickAdapter<IdiomModel, BaseViewHolder> {


    public IdiomAdapter() {
        super(R.layout.tab2_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, IdiomModel item) {
        holder.setText(R.id.tv1,item.getTitle());
        holder.setText(R.id.tv3,item.getSummary());
    }
}
