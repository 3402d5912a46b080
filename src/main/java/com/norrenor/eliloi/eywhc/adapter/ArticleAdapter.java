/*
 * Binds each DataModel to an R.layout.item_article row: Glide loads the item's image into img, and
 * the item's title goes into the title view.
 */
package com.norrenor.eliloi.eywhc.adapter;

import android.widget.ImageView;

import com.norrenor.eliloi.eywhc.R;
import com.norrenor.eliloi.eywhc.entity.DataModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ArticleAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {


    /**
     * No list is passed, so the adapter starts empty until data is set on it.
     */
    public ArticleAdapter() {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        // The image for item.getImg() goes into R.id.img, with R.mipmap.ic_empty passed to placeholder.
        Glide.with(getContext())
                .load(item.getImg())
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) holder.getView(R.id.img));
        holder.setText(R.id.title,item.getTitle());
    }
}
