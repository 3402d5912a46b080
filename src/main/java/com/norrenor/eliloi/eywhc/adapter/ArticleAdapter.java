package com.norrenor.eliloi.eywhc.adapter;

import android.widget.ImageView;

import com.norrenor.eliloi.eywhc.R;
import com.norrenor.eliloi.eywhc.entity.DataModel;
import com.bumptech.glide.b;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import g.a.a.a.a.a;

public class ArticleAdapter extends a<DataModel, BaseViewHolder> {


    public ArticleAdapter() {
        super(R.layout.item_article);
    }

    @Override
    protected void h(BaseViewHolder holder, DataModel item) {
        // The image for item.getImg() goes into R.id.img, with R.mipmap.ic_empty passed through Q.
        b.u(o())
                .s(item.getImg())
                .Q(R.mipmap.ic_empty)
                .p0((ImageView) holder.getView(R.id.img));
        holder.setText(R.id.title,item.getTitle());
    }
}
